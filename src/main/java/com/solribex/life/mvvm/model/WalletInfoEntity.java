package com.solribex.life.mvvm.model;

/**
 * @describe: 用户金币、金额数据
 */
public class WalletInfoEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : {"money":10.0,"gold":111,"userId":1}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * money : 10.0
         * gold : 111
         * userId : 1
         */

        public double money;
        public int gold;
        public int userId;
    }
}
