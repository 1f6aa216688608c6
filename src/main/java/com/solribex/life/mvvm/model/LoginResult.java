package com.solribex.life.mvvm.model;

/**
 * @describe: 登录实体类
 */
public class LoginResult {

    /**
     * code : 200
     * msg : appId不能为空
     * userInfo : 1
     * token :
     * UserSig:
     * userid : 1211
     */

    public int code;
    public String msg;
    public int userInfo;     // 是否完善信息 0：未完善 1：已完善
    public String token;
    /**
     * Capitalised as in the response key UserSig. UserSigEntity uses a lowercase userSig.
     */
    public String UserSig;
    public String userid;


}
