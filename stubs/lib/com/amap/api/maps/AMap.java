/** Stand-in for the AMap map SDK (not served here): keeps the camera, markers and listeners; no renderer, only the info window view is shown. */
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera moves notify OnCameraChangeListener and then AMapGestureListener.onMapStable on the main
 * looper. Test hooks: {@link #performMarkerClick(Marker)} and {@link #performDrag(LatLng)}.
 */
public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final FrameLayout mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.908722, 116.397496), 10, 0, 0);
    private boolean myLocationEnabled;
    private boolean destroyed;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnCameraChangeListener cameraChangeListener;
    private AMapGestureListener gestureListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    AMap(FrameLayout mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Ignored here. The SDK toggles its building layer.
     */
    public void showBuildings(boolean enabled) {
    }

    /**
     * The style is ignored here. The SDK applies its location type and interval.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /**
     * Enabling reports one fix of the stand-in device (system property evdeto.location) to the
     * OnMyLocationChangeListener on the main looper, with extras errorCode 0, errorInfo, locationType.
     */
    public void setMyLocationEnabled(boolean enabled) {
        boolean wasEnabled = myLocationEnabled;
        myLocationEnabled = enabled;
        if (!enabled || wasEnabled) {
            return;
        }
        // One fix is posted each time this is enabled. By default the SDK keeps reporting at the
        // style's interval.
        handler.post(() -> {
            if (!myLocationEnabled || destroyed || myLocationChangeListener == null) {
                return;
            }
            double[] position = StandInPlaces.devicePosition();
            Location location = new Location("lbs");
            location.setLatitude(position[0]);
            location.setLongitude(position[1]);
            location.setTime(System.currentTimeMillis());
            Bundle extras = new Bundle();
            extras.putInt("errorCode", 0);
            extras.putString("errorInfo", "success");
            extras.putInt("locationType", 1);
            location.setExtras(extras);
            myLocationChangeListener.onMyLocationChange(location);
        });
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setAMapGestureListener(AMapGestureListener listener) {
        gestureListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.target, update.zoom);
        notifyCameraChanged();
    }

    /** No animation here: the same as moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The camera is not moved to the markers here, whatever moveToCenter says. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions option : options) {
            added.add(addMarker(option));
        }
        return added;
    }

    /** All markers on the map (nothing is clipped to the screen here). */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Called by Marker.showInfoWindow: puts the adapter's view (or a plain title view) in the map view. */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null && marker.getTitle() != null) {
            TextView text = new TextView(mapView.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            view = text;
        }
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        infoWindowMarker = marker;
        infoWindowView = view;
        placeInfoWindow();
    }

    /** The marker whose info window is shown, or null. */
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /** Called by Marker.remove. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) {
            hideInfoWindow();
        }
    }

    /**
     * Test hook: a tap on the marker. Calls the OnMarkerClickListener; if there is none or it
     * returns false, does what AMap does by default (show the info window, centre the marker).
     */
    public void performMarkerClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return;
        }
        marker.showInfoWindow();
        moveCamera(new CameraUpdate(marker.getPosition(), Float.NaN));
    }

    /**
     * Test hook: a finger drag that leaves the camera on the given target. Calls the gesture
     * listener's onDown, onScroll and onUp at once, then the camera listeners and onMapStable on
     * the main looper.
     */
    public void performDrag(LatLng target) {
        float x = mapView.getWidth() / 2f;
        float y = mapView.getHeight() / 2f;
        if (gestureListener != null) {
            gestureListener.onDown(x, y);
            gestureListener.onScroll(x, y);
        }
        setCamera(target, Float.NaN);
        if (gestureListener != null) {
            gestureListener.onUp(x, y);
        }
        notifyCameraChanged();
    }

    /** Called by MapView.onDestroy. */
    void destroy() {
        destroyed = true;
        hideInfoWindow();
        markers.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void setCamera(LatLng target, float zoom) {
        camera = new CameraPosition(target != null ? target : camera.target,
                Float.isNaN(zoom) ? camera.zoom : zoom, camera.tilt, camera.bearing);
        placeInfoWindow();
    }

    private void notifyCameraChanged() {
        // Here onCameraChange fires once, just before the finish call. The SDK calls it repeatedly
        // while the camera moves.
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(camera);
                cameraChangeListener.onCameraChangeFinish(camera);
            }
            if (gestureListener != null) {
                gestureListener.onMapStable();
            }
        });
    }

    private void hideInfoWindow() {
        if (infoWindowView != null) {
            mapView.removeView(infoWindowView);
        }
        infoWindowView = null;
        infoWindowMarker = null;
    }

    /** Puts the info window just above the marker's screen point. */
    private void placeInfoWindow() {
        if (infoWindowView == null) {
            return;
        }
        Point point = getProjection().toScreenLocation(infoWindowMarker.getPosition());
        infoWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        infoWindowView.setTranslationX(point.x - infoWindowView.getMeasuredWidth() / 2f);
        infoWindowView.setTranslationY(point.y - infoWindowView.getMeasuredHeight());
    }
}
