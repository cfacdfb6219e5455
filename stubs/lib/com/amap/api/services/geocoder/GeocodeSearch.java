/** Stand-in for the AMap search SDK (not served here): reverse geocoding answers with the nearest place of the stand-in's list. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper with rCode 1000 and the nearest stand-in place's address. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        StandInPlaces.Place place = StandInPlaces.nearest(point.getLatitude(), point.getLongitude());
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(
                place.province, place.city, place.district, place.formatAddress()));
        final OnGeocodeSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
