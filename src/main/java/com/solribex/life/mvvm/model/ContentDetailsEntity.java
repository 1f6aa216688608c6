package com.solribex.life.mvvm.model;

/**
 * @describe: 内容详情实体类
 */
public class ContentDetailsEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : {"headline":"标题","video":null,"content":"xy哦呜呜呜","createTime":"2021-11-13 16:33:01","sum":"0","id":"4","sortId":"3","bsum":"0","picture":"图片地址,图片地址"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * headline : 标题
         * video : null
         * content : xy哦呜呜呜
         * createTime : 2021-11-13 16:33:01
         * sum : 0
         * id : 4
         * sortId : 3
         * bsum : 0
         * userId : 2
         * avatar : 2
         * nickName :
         * picture : 图片地址,图片地址
         */

        public String headline;
        public String video;
        public String content;
        public String createTime;
        /**
         * sum and bsum arrive as quoted numbers and stay Strings, so parse them before doing
         * arithmetic.
         */
        public String sum;
        public String id;
        public String sortId;
        public String bsum;
        /**
         * userId, avatar and nickName have no initial value and stay null when absent.
         */
        public String userId;
        public String avatar;
        public String nickName;
        /**
         * Several picture addresses in one string, separated by commas as in the sample.
         */
        public String picture;
    }
}
