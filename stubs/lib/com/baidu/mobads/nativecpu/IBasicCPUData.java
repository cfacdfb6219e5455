/** Stand-in for the Baidu ad SDK (not served here): one content-feed item; the stand-in never makes any. */
package com.baidu.mobads.nativecpu;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    int getPlayCounts();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getIconUrl();

    String getContentClickUrl();

    boolean isDownloadApp();

    String getBrandName();

    String getAppVersion();

    String getAppPrivacyUrl();

    void onImpression(View view);

    void handleClick(View view);
}
