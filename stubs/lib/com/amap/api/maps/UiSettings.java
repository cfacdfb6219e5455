/** Stand-in for the AMap map SDK (not served here): map controls; there are none to show. */
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    /**
     * Ignored here, unlike AMap, which shows or hides its zoom buttons.
     */
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
