package com.solribex.life.mvvm.model;

/**
 * @describe: 根据code获取token，基本实体类
 */
public class WxTokenEntity {

    /**
     * access_token :
     * expires_in : 7200
     * refresh_token :
     * openid :
     * scope : snsapi_base,snsapi_userinfo,snsapi_friend,snsapi_message
     * unionid :
     */

    public String access_token;
    /**
     * Lifetime in seconds. The sample's 7200 is two hours.
     */
    public int expires_in;
    public String refresh_token;
    public String openid;
    /**
     * Several scopes joined by commas, as in the sample.
     */
    public String scope;
    public String unionid;


}
