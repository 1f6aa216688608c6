package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 用户信息响应数据
 */
public class UserInfoEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : {"inviterId":"6","avatar":"商家信息","inviterName":"测试","inviterAvatar":"头像","invitationCode":"6","userId":"7"}
     * userInfo : {"signature":"","occupation":"职业","hobby":"22","avatar":"图片","nickName":"","sex":0,"hobbys":["22"]}
     */

    public int code;
    public String msg;
    public UserBean data;
    /**
     * data and userInfo are separate objects in the response. Either one is null when absent.
     */
    public UserInfoDTO userInfo;

    public static class UserBean {
        public String inviterId;     // 商家id
        public String avatar;
        public String inviterName;
        public String inviterAvatar;
        public String invitationCode;
        public String userId;
        /**
         * gold appears twice: here as a String, and as an int in userRecord.
         */
        public String gold;
        public String nickName = "";
        public String phonenumber;   // 手机号
        public String userName;      // 姓名
        /**
         * Null when absent, so check it before reading money or gold.
         */
        public UserRecordBean userRecord;   // 草包金额
        public int type;          // 注册类型 0：云创家 1：商家
    }

    public static class UserRecordBean {
        public String money;    // 草包金额
        public int gold;
    }

    public static class UserInfoDTO {
        public String signature;    // 签名
        public String occupation;   // 职业
        public String hobby;        // 兴趣
        public String avatar;       // 头像url
        public String nickName;     // 昵称
        /**
         * -1 marks an unset value, because 0 is a valid value.
         */
        public int sex = -1;             // 性别 0：男 1：女
        public List<String> hobbys;
        public int autonym = 0;     // 是否实名 0：否 1：是
        public int gsum = 0;        // 观看数量
        public int fanSum = 0;          // 粉丝数量
        /**
         * A String, unlike the int fanSum, so parse it before doing arithmetic.
         */
        public String follow = "";      // 关注数
    }
}
