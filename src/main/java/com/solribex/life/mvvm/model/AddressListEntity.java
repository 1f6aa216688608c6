/*
 * Holds a paged address-list response: a status code, a message, a total count and one DataBean
 * per address.
 */
package com.solribex.life.mvvm.model;

import java.util.List;

public class AddressListEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : [{"phone":"153","state":"0","cite":"333","id":6,"name":"666"}]
     * total : 1
     */
    public int code;
    public String msg;
    /**
     * total is the server's count, which can differ from data.size() when the results are paged.
     */
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * phone : 153
         * state : 0
         * cite : 333
         * id : 6
         * name : 666
         */

        public String phone;
        public String state;
        public String cite;
        public String id;
        public String name;
    }
}
