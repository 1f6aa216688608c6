package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 内容分类列表实体类
 */
public class CategoryListEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : [{"state":"0","createTime":"2021-11-12 15:19:29","name":"游戏","id":3,"sorce":null},{"state":"0","createTime":"2021-11-12 15:17:56","name":"时尚","id":2,"sorce":null},{"state":"0","createTime":"2021-11-12 15:17:01","name":"科技","id":1,"sorce":null}]
     * total : 3
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    /**
     * One category. createTime is a plain "yyyy-MM-dd HH:mm:ss" string and is not parsed here.
     */
    public static class DataBean {
        /**
         * state : 0
         * createTime : 2021-11-12 15:19:29
         * name : 游戏
         * id : 3
         * sorce : null
         */

        public String state;
        public String createTime;
        public String name;
        public String id;
        /**
         * The name sorce is used as it stands. The sample sends null for it.
         */
        public String sorce;
    }
}
