/** Stand-in for the AMap map SDK (not served here): a marker kept by the AMap stand-in; nothing is drawn but its info window. */
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private Point pinnedPixels;
    private boolean removed;

    /** Made by AMap.addMarker. */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    /** A marker pinned with setPositionByPixels is at whatever point lies under those pixels now. */
    public LatLng getPosition() {
        if (pinnedPixels != null) {
            return map.getProjection().fromScreenLocation(pinnedPixels);
        }
        return options.getPosition();
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    /** The options this marker was made from (live: changes show on the marker). */
    public MarkerOptions getOptions() {
        return options;
    }

    /** Keeps the marker at this screen point while the camera moves. */
    public void setPositionByPixels(int x, int y) {
        pinnedPixels = new Point(x, y);
    }

    /** Drawing order only; nothing is drawn here. */
    public void setToTop() {
    }

    public void showInfoWindow() {
        if (!removed) {
            map.showInfoWindow(this);
        }
    }

    public boolean isInfoWindowShown() {
        return map.getInfoWindowMarker() == this;
    }

    public void remove() {
        removed = true;
        map.removeMarker(this);
    }
}
