// Stand-in for Tencent IM V2 (in-process replacement): the outcome of a call with no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
