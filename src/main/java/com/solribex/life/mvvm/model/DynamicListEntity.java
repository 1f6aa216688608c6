package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 动态列表实体类
 */
public class DynamicListEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : [{"headline":"图片","video":null,"content":"哈哈哈哈哈哈哈哈","createTime":"2021-11-14 16:06:56","id":"1","likes":"厉害","picture":"图片地址,图片地址"}]
     * total : 1
     */

    public Integer code;
    /**
     * code and total are boxed, so they are null when absent.
     */
    public String msg;
    public Integer total;
    public List<DataBean> data;

    /**
     * likes holds text in the sample, not a count, and sum is a String. Parse sum before counting.
     */
    public static class DataBean {
        /**
         * headline : 图片
         * video : null
         * content : 哈哈哈哈哈哈哈哈
         * createTime : 2021-11-14 16:06:56
         * id : 1
         * likes : 厉害
         * picture : 图片地址,图片地址
         * sum : 评论数量
         * userId : 用户id
         * avatar ： 用户头像
         * nickName : 用户昵称
         */

        public String headline;
        public String video;
        public String content;
        public String createTime;
        public String id;
        public String likes;
        /**
         * Several picture addresses in one string, separated by commas.
         */
        public String picture;
        public String sum;
        public String userId;
        public String avatar;
        public String nickName;
    }
}
