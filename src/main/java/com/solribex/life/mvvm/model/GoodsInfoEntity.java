package com.solribex.life.mvvm.model;

/**
 * @describe: 商品详情实体类
 */
public class GoodsInfoEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : {"collect":0,"carousel":"轮播图地址","state":"0","number":1,"name":"测试标题","price":"98.00","cgId":0,"id":"1","url":"商品地址","ifVirtually":0}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * collect : 0
         * carousel : 轮播图地址
         * state : 0
         * number : 1
         * name : 测试标题
         * price : 98.00
         * cgId : 0
         * id : 1
         * url : 商品地址
         * ifVirtually : 0     // 是否是虚拟商品 0：否 1：无遮挡虚拟 2：遮挡虚拟
         * exc_count : 1       // 兑换数量
         */

        public int collect;
        public String carousel;
        public String state;
        public int number;
        public String name;
        /**
         * A decimal string such as "98.00". GoodsListEntity holds price as an int.
         */
        public String price;
        public int cgId;
        public String id;
        public String url;
        public int ifVirtually;
        /**
         * Starts at 1, so the count defaults to one unit when the response leaves exc_count out.
         */
        public int exc_count = 1;
    }
}
