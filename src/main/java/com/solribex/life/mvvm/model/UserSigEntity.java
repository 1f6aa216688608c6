package com.solribex.life.mvvm.model;

/**
 * @describe: 用户签名
 */
public class UserSigEntity {

    /**
     * code : 200
     * msg : 查询成功
     * userSig :
     */

    public Integer code;
    /**
     * code is boxed and reads null when absent.
     */
    public String msg;
    /**
     * Starts empty, so a missing userSig reads as "" rather than null.
     */
    public String userSig="";
}
