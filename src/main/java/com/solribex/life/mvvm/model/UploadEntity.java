package com.solribex.life.mvvm.model;

public class UploadEntity {


    /**
     * code : 200
     * msg : 操作成功
     * url :
     */

    public int code;
    public String msg;
    /**
     * A single url per response. UploadsEntity holds a list instead.
     */
    public String url;
}
