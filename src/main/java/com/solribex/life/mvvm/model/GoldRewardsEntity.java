package com.solribex.life.mvvm.model;

/**
 * @describe: 金币打赏实体类
 */
public class GoldRewardsEntity {


    /**
     * code : 200
     * msg : 操作成功
     * data : 2
     */

    public int code;
    public String msg;
    /**
     * data is a bare number, 2 in the sample, not an object.
     */
    public int data;
}
