/** Stand-in for the Baidu ad SDK (not served here): an empty banner view; there is no ad, so its listener is told the ad failed. */
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    /** Calls listener.onAdFailed on the main looper. */
    public void setListener(final AdViewListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad (stand-in)"));
        }
    }
}
