package com.solribex.life.mvvm.model;

/**
 * @describe: 动态详情实体类
 */
public class DynamicsDetailsEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : {"headline":"图片","video":null,"content":"哈哈哈哈哈哈哈哈","createTime":"2021-11-14 16:06:56","id":"1","likes":"厉害","picture":"图片地址,图片地址"}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    /**
     * Same fields as DynamicListEntity.DataBean. Keep the two in step if the response changes.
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
        public String picture;
        /**
         * sum is a String here, so parse it before counting. video may be null, as in the sample.
         */
        public String sum;
        public String userId;
        public String avatar;
        public String nickName;

    }
}
