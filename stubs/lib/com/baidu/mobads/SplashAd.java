/** Stand-in for the Baidu ad SDK (not served here): there is no splash ad, so the listener is told the ad failed and the app goes on. */
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobad.feeds.RequestParameters;

public class SplashAd {

    /** Calls listener.onAdFailed on the main looper; nothing is added to the container. */
    public SplashAd(Context context, ViewGroup adsParent, final SplashLpCloseListener listener, String adPlaceId,
                    boolean canClick, RequestParameters parameters, int timeout, boolean displayDownloadInfo) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad (stand-in)"));
        }
    }
}
