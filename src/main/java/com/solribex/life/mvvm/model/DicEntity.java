package com.solribex.life.mvvm.model;

/**
 * Holds three text entries. code is boxed and reads null when absent.
 */
public class DicEntity {

    /**
     * code : 200
     * data : {"message":"用户协议","product":"产品与服务用户协议","publish":"发表说说发表说说"}
     * msg : 查询成功
     */

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        /**
         * message : 用户协议
         * product : 产品与服务用户协议
         * publish : 发表说说发表说说
         */

        public String message;
        public String product;
        public String publish;
    }
}
