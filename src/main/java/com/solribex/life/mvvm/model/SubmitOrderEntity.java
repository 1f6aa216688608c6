/*
 * Holds the reply to an order submission, in which data carries the generated ddBatchno order
 * number as a string.
 */
package com.solribex.life.mvvm.model;

public class SubmitOrderEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : {"ddBatchno":"1640565006568351"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * ddBatchno : 1640565006568351
         */

        public String ddBatchno;
    }
}
