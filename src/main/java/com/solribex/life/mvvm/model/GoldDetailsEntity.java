package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 金币明细实体类
 */
public class GoldDetailsEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : [{"updateTime":"2021-12-15 10:34:18","signature":"2","remark":"3","createTime":"2021-11-08 00:33:17","typename":"标题","userId":8,"followedId":98,"id":2,"type":"1","gold":33}]
     * total : 20000002
     */

    public int code;
    public String msg;
    /**
     * An int field. The sample 20000002 fits, but values above 2147483647 would not.
     */
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * createTime : 2021-11-08 00:33:17
         * typename : 标题
         * userId : 8
         * type : 1
         * gold : 33
         */

        public String createTime;
        public String typename;
        public String type;
        /**
         * gold and userId are ints here, while many other entities keep userId as a String.
         */
        public int gold;
        public int userId;
    }
}
