package com.solribex.life.mvvm.model;

/**
 * @describe: 订单详情实体类
 */
public class OrdreInfoEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : {"dingdan2":"111","state":"0","number":33,"name":"测试标题","addId":19,"dingdan1":"西联单博","price":98,"time":null,"phone":"","priceId":5,"city":"石家庄","batch":"1","userId":"7","ddBatchno":"1635998984533354","id":36,"avatar":"图片地址","username":"张三","url":"商品地址"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * dingdan2 : 111
         * state : 0
         * number : 33
         * name : 测试标题
         * addId : 19
         * dingdan1 : 西联单博
         * price : 98
         * time : null
         * phone :
         * priceId : 5
         * city : 石家庄
         * batch : 1
         * userId : 7
         * ddBatchno : 1635998984533354
         * id : 36
         * avatar : 图片地址
         * username : 张三
         * url : 商品地址
         */

        public String state;
        /**
         * createTime and updateTime are not in the sample. They stay null when absent.
         */
        public String createTime;
        public String updateTime;
        /**
         * An int here, while OrderListEntity keeps number as a String.
         */
        public int number;
        public String name;
        public String dingdan1;     // 订单号
        public String dingdan2;     // 送货单号
        public int price;
        /**
         * time is null in the sample, so check it before use.
         */
        public String time;
        public String phone;        // 收货人电话
        /**
         * addId and priceId are ints, matching the numeric values in the sample.
         */
        public int addId;           // 地址ID
        public int priceId;
        public String city;
        public String batch;
        public String userId;
        /**
         * Kept as a String because the sample's 16 digits exceed the int range.
         */
        public String ddBatchno;
        public String avatar;
        public String username;     // 收货人昵称
        public String url;
    }
}
