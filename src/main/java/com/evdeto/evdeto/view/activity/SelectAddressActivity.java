/*
 * Lets the user pick one point on an AMap map and returns it together with its address. A one-shot
 * location fix, a finger drag of the map, or a search result each go through pick, which clears
 * the address fields, redraws the single marker and starts an async reverse geocode. Only the
 * answer whose query point equals the current mPoint fills mCity, mArea and mAddress, and it also
 * writes the province and city into CommonUtils. confirm refuses until that has happened. The
 * MapView must get each lifecycle call, which the overrides below pass on.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.databinding.ActivitySelectAddressBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;

/**
 * 选择位置: picks the place of a toilet being uploaded. It starts at the current location; moving
 * the map or choosing a search result (MapSearchActivity) picks another place, whose address comes
 * from reverse geocoding. "确定" returns result code 210 with the String extras latitude,
 * longitude, city, area and address (read by UploadingWcActivity).
 */
public class SelectAddressActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivitySelectAddressBinding>
        implements IViewCallback {

    /**
     * A custom result code rather than RESULT_OK, so callers must check for 210; leaving by the
     * back button finishes without setting a result.
     */
    public static final int RESULT_ADDRESS = 210;
    /**
     * MapSearchActivity is expected to answer with result code 111 as well; the request code and
     * result code are checked separately.
     */
    private static final int REQUEST_SEARCH = 111;

    private AMap mAMap;
    private AMapLocationClient mLocationClient;
    private GeocodeSearch mGeocodeSearch;
    private Marker mMarker;
    /**
     * Set by a drag and cleared when the map settles, so onMapStable can tell a user drag from the
     * moveCamera calls made in pick.
     */
    private boolean isFingerScroll = false;

    /** The place picked so far; address fields are empty until its geocoding has answered. */
    private LatLng mPoint;
    private String mCity = "";
    private String mArea = "";
    private String mAddress = "";

    @Override
    public ActivitySelectAddressBinding initBinding() {
        return ActivitySelectAddressBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map needs onCreate before getMap().
        mBinding.mMapView.onCreate(savedInstanceState);
        // initMap also starts the first location fix, so the map must already be created at this
        // point.
        initMap();
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.selectIncludeTitle.ivBackBtn.setOnClickListener(v -> finish());
        mBinding.selectIncludeTitle.actvTitleContent.setText("选择位置");

        // The confirm button is built in code and placed in the title's right slot; tapping the
        // address bar confirms as well.
        TextView confirm = new TextView(this);
        confirm.setText("确定");
        confirm.setTextSize(14);
        confirm.setTextColor(UiUtils.getColor(R.color.black_text_404040));
        confirm.setGravity(Gravity.CENTER_VERTICAL);
        confirm.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        mBinding.selectIncludeTitle.rlRightBtn.addView(confirm);
        mBinding.selectIncludeTitle.rlRightBtn.setVisibility(View.VISIBLE);
        mBinding.selectIncludeTitle.rlRightBtn.setOnClickListener(v -> confirm());
        mBinding.llAddress.setOnClickListener(v -> confirm());

        mBinding.tvAddress.setText("正在定位…");
        // Tapping any of these three views opens the search screen; the result comes back through
        // onActivityResult.
        View.OnClickListener openSearch = v -> openActivityForResult(MapSearchActivity.class, REQUEST_SEARCH);
        mBinding.etSearchInputKeyWord.setOnClickListener(openSearch);
        mBinding.viewSearchInputEtBg.setOnClickListener(openSearch);
        mBinding.ivSearchIcon.setOnClickListener(openSearch);
        // Runs one more single fix; if it succeeds, the point is picked again and the map
        // re-centres on it.
        mBinding.ivSelectAddressManualLocationBtn.setOnClickListener(v -> startLocation());
    }

    private void initMap() {
        mAMap = mBinding.mMapView.getMap();
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float x, float y) {
            }

            @Override
            public void onSingleTap(float x, float y) {
            }

            @Override
            public void onFling(float velocityX, float velocityY) {
            }

            @Override
            public void onScroll(float x, float y) {
                // Fires many times during one drag; the flag only needs setting.
                isFingerScroll = true;
            }

            @Override
            public void onLongPress(float x, float y) {
            }

            @Override
            public void onDown(float x, float y) {
            }

            @Override
            public void onUp(float x, float y) {
            }

            @Override
            public void onMapStable() {
                // Only a drag picks the map centre; camera moves made here do not.
                if (isFingerScroll) {
                    isFingerScroll = false;
                    // Picks the camera centre without moving the camera, so the marker lands where
                    // the drag left the centre.
                    pick(mAMap.getCameraPosition().target, false);
                }
            }
        });

        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only code 1000 with an address is treated as success; otherwise the fields stay
                // empty, so confirm keeps refusing.
                if (rCode != 1000 || result == null || result.getRegeocodeAddress() == null) {
                    mBinding.tvAddress.setText("未找到该位置的地址");
                    return;
                }
                LatLonPoint asked = result.getRegeocodeQuery().getPoint();
                // An answer for a place picked before the current one is dropped.
                if (mPoint == null || asked.getLatitude() != mPoint.latitude
                        || asked.getLongitude() != mPoint.longitude) {
                    return;
                }
                RegeocodeAddress address = result.getRegeocodeAddress();
                // Municipalities have no city of their own: the province stands for it.
                mCity = TextUtils.isEmpty(address.getCity()) ? address.getProvince() : address.getCity();
                mArea = address.getDistrict();
                mAddress = address.getFormatAddress();
                // Each accepted answer also overwrites the global current-location province and
                // city, even for a dragged point rather than the device's own position.
                CommonUtils.CUR_LOCATION_PROVINCE = address.getProvince();
                CommonUtils.CUR_LOCATION_CITY = mCity;
                mBinding.tvAddress.setText(mAddress);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });

        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A one-shot fix: each startLocation gives one result, so the map does not jump back while
        // the user drags.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this::onLocationChanged);
        startLocation();
    }

    private void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    private void onLocationChanged(AMapLocation location) {
        // Error code 0 means success. On failure mPoint and the address fields are left as they
        // were, so a point already picked can still be confirmed.
        if (location == null || location.getErrorCode() != 0) {
            mBinding.tvAddress.setText("定位失败，请拖动地图选择位置");
            return;
        }
        pick(new LatLng(location.getLatitude(), location.getLongitude()), true);
    }

    /** Makes this point the picked place, marks it and asks for its address. */
    private void pick(LatLng point, boolean moveCamera) {
        // The fields are cleared before the query, so confirm can never pair the previous place's
        // address with the new coordinates.
        mPoint = point;
        mCity = "";
        mArea = "";
        mAddress = "";
        mBinding.tvAddress.setText("正在获取地址…");
        if (moveCamera) {
            // Zoom level 16; a programmatic move never sets isFingerScroll, so onMapStable ignores
            // it and pick does not run twice.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
        }
        // Removing the old marker keeps exactly one on the map.
        if (mMarker != null) {
            mMarker.remove();
        }
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the point, like a pin tip.
        mMarker = mAMap.addMarker(new MarkerOptions().position(point).anchor(0.5f, 1.0f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_center_location)));
        // 200 is the search radius in metres, and GeocodeSearch.AMAP gives the coordinate system
        // of the point.
        mGeocodeSearch.getFromLocationAsyn(new RegeocodeQuery(
                new LatLonPoint(point.latitude, point.longitude), 200, GeocodeSearch.AMAP));
    }

    private void confirm() {
        // An empty mAddress means the geocode for the current point has not answered yet or has
        // failed.
        if (mPoint == null || TextUtils.isEmpty(mAddress)) {
            showToast("正在获取位置，请稍候");
            return;
        }
        Intent data = new Intent();
        // Coordinates go out as Strings, so the receiver must parse them back to numbers.
        data.putExtra("latitude", String.valueOf(mPoint.latitude));
        data.putExtra("longitude", String.valueOf(mPoint.longitude));
        data.putExtra("city", mCity);
        data.putExtra("area", mArea);
        data.putExtra("address", mAddress);
        setResult(RESULT_ADDRESS, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MapSearchActivity answers with result code 111 and the chosen Tip.
        if (requestCode == REQUEST_SEARCH && resultCode == 111 && data != null) {
            // A tip without a point cannot be placed, so it is refused with a toast and the
            // current pick stays as it is.
            Tip tip = data.getParcelableExtra("ExtraTip");
            if (tip != null && tip.getPoint() != null) {
                pick(new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()), true);
            } else {
                showToast("该地点没有坐标，请另选");
            }
        }
    }

    @Override
    public void statusChange(int code, String interfaceName, Object object) {
    }

    @Override
    public void showNetworkError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public boolean isActive() {
        // Reports inactive as soon as finish() has been called, before onDestroy runs.
        return !isFinishing();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Setting the client to null after freeing it turns any later startLocation call into a
        // no-op.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // The MapView is destroyed before super.onDestroy, as the last of the lifecycle calls it
        // receives.
        mBinding.mMapView.onDestroy();
        super.onDestroy();
    }
}
