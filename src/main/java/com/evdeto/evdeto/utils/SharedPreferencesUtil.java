/*
 * A thin static wrapper over one private SharedPreferences file. Every read and write opens that
 * file through the application context. Writes use apply, so the in-memory value changes at once
 * and the disk write is queued.
 */
package com.evdeto.evdeto.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的 SharedPreferences 读写工具（所有键都存在同一个文件 {@link #FILE_NAME} 里）。
 */
public class SharedPreferencesUtil {

    /** 应用唯一的偏好设置文件名 */
    public static final String FILE_NAME = "evdeto_prefs";

    private SharedPreferencesUtil() {
    }

    /**
     * Any Context reaches the same file, and a short-lived Activity is never the one held.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return 保存的字符串，不存在时返回 ""
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply returns at once; a read right after it sees the new value even while the disk
        // write is still pending.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * @return 保存的整数，不存在时返回 -1
     */
    public static int getInt(Context context, String key) {
        // -1 also means "missing", so a stored -1 cannot be told apart from an absent key.
        return prefs(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** 删除一个键（CommonUtils 清除登录信息时使用） */
    static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
