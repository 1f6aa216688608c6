/*
 * Request addresses built on BaserUrl.base_url when the class loads.
 */
package com.solribex.life.net;

public class Api {
    //检查新版本
    public static final String check_version = BaserUrl.base_url + "/apps/latest";
}
