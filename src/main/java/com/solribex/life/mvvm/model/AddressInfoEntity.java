package com.solribex.life.mvvm.model;

/**
 * @describe: 地址信息实体类
 */
public class AddressInfoEntity {


    /**
     * code : 200
     * msg : 查询成功
     * data : {"state":"1","name":"133","cite":"222","id":18,"phone":""}
     */

    public int code;
    public String msg;
    public DataBean data;

    /**
     * A single address. Every field, id included, is held as a String, although the sample sends
     * id as a number.
     */
    public static class DataBean {
        /**
         * state : 1
         * name : 133
         * cite : 222
         * id : 18
         * phone :
         */

        public String state;
        public String name;
        public String cite;
        public String id;
        public String phone;
    }
}
