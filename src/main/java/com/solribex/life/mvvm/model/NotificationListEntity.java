package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * data is a plain list with no total field, unlike the paged list entities.
 */
public class NotificationListEntity {

    /**
     * code : 200
     * msg : 操作成功
     * data : [{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"},{"name":"恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】","username":"","ordertime":"2020-12-23"}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * name : 恭喜小朋友在<CS> 成功兑换【iPhone 13 Pro Max】
         * username :
         * ordertime : 2020-12-23
         */

        public String name;
        /**
         * username may be empty, as in the sample. name already holds the full line of text.
         */
        public String username;
        /**
         * Holds a date without a time, as a plain string.
         */
        public String ordertime;
    }
}
