/** Stand-in for the AMap map SDK (not served here): names a marker icon (a drawable id or a view); nothing is drawn. */
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final int resId;
    private View view;

    BitmapDescriptor(int resId, View view) {
        this.resId = resId;
        this.view = view;
    }

    /** Stand-in extra for tests: the drawable id given to fromResource, 0 for fromView. */
    public int getResId() {
        return resId;
    }

    public void recycle() {
        view = null;
    }
}
