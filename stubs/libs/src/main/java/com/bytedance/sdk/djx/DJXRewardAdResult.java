// Stand-in for the ByteDance short-drama (djx) content SDK: the app's verdict on the unlock ad (verified or not).
package com.bytedance.sdk.djx;

public class DJXRewardAdResult {
    private final boolean verify;

    public DJXRewardAdResult(boolean verify) {
        this.verify = verify;
    }

    public boolean isVerify() {
        return verify;
    }
}
