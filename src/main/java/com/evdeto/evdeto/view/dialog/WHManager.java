package com.evdeto.evdeto.view.dialog;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Size of an activity's window.
 */
public class WHManager {

    private WHManager() {
    }

    /** [width, height] in pixels of the display the activity's window is on. */
    public static int[] getWindowWH(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the metrics of the default display, not of the window; the activity only supplies
        // its window manager.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
