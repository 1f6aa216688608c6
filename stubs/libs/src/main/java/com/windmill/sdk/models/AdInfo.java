// Stand-in for the ToBid/WindMill ad SDK: what a shown ad reports (network, placement, eCPM as an integer string).
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;

    public AdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getNetworkName() {
        return "placeholder";
    }

    public String getPlacementId() {
        return placementId;
    }

    /** A placeholder earns nothing. */
    public String geteCPM() {
        return "0";
    }
}
