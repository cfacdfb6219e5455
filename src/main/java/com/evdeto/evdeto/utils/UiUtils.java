/*
 * Keeps one application Context in a static field so that string and colour lookups, toasts and dp
 * conversion need no Context argument. init must run first; until then every other method throws
 * from getContext.
 */
package com.evdeto.evdeto.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * 不需要传 Context 的资源/界面工具。使用前须调用 {@link #init(Context)}（BaseActivity.onCreate 中调用）。
 */
public class UiUtils {

    private static Context sAppContext;

    private UiUtils() {
    }

    /** 保存应用级 Context */
    public static void init(Context context) {
        if (context != null) {
            // The application context is stored rather than an Activity, so the static field never
            // keeps a finished screen alive; a null argument leaves any earlier value in place.
            sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** 应用级 Context；未初始化时抛出 IllegalStateException */
    static Context getContext() {
        if (sAppContext == null) {
            throw new IllegalStateException("UiUtils.init(Context) has not been called");
        }
        return sAppContext;
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    /**
     * @param duration Toast.LENGTH_SHORT / Toast.LENGTH_LONG
     */
    public static void showToast(String msg, int duration) {
        Toast.makeText(getContext(), msg, duration).show();
    }

    /** dp 转 px */
    public static int dip2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * density + 0.5f);
    }
}
