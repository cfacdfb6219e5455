/*
 * Two independent window changes for an Activity: drawing content under a transparent status bar,
 * and switching the status bar icons to dark. Each ORs its flag into the decor view's current
 * system UI flags, so calling both in either order keeps both. Below its minimum API level each
 * method does nothing.
 */
package com.evdeto.evdeto.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：沉浸式（透明）状态栏与浅色模式（深色图标）。
 */
public class QMUIStatusBarHelper {

    private QMUIStatusBarHelper() {
    }

    /**
     * 沉浸式状态栏：内容延伸到状态栏下方，状态栏透明。
     */
    public static void translucent(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // With TRANSLUCENT_STATUS on, or DRAWS_SYSTEM_BAR_BACKGROUNDS off, setStatusBarColor below
        // would have no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lays content out under the status bar; LAYOUT_STABLE keeps the insets
        // the same when system bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏浅色模式（深色文字/图标）。
     *
     * @return 系统支持（Android 6.0 及以上）时返回 true
     */
    public static boolean setStatusBarLightMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Only adds the flag; nothing here clears it again.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
