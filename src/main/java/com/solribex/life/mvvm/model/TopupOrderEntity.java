package com.solribex.life.mvvm.model;

/**
 * @describe: 充值订单实体类
 */
public class TopupOrderEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : {"orderStr":"order3"}
     */


    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * orderStr : order3
         */

        public String orderStr;
    }
}
