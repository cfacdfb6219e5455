/** Stand-in for the Baidu ad SDK (not served here): the content page URL points at the app's server, system property evdeto.api + "cpu/" + channel. */
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class CpuInfoManager {

    public interface UrlListener {
        void onUrl(String url);
    }

    private CpuInfoManager() {
    }

    /** Calls listener.onUrl on the main looper. */
    public static void getCpuInfoUrl(Context context, String appsid, int channel, final UrlListener listener) {
        String api = System.getProperty("evdeto.api", "http://127.0.0.1:8080/");
        final String url = (api.endsWith("/") ? api : api + "/") + "cpu/" + channel;
        new Handler(Looper.getMainLooper()).post(() -> listener.onUrl(url));
    }
}
