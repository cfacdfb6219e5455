/** Stand-in for the AMap map SDK (not served here): the real great-circle distance. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.StandInPlaces;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Great-circle distance between two points, in metres. */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        return (float) StandInPlaces.distance(start.latitude, start.longitude, end.latitude, end.longitude);
    }
}
