/*
 * Holds an invite-list response, in which data wraps a total and a list of invited users with
 * their avatar, name, id and sum.
 */
package com.solribex.life.mvvm.model;

import java.util.List;

public class InviteListEntity {

    /**
     * code : 200
     * data : {"total":0,"list":[]}
     * msg : 查询成功
     */

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        /**
         * total : 0
         * list : []
         */

        public double total;
        /**
         * The sample response shows an empty list with total 0, so callers should handle an empty
         * list.
         */
        public List<ListBean> list;

        public static class ListBean {
            public String avatar;
            public String nickName;
            /**
             * userid is an int here, while the other entities use userId.
             */
            public int userid;
            public double sum;
        }
    }
}
