/*
 * Debug logs under the tag L or a given tag; String.valueOf turns a null message into the text
 * "null".
 */
package com.solribex.mylibrary.utils;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "L";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
