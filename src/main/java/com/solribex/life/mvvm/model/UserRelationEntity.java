package com.solribex.life.mvvm.model;

/**
 * @describe: 用户关系响应
 */
public class UserRelationEntity {


    /**
     * code : 200
     * msg : 查询成功
     * data : {"follow":false,"userRecord":{"gold":0,"userId":2}}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * follow : false        // 是否关注
         * userRecord : {"gold":0,"userId":2}
         */

        public boolean follow = false;
        /**
         * Null when the response leaves it out, so check it before reading gold.
         */
        public UserRecordBean userRecord;

        public static class UserRecordBean {
            /**
             * gold : 0
             * userId : 2
             */
            public int gold = 0;
            public int userId;
        }
    }
}
