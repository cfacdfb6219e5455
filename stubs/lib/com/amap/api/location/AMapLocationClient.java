/** Stand-in for the AMap location SDK (not served here): a device that reports the position in the system property evdeto.location ("lat,lng"). */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StandInPlaces;

public class AMapLocationClient {
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports one fix (errorCode 0) on the main looper, with the nearest stand-in place's address. */
    public void startLocation() {
        started = true;
        // Only one fix is posted per start. The SDK keeps reporting at the option's interval
        // unless once-location is set.
        handler.post(() -> {
            if (!started || listener == null) {
                return;
            }
            double[] position = StandInPlaces.devicePosition();
            AMapLocation location = new AMapLocation("lbs");
            location.setLatitude(position[0]);
            location.setLongitude(position[1]);
            location.setTime(System.currentTimeMillis());
            if (option.isNeedAddress()) {
                StandInPlaces.Place place = StandInPlaces.nearest(position[0], position[1]);
                location.setAddressFields(place.province, place.city, place.district, place.formatAddress());
            }
            listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
