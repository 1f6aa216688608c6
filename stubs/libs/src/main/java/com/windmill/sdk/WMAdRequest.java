// Stand-in for the ToBid/WindMill ad SDK: what every ad request carries that the stand-in uses (the placement id).
package com.windmill.sdk;

import java.util.Map;

public class WMAdRequest {
    private final String placementId;

    public WMAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
