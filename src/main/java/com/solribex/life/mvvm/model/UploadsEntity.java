/*
 * Holds a multi-file upload result, in which url is a list of addresses rather than the single
 * string used by UploadEntity.
 */
package com.solribex.life.mvvm.model;

import java.util.List;

public class UploadsEntity {


    /**
     * code : 200
     * msg : 操作成功
     * url :
     */

    public int code;
    public String msg;
    public List<String> url;
}
