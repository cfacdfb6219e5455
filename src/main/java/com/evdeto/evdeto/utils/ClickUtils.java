package com.evdeto.evdeto.utils;

import android.content.Context;
import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防止快速重复点击。
 */
public class ClickUtils {

    /** 同一界面两次有效点击的最小间隔（毫秒） */
    private static final long MIN_CLICK_INTERVAL = 1000;

    /** 每个界面（Context）上次有效点击的时间 */
    private static final Map<Context, Long> LAST_CLICK = new WeakHashMap<>();

    private ClickUtils() {
    }

    /**
     * @return true 表示这次点击有效；同一 Context 距上次有效点击不足 1 秒时返回 false
     */
    public static synchronized boolean isMultiClickClick(Context context) {
        // elapsedRealtime keeps counting when the wall clock is changed, so setting the clock
        // cannot block or release clicks.
        long now = SystemClock.elapsedRealtime();
        // The map has weak keys, so a screen's entry goes away with its Context.
        Long last = LAST_CLICK.get(context);
        // Rejected taps do not move the time. With taps at 0, 600 and 1100 ms, only 0 and 1100 are
        // accepted.
        if (last != null && now - last < MIN_CLICK_INTERVAL) {
            return false;
        }
        LAST_CLICK.put(context, now);
        return true;
    }
}
