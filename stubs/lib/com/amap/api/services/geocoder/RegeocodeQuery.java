/** Stand-in for the AMap search SDK (not served here): a reverse-geocode request for one point. */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    /** @param radius search radius in metres and latLonType (GeocodeSearch.AMAP or GPS) are accepted and not used. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
