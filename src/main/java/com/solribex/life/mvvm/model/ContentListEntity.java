/*
 * Holds a content-list response with one DataBean per post, covering its headline, media, text,
 * category and author, plus the comment and like counters. Unlike most entities here, code and
 * total are boxed Integers, so they are null rather than zero when the response omits them.
 * Several DataBean fields have initializers, which gives display code usable defaults when keys
 * are absent.
 */
package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 内容列表实体类
 */
public class ContentListEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : [{"headline":"标题","video":null,"content":"呜呜呜呜呜呜呜呜","createTime":"2021-11-13 16:32:32","id":"3","sortId":"3","picture":"图片地址,图片地址"},{"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 16:33:01","id":"4","sortId":"3","picture":"图片地址,图片地址"},{"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 18:35:16","id":"5","sortId":"3","picture":"图片地址,图片地址"},{"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 18:36:06","id":"6","sortId":"3","picture":"图片地址,图片地址"},{"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 18:52:15","id":"7","sortId":"3","picture":"图片地址,图片地址"},{"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 18:54:23","id":"8","sortId":"3","picture":"图片地址,图片地址"},{"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 18:55:16","id":"9","sortId":"3","picture":"图片地址,图片地址"},{"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 18:56:03","id":"10","sortId":"3","picture":"图片地址,图片地址"},{"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 18:56:05","id":"11","sortId":"3","picture":"图片地址,图片地址"},{"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 18:56:07","id":"12","sortId":"3","picture":"图片地址,图片地址"},{"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 18:56:08","id":"13","sortId":"3","picture":"图片地址,图片地址"}]
     * total : 11
     */

    public Integer code;
    public String msg;
    /**
     * total is a boxed Integer, so read it with a null check; unboxing a missing value throws.
     */
    public Integer total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * headline : 标题
         * video : null
         * content : 呜呜呜呜呜呜呜呜
         * createTime : 2021-11-13 16:32:32
         * id : 3
         * sortId : 3
         * picture : 图片地址,图片地址
         * nickName : xxx
         * avatar : 图片地址
         * sum : 0
         * bsum : 点赞次数
         * userId ： 8
         */

        public String headline;
        /**
         * video is null in the sample, which suggests it is not always present.
         */
        public String video;
        public String content;
        public String createTime;
        public String id;
        public String sortId;
        /**
         * picture is a single string; the sample shows several addresses separated by commas, so
         * callers must split it to get individual images.
         */
        public String picture;
        /**
         * Initialized to empty strings rather than null, so a response without these keys still
         * gives text views a safe value when the parser keeps field initializers.
         */
        public String nickName = "";        // 用户昵称
        public String avatar = "";          // 头像
        /**
         * The counts default to 0, so a post without these keys shows zero comments and zero
         * likes.
         */
        public int sum = 0;                 // 评论数
        public int bsum = 0;                // 点赞数
        /**
         * userId has no default and stays null when absent.
         */
        public String userId;               // 用户id
    }
}
