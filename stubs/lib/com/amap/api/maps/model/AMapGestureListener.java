/** Stand-in for the AMap map SDK (not served here): map gestures; the stand-in calls onScroll/onMapStable from AMap.performDrag and onMapStable after each camera move. */
package com.amap.api.maps.model;

public interface AMapGestureListener {
    void onDoubleTap(float x, float y);

    void onSingleTap(float x, float y);

    void onFling(float velocityX, float velocityY);

    void onScroll(float x, float y);

    void onLongPress(float x, float y);

    void onDown(float x, float y);

    void onUp(float x, float y);

    void onMapStable();
}
