package com.solribex.life.mvvm.model;

/**
 * @describe: 获取微信用户信息基本实体类
 */
public class WxUserInfoEntity {

    /**
     * openid :
     * nickname : ，
     * sex : 0
     * language : zh_CN
     * city :
     * province :
     * country : 中国
     * headimgurl :
     * unionid :
     */

    public String openid;
    /**
     * Free text. The sample holds only punctuation, so don't expect letters.
     */
    public String nickname;
    public int sex;                 // 0：未知  1：男 2：女
    /**
     * A locale tag such as zh_CN.
     */
    public String language;         // 语言
    public String city;             // 城市
    public String province;         // 省份
    public String country;          // 国家
    public String headimgurl;       // 头像
    public String unionid;          // 平台用户唯一ID

}
