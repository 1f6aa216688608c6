package com.solribex.life.net;

/**
 * Addresses the app talks to. Each is a setting (a system property) so a run can point it at a server on
 * this machine.
 */
public class BaserUrl {
    //后台接口域名, RxHttp 的默认域名
    public static final String base_url = System.getProperty("life.server", "http://127.0.0.1:8090");
    //单文件上传
    public static final String upload_url = base_url + "/common/upload";
    //多文件上传
    public static final String upload_files_url = base_url + "/common/uploads";
    //微信授权接口
    public static final String wx_api = System.getProperty("life.wx_api", "https://api.weixin.qq.com");
    //查询本机外网IP
    public static final String ip_lookup = System.getProperty("life.ip_lookup", "http://checkip.amazonaws.com");
}
