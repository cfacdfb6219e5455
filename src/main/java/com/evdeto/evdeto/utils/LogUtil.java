package com.evdeto.evdeto.utils;

import android.util.Log;

/**
 * 简单日志：固定 tag 的 info 日志。
 */
public class LogUtil {

    private static final String TAG = "evdeto";

    private LogUtil() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
