/** Stand-in for the AMap location SDK (not served here): receives the stand-in device's position. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
