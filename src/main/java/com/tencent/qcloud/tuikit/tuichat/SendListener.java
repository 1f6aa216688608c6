/*
 * Callbacks reporting a send's success, its failure with code and description, or otherTips.
 */
package com.tencent.qcloud.tuikit.tuichat;

public interface SendListener {
    void sendSucceed();

    void sendFail(int code,String desc);

    void otherTips();
}
