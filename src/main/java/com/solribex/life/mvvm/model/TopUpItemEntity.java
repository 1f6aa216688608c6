/*
 * Holds a top-up option list; each DataBean pairs an id with a price and the money amount it buys.
 */
package com.solribex.life.mvvm.model;

import java.util.List;

public class TopUpItemEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : [{"money":600,"price":6,"id":1},{"money":800,"price":8,"id":2},{"money":1000,"price":10,"id":3},{"money":3000,"price":30,"id":4},{"money":5000,"price":50,"id":5},{"money":10000,"price":100,"id":6},{"money":20000,"price":200,"id":7}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * money : 600
         * price : 6
         * id : 1
         */

        public int money;
        /**
         * In the sample, money is 100 times price at every tier, for example 600 for 6 and 20000
         * for 200.
         */
        public int price;
        public int id;
    }
}
