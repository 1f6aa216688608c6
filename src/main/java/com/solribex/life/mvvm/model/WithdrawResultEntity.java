package com.solribex.life.mvvm.model;

public class WithdrawResultEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : {"type":0}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * type : 0   // 是否实名 0：不是实名 1：实名
         */

        public int type;
    }
}
