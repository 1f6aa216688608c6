package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 交友匹配列表响应
 */
public class FriendListEntity {

    /**
     * code : 200
     * msg : 查询成功
     * total : 2
     * data : [{"signature":"2","occupation":"我","userId":"7","hobby":"2，3","avatar":"2","nickName":"","gps":"0.0,0.0","hobbys":["2，3"],"sex":0}]
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public String signature;        // 签名
        public String occupation;       // 职业
        public String userId;           // id
        /**
         * hobby is one joined string. hobbys carries the same data as a list, per the sample.
         */
        public String hobby;            // 兴趣
        public String avatar;           // 头像
        public String nickName;         // 昵称
        public String gps;              // 定位
        public List<String> hobbys;     // 兴趣
        /**
         * An int, so a missing sex reads as 0.
         */
        public int sex;                 // 性别
        /**
         * Boxed so a missing distance stays null rather than 0.0.
         */
        public Double distance;         // 距离

    }
}
