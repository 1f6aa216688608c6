/*
 * Holds a comment-list response in which each DataBean carries the comment text, its timestamps,
 * the commenter's uid and the reviewTo and fcmid references.
 */
package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 评论列表实体类
 */
public class CommentListEntity {


    /**
     * code : 200
     * msg : 查询成功
     * data : [{"updateTime":"2021-11-13 10:35:37","updateBy":"","content":"这是什么dongxi","createTime":"2021-11-13 10:35:37","fcmid":"6","reviewTo":"1","id":1,"uid":"2"}]
     * total : 1
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * updateTime : 2021-11-13 10:35:37
         * updateBy :
         * content : 这是什么dongxi
         * createTime : 2021-11-13 10:35:37
         * fcmid : 6
         * reviewTo : 1
         * id : 1
         * uid : 2
         */

        public String updateTime;
        public String updateBy;
        public String content;
        public String createTime;
        public String fcmid;
        public String reviewTo;
        public String id;
        public String uid;
        /**
         * avatar and nickName do not appear in the sample response, so they stay null unless the
         * server includes them.
         */
        public String avatar;
        public String nickName;
    }
}
