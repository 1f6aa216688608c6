package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 兑换订单列表实体类
 */
public class OrderListEntity {


    /**
     * code : 200
     * msg : 查询成功
     * data : [{"state":"0","createTime":"2021-11-13 12:48:18","number":"33","name":"测试标题","dingdan1":"西联单博","price":98,"id":"3","url":"商品地址"}]
     * total : 1
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * state : 0
         * createTime : 2021-11-13 12:48:18
         * number : 33
         * name : 测试标题
         * dingdan1 : 西联单博
         * price : 98
         * id : 3
         * url : 商品地址
         */

        public String state;
        public String createTime;
        public String number;
        public String name;
        public String dingdan1;
        /**
         * An int amount, 98 in the sample.
         */
        public int price;
        /**
         * priceId, batch and ddBatchno are not in the sample. They stay null when absent.
         */
        public String priceId;
        public String id;
        public String url;
        public String batch;    // 商品id
        public String ddBatchno;
    }


}
