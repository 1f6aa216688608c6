package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 粉丝、关注列表实体类
 */
public class FansFollowListEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : [{"updateTime":"2021-11-07 00:39:18","signature":"2","remark":"3","createTime":"2021-11-08 00:39:25","userId":"7","followedId":"98","id":3},{"updateTime":"2021-11-07 00:39:18","signature":"2","remark":"3","createTime":"2021-11-12 00:42:11","userId":"7","followedId":"96","id":4}]
     * total : 2
     */

    public Integer code;
    /**
     * code and total are boxed, so they are null when absent.
     */
    public String msg;
    public Integer total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * signature : 2
         * createTime : 2021-11-08 00:39:25
         * userId : 7
         * followedId : 98
         * id : 3
         */

        public String signature;    // 签名
        public String createTime;
        public String userId;
        public String followedId;
        /**
         * Held as a String, although the sample sends id as a number.
         */
        public String id;           // 关注or粉丝id
        public String nickName;     // 昵称
        public String avatar;       // 头像
        /**
         * These defaults apply when the response leaves the field out: follow starts at 1 and
         * followFans at 0, read with the codes beside them.
         */
        public int follow = 1;      // 是否关注 1 ：>=  0：点击关注
        public int followFans = 0;  // 是否回粉 1：点击回粉  0：非回粉
    }
}
