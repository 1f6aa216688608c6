package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 提现记录实体类
 */
public class WithdrawRecordEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : [{"money":"20","createTime":"2021-11-10 16:01:07","id":1,"state":0,"userId":7}]
     * total : 1
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * money : 20
         * createTime : 2021-11-10 16:01:07
         * id : 1
         * state : 0   // 状态0:审核中 1:通过 2:未通过
         * userId : 7
         */

        public String money;
        public String createTime;
        public int id;
        /**
         * 0 under review, 1 approved, 2 rejected, as the sample notes.
         */
        public int state;
        public String userId;
    }
}
