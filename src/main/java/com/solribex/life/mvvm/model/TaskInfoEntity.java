package com.solribex.life.mvvm.model;

/**
 * @describe: 任务基本信息
 */
public class TaskInfoEntity {


    /**
     * code : 200
     * msg : 查询成功
     * data : {"shipinsum":0,"shipin":0,"pricesum":98,"price":98,"autonym":false,"consecutiveDays":1,"qiandao":1}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * shipinsum : 0
         * shipin : 0
         * pricesum : 98
         * price : 98
         * autonym : false
         * consecutiveDays : 1
         * qiandao : 1
         */

        public int shipinsum;   // 已观看的短视频总数
        public int shipin;      // 今日已看短视频
        public int pricesum;    // 累计兑换金额
        public int price;       // 今日已兑换金额
        /**
         * A boolean here, while UserInfoDTO keeps autonym as an int 0/1.
         */
        public boolean autonym; // 是否实名
        public int consecutiveDays; // 连续签到天数
        /**
         * An int flag, 1 in the sample.
         */
        public int qiandao;         // 今日签到
    }
}
