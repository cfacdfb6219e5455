/** Stand-in for the AMap map SDK (not served here): a plain FrameLayout holding an AMap that keeps camera and markers; nothing is rendered. */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedState) {
        AMap aMap = getMap();
        if (savedState != null && savedState.containsKey("amap_zoom")) {
            aMap.camera = new CameraPosition(new LatLng(savedState.getDouble("amap_lat"),
                    savedState.getDouble("amap_lng")), savedState.getFloat("amap_zoom"), 0, 0);
        }
    }

    /**
     * Empty here, while the real MapView resumes and pauses its map rendering in these calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null) {
            CameraPosition camera = map.getCameraPosition();
            outState.putDouble("amap_lat", camera.target.latitude);
            outState.putDouble("amap_lng", camera.target.longitude);
            outState.putFloat("amap_zoom", camera.zoom);
        }
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }
}
