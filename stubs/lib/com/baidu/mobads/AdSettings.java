/** Stand-in for the Baidu ad SDK (not served here): settings are accepted; no ad is ever fetched. */
package com.baidu.mobads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void setSupportHttps(boolean supportHttps) {
    }
}
