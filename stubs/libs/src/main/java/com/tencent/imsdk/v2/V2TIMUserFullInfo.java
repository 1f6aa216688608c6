// Stand-in for Tencent IM V2 (in-process replacement): a user's profile.
package com.tencent.imsdk.v2;

/**
 * Only four profile fields here; Tencent IM's class also has birthday, role and level.
 */
public class V2TIMUserFullInfo {
    private String nickname;
    private String faceUrl;
    private String selfSignature;
    private int gender;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
