package com.solribex.life.mvvm.model;

/**
 * @describe: 应用版本响应
 */
public class AppVersionEntity {


    /**
     * binary : {"fsize":21266759}
     * updated_at : 1631840891
     * direct_install_url :
     * update_url :
     * install_url :
     * build : 13
     * name : M
     * version : 1.0.0
     * changelog : 更新了
     * versionShort : 1.0.0
     */

    public BinaryBean binary;
    /**
     * Seconds since the epoch, as the ten-digit sample shows. Boxed, so it stays null when absent.
     */
    public Long updated_at;
    public String direct_install_url;
    public String update_url;
    public String install_url;
    public String build;
    public String name;
    public String version;
    public String changelog;
    public String versionShort;
    /**
     * installUrl and install_url are two separate fields. Each is filled independently.
     */
    public String installUrl;

    public static class BinaryBean {
        /**
         * fsize : 21266759
         */

        public int fsize;
    }
}
