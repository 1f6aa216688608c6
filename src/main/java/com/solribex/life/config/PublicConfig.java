/*
 * Holds app-wide constants: agreement URLs built on the API base URL, WeChat open-platform
 * credentials, and a volatile cooldown counter shared across threads.
 */
package com.solribex.life.config;

import com.solribex.life.net.BaserUrl;

public class PublicConfig {
    //用户协议
    public static final String user_agreement = BaserUrl.base_url + "/agreement/user";
    //隐私政策
    public static final String private_privacy = BaserUrl.base_url + "/agreement/privacy";
    //微信开放平台
    public static final String wx_appid = "YOUR_WX_APP_ID";
    public static final String wx_secret = "YOUR_WX_APP_SECRET";
    //激励视频冷却秒数, 由计时线程递减
    public static volatile int time = 0;
}
