package com.solribex.life.mvvm.model;

import java.util.List;

/**
 * @describe: 商品分类列表实体类
 */
public class GoodsCategoryListEntity {

    /**
     * code : 200
     * msg : 查询成功
     * data : [{"state":"0","name":"测试分类一","id":1},{"state":"0","name":"测试分类二","id":2}]
     * total : 2
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    /**
     * Only id and name are kept. The sample's state has no field here.
     */
    public static class DataBean {
        /**
         * state : 0
         * name : 测试分类一
         * id : 1
         */

        public int id;
        public String name;
    }
}
