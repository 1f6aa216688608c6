package com.solribex.life.mvvm.model;

/**
 * @describe: 返回结果基本实体
 */
public class BaseEntity {

    /**
     * code : 200
     * msg : 成功
     * data : null
     */

    public int code;                        // 200：成功
    public String msg;
    /**
     * Typed as Object so this shape can carry any payload, null included.
     */
    public Object data;
}
