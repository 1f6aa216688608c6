package com.solribex.life.mvvm.model;

import java.util.List;

public class GoodsListEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : [{"state":"0","number":"12345","name":"测试标题","price":98,"cgId":"西联单博","id":"1","url":"商品地址"}]
     * total : 1
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * state : 0
         * number : 12345
         * name : 测试标题
         * price : 98
         * cgId : 西联单博
         * id : 1
         * url : 商品地址
         */

        public String state;
        public String number;
        public String name;
        /**
         * An int here, so it holds whole amounts such as the sample's 98.
         */
        public int price;
        /**
         * A String, because the sample carries text here.
         */
        public String cgId;
        public String id;
        public String url;
    }
}
