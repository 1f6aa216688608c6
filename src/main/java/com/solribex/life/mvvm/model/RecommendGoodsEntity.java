package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 推荐商品实体类
 */
public class RecommendGoodsEntity {

    /**
     * code : 200
     * msg : 操作成功
     * data : [{"name":"测试商品一","id":1,"price":1200,"url":"测试地址"}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * name : 测试商品一
         * id : 1
         * price : 1200
         * url : 测试地址
         */

        public String name;
        /**
         * A String, although the sample sends id as a number.
         */
        public String id;
        /**
         * An int amount, 1200 in the sample.
         */
        public int price;
        public String url;
    }
}
