/*
 * Describes one candidate ad: a platform type, a name and a probability weight. ADDrawUtil
 * compares entities by adProb and uses it as a relative weight, so values need not sum to one.
 * Only non-negative weights keep the cumulative draw meaningful.
 */
package com.solribex.life.ad;

public class AdEntity {
    /**
     * 广告平台
     */
    int platformType;
    /**
     * 广告名字
     */
    String adName;
    /**
     * 广告概率
     */
    double adProb;

    public AdEntity(int platformType, String adName, double adProb) {
        this.platformType = platformType;
        this.adName = adName;
        this.adProb = adProb;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public double getAdProb() {
        return adProb;
    }

    public void setAdProb(double adProb) {
        this.adProb = adProb;
    }
}
