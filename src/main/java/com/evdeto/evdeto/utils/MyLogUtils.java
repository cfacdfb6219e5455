package com.evdeto.evdeto.utils;

import android.util.Log;

/**
 * 日志工具：android.util.Log 的薄封装。
 */
public class MyLogUtils {

    private MyLogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
