/** Stand-in for the Baidu ad SDK (not served here): splash callbacks; the stand-in only ever calls onAdFailed. */
package com.baidu.mobads;

public interface SplashLpCloseListener {
    void onLpClosed();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();

    void onADLoaded();

    void onAdPresent();
}
