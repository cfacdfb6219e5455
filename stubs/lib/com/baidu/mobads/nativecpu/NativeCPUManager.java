/** Stand-in for the Baidu ad SDK (not served here): the content feed has nothing, so every load reports onNoAd. */
package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class NativeCPUManager {

    public interface CPUAdListener {
        void onAdError(String msg, int errorCode);

        void onAdLoaded(List<IBasicCPUData> list);

        void onAdStatusChanged(String msg);

        void onNoAd(String msg, int errorCode);

        void onAdClick();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setLpFontSize(CpuLpFontSize size) {
    }

    public void setPageSize(int pageSize) {
    }

    public void setLpDarkMode(boolean darkMode) {
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
    }

    /** Calls listener.onNoAd on the main looper. */
    public void loadAd(int pageIndex, int channelId, boolean isShowLoading) {
        // Unlike the Baidu SDK, which fetches content and reports it through onAdLoaded, every
        // load here posts only onNoAd with code 0.
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd("no ad (stand-in)", 0));
        }
    }
}
