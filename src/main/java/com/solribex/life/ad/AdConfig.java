/*
 * Holds the app ID and one placement ID per ad format, and ToBidAdConfig reads them when it builds
 * each request. The fields are static but not final, so code can reassign them before the SDK
 * starts or an ad loads.
 */
package com.solribex.life.ad;

public class AdConfig {
    //appId
    public static String ToBid_APP_ID = "YOUR_TOBID_APP_ID";
    //开屏广告
    public static String ToBid_OPEN_ID = "YOUR_TOBID_OPEN_PLACEMENT_ID";
    //插屏广告
    public static String ToBid_INSERT_ID = "YOUR_TOBID_INSERT_PLACEMENT_ID";
    //横幅广告
    public static String ToBid_BANNER_ID = "YOUR_TOBID_BANNER_PLACEMENT_ID";
    //流水广告
    public static String ToBid_FLOW_ID = "YOUR_TOBID_FLOW_PLACEMENT_ID";
    //激励广告
    public static String ToBid_REWARDED_ID = "YOUR_TOBID_REWARDED_PLACEMENT_ID";
}
