/** Stand-in for the AMap map SDK (not served here): Web Mercator (256 px tiles) between the camera's view and the screen. */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /**
     * Tilt and bearing are ignored here, unlike the real map, whose projection follows the rotated
     * and tilted view.
     */
    public Point toScreenLocation(LatLng latLng) {
        double[] point = world(latLng);
        double[] centre = world(camera.target);
        return new Point((int) Math.round(point[0] - centre[0] + width / 2.0),
                (int) Math.round(point[1] - centre[1] + height / 2.0));
    }

    public LatLng fromScreenLocation(Point screen) {
        double[] centre = world(camera.target);
        double size = worldSize();
        double x = centre[0] + screen.x - width / 2.0;
        double y = centre[1] + screen.y - height / 2.0;
        double lng = x / size * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    private double worldSize() {
        return 256.0 * Math.pow(2, camera.zoom);
    }

    private double[] world(LatLng latLng) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double x = (latLng.longitude + 180.0) / 360.0 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }
}
