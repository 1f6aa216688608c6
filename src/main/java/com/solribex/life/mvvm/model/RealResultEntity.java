package com.solribex.life.mvvm.model;

public class RealResultEntity {

    /**
     * code : 200
     * data : {"result":"实名认证通过"}
     * msg : 查询成功
     */

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        /**
         * result : 实名认证通过
         */

        public String result;
    }
}
