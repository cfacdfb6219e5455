/*
 * Shows a map of nearby toilets around the user's location, lets the user pick one, and hands it
 * to an external navigation app or to a detail screen. The map's own location layer delivers the
 * first fix, which centres the camera and sends the first nearby-toilet request to the presenter.
 * Later requests follow a finger drag that settles the map. Each "wc" reply arrives in
 * statusChange, which rebuilds the markers and selects the first result. The selected toilet's id,
 * latitude and longitude travel as view tags, and the info card, the marker click handler and the
 * navigation dialog all read and write them. On first use, a chain of guide dialogs runs, driven
 * by flags kept in shared preferences.
 */
package com.evdeto.evdeto.view.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.google.gson.Gson;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.WcBean;
import com.evdeto.evdeto.databinding.ActivityMapBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.LogUtil;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.myview.BelowDialog;
import com.evdeto.evdeto.view.myview.CentreDialog;
import com.evdeto.evdeto.view.myview.GuideDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements IViewCallback so the presenter can push replies into statusChange and
 * showNetworkError. isActive lets the presenter see whether the screen is finishing.
 */
@SuppressWarnings({"unused", "unchecked"})
@SuppressLint("SetTextI18n")
public class MapActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityMapBinding> implements IViewCallback, AMapLocationListener {

    // Marker currently drawn with selectBitmap. statusChange replaces it with the first toilet of
    // each non-empty reply, and a marker click swaps its icon back to noSelectBitmap before
    // reassigning it.
    private Marker clickMarker;                                             // 点击的marker
    private boolean isFirstLocation = true;                                 // 标记是不是首次定位
    // Set by any drag in onScroll and cleared only after a reply that contains at least one
    // toilet. Together with isMarkerClick, it decides whether onMapStable sends a new request.
    private boolean isFingerScroll = false;                                 // 标记手指滑动
    // Set when a toilet marker is clicked, so that the camera animation that follows does not
    // trigger a refetch. onMapStable clears it on every stable event.
    private boolean isMarkerClick = false;                                 // 标记点击了marker
    private MyLocationStyle myLocationStyle;
    // Pin fixed to the screen centre. It is removed and re-added on every successful reply, and
    // clicks on it are ignored.
    private Marker centerMarker = null;                                    //中心图标
    // Options for every toilet in a reply except the first. The list is cleared before each
    // rebuild and again when the map is destroyed.
    private ArrayList<MarkerOptions> mapPointData;                        // 地图上的厕所点
    private BitmapDescriptor noSelectBitmap, selectBitmap,
            centerLocation;
    /**
     * 当前定位点的经纬度
     */
    private LatLng llStart;
    // Camera target that was used for the last drag-triggered request.
    private LatLng centerLatLng;
    private GeocodeSearch mGeoCoderSearch;
    private UiSettings mUiSettings;
    private AMapLocationClient mLocationClient = null;
    private String advData;
    private AdvertisementsBean.DataBean advBean;
    //引导页
    private int is_guide1 = -1;
    private int is_guide2 = -1;
    private int is_guide3 = -1;
    private int is_guide4 = -1;

    private boolean isFirst = true;
    private Gson gson;                          // json 解析

    // Taken from the map view in onCreate (or in initAMap if still null) and set back to null in
    // mapDestroyHandler.
    AMap mAMap;

    @Override
    public ActivityMapBinding initBinding() {
        return ActivityMapBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * 创建一个地图对象，这是必须有的初始化地图操作
     *
     * @param bundle
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The map view must get onCreate with the saved bundle before getMap is called. The other
        // lifecycle callbacks below forward to the map view in the same way.
        mBinding.mMapView.onCreate(bundle);
        // 初始化地图控制器对象
        if (mAMap == null) {
            mAMap = mBinding.mMapView.getMap();
        }
    }

    @Override
    public void onSaveInstanceState( Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Forwards the state to the map view so it can restore its camera and layers.
        mBinding.mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // 返回
        mBinding.wcListInclude.rlFinish.setOnClickListener(v -> finish());
        mBinding.wcListInclude.tvTitleName.setText("找厕所");
        mBinding.wcListInclude.tvRight.setVisibility(View.VISIBLE);
        mBinding.wcListInclude.tvRight.setText("上传");
        mBinding.wcListInclude.tvRight.setTextColor(ContextCompat.getColor(this, R.color.gray_ff975c));
        mBinding.wcListInclude.tvRight.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_white50));
        // Created here, before the first reply, because statusChange clears and fills this list.
        mapPointData = new ArrayList<>();

        //获取引导标记
        is_guide1 = SharedPreferencesUtil.getInt(this, "is_guide1");
        is_guide2 = SharedPreferencesUtil.getInt(this, "is_guide2");
        is_guide3 = SharedPreferencesUtil.getInt(this, "is_guide3");
        is_guide4 = SharedPreferencesUtil.getInt(this, "is_guide4");

        advData = SharedPreferencesUtil.getString(this, "advData");
        gson = new Gson();
        // When no advertisement data is stored, the bean is null and the banner container is
        // hidden below.
        advBean = gson.fromJson(advData, AdvertisementsBean.DataBean.class);
        // Only one dialog starts here, and each dismissal starts the next unseen one. The order is
        // explanation, guide 1, guide 2, guide 3. A value of -1 is treated as not yet shown. For
        // example, with is_guide4 stored as 0 and is_guide1 still -1, guide 1 opens first.
        if (is_guide4 == -1) {
            show_dialog_shuoming();
        } else {
            if (is_guide1 == -1) {
                show_Guide1();
            } else {
                if (is_guide2 == -1) {
                    show_Guide2();
                } else {
                    if (is_guide3 == -1) {
                        show_Guide3();
                    }
                }
            }
        }

        // 显示广告
        if (advBean != null && advBean.getMapadv() != null && advBean.getMapadv().getStatus() == 1) {     //开关
            // The 20 and 3 give the banner a width-to-height ratio of 20:3, as computed in
            // bindBannerView.
            bindBannerView(mBinding.mRlAdContainer, advBean.getMapadv().getAd_id(), 20, 3);
        } else {
            mBinding.mRlAdContainer.setVisibility(View.GONE);
        }



        // This progress dialog stays up until statusChange or showNetworkError hides it.
        showCenterProgressDialog(true);
        // 初始化显示地图
        initAMap();
        // 手动定位
        mBinding.ivDingwei.setOnClickListener(v -> manualLocation());
        //跳转
        mBinding.ivButton.setOnClickListener(v -> {
            show_dialog();
        });
        // 跳转
        mBinding.wcListInclude.tvRight.setOnClickListener(v -> {
            // Uploading a toilet requires login. Otherwise the user is sent to the login screen.
            if (CommonUtils.isHaveLogin(this)) {
                openActivity(UploadingWcActivity.class);
            } else {
                openActivity(WxLoginActivity.class);
            }
        });
        // 跳转
        mBinding.constrainLayout.setOnClickListener(v -> {
            if (CommonUtils.isHaveLogin(this)) {
                // The card's tag holds the toilet id as a Float taken from the marker z-index. The
                // extra is its text form, so id 42 arrives as "42.0".
                Intent intent = new Intent(MapActivity.this, MapWcInfoActivity.class);
                intent.putExtra("id",mBinding.constrainLayout.getTag().toString());
                startActivity(intent);
            } else {
                openActivity(WxLoginActivity.class);
            }
        });
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    /**
     * 发送获取Marker点的命令
     */
    private void sendGetMarkerListCmd(LatLng latLng) {
        // The presenter takes longitude first, then latitude, both as strings.
        mPresenter.getWc(String.valueOf(latLng.longitude),
                String.valueOf(latLng.latitude));
    }

    @Override
    public void statusChange(int statusCode, String flag, Object o) {
        // Only replies to the "wc" request are handled. The progress dialog is hidden again at the
        // end for every flag.
        if (CommonUtils.interfaceNameIsSame("wc",flag)){
            showCenterProgressDialog(false);
            if (statusCode == 200) {
                WcBean wcBean = (WcBean) o;
                // A reply without a list leaves the current markers and card as they are.
                if (wcBean == null || wcBean.getData() == null || wcBean.getData().getList() == null) {
                    return;
                }
                // Must be cleared first, because getMapListData only appends.
                mapPointData.clear();
                getMapListData(wcBean.getData().getList());
                // Re-pins the centre marker at the current camera target after the old markers
                // were removed.
                addMarkerInScreenCenter();
                if (wcBean.getData().getList().size() > 0) {
                    mBinding.constrainLayout.setVisibility(View.VISIBLE);
                    // The false argument adds the markers without moving the camera to fit them.
                    mAMap.addMarkers(mapPointData, false);
                    // The server answers nearest first, so its first element is the one shown as
                    // the selected marker and in the info card. getMapListData starts at index 1
                    // so that this entry does not get a second, unselected marker.
                    LatLng latLng = new LatLng(Double.parseDouble(wcBean.getData().getList().get(0).getLatitude()),
                            Double.parseDouble(wcBean.getData().getList().get(0).getLongitude()));
                    // Without a fix, distance keeps whatever value was last computed, starting at
                    // 0.
                    if (llStart != null) {
                        distance = (int) AMapUtils.calculateLineDistance(llStart, latLng);
                    }
                    mBinding.tvWcname.setText(wcBean.getData().getList().get(0).getTitle());
                    mBinding.tvAddress.setText("距离当前位置" + distance + "米｜" + wcBean.getData().getList().get(0).getAddress());
                    // Latitude and longitude are stored on the two text views as strings.
                    // show_dialog puts them into the navigation links.
                    mBinding.tvWcname.setTag(wcBean.getData().getList().get(0).getLatitude());
                    mBinding.tvAddress.setTag(wcBean.getData().getList().get(0).getLongitude());
                    // The toilet id rides in the z-index, which getMapListData and the card click
                    // later read back.
                    clickMarker = mAMap.addMarker(new MarkerOptions().position(latLng)
                            .title(wcBean.getData().getList().get(0).getTitle())
                            .snippet(wcBean.getData().getList().get(0).getAddress())
                            .zIndex(wcBean.getData().getList().get(0).getId())
                            .icon(selectBitmap));

                    mBinding.constrainLayout.setTag(Float.valueOf(wcBean.getData().getList().get(0).getId()));
                    clickMarker.showInfoWindow();
                    // Requires a new drag before the next settle of the map triggers another
                    // request.
                    isFingerScroll = false;
                } else {
                    mBinding.constrainLayout.setVisibility(View.GONE);
                }
            } else {
                showToast(((BaseCallbackData<WcBean>) o).getMsg());
            }
        }
        // Runs for every flag, so replies to other requests also hide the progress dialog.
        showCenterProgressDialog(false);
    }

    @Override
    public void showNetworkError(String msg) {
        showCenterProgressDialog(false);
        // A message containing the host-resolution text is shown as the app's own network error
        // string. Any other message is shown as it is.
        if (msg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(msg);
        }
    }

    @Override
    public boolean isActive() {
        // Tells the presenter whether it may still deliver results to this screen.
        return !isFinishing();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        aMapLocation.getErrorCode();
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
    protected void onDestroy() {
        super.onDestroy();
        // The superclass runs first, then the map, the location client and the marker list are
        // released.
        mapDestroyHandler();
    }

    /**
     * 手动重新定位到当前点
     */
    private void manualLocation() {
        // Before the first fix there is no point to move to, so the click is ignored.
        if (llStart == null) {
            return;
        }
        moveToCurLocationPoint();
        // Animates the centre marker, which stays fixed to the screen centre, after the camera
        // jumps.
        CommonUtils.startJumpAnimation(mAMap, centerMarker);
    }

    /**
     * 初始化地图
     */
    private void initAMap() {
        // These three descriptors are loaded once and shared by every marker this screen draws.
        noSelectBitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_restroom_marker_normal);
        selectBitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_restroom_marker_check);
        centerLocation = BitmapDescriptorFactory.fromResource(R.drawable.ic_center_location);
        // 初始化地图控制器对象
        if (mAMap == null) {
            // 获取ui
            mAMap = mBinding.mMapView.getMap();
            // mUiSettings is assigned only in this branch, and the next statement uses it.
            mUiSettings = mAMap.getUiSettings();
            mAMap.showBuildings(true);
        }
        // 设置缩放按钮，设置为缩放安钮不显示
        mUiSettings.setZoomControlsEnabled(false);
        myLocationStyle = new MyLocationStyle();
        // The location layer refreshes the user's position every 5000 ms.
        myLocationStyle.interval(5000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_up_arrow));
        // Stroke and fill colours of 0 are fully transparent, so no accuracy circle is drawn
        // around the user icon.
        myLocationStyle.strokeColor(0);
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(0);
        myLocationStyle.myLocationType(4);
        mAMap.setMyLocationStyle(myLocationStyle);

        // 是否可触发定位并显示定位层
        mAMap.setMyLocationEnabled(true);
        // Sets zoom 15 with no tilt or bearing, the same zoom later used for the current location
        // and for clicked markers.
        CameraPosition position = new CameraPosition(null, 15, 0, 0);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(position);
        mAMap.moveCamera(cameraUpdate);
        mAMap.setAMapGestureListener(mAMapGestureListener);
        mAMap.setOnMarkerClickListener(mMarkerClickListener);
        // 地图显示定位
        mAMap.setOnMyLocationChangeListener(mOnMyLocationChangeListener);

        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //初始化地图查询
        mGeoCoderSearch = new GeocodeSearch(this);
        // On a reverse-geocode result, the province and city are copied into CommonUtils.
        mGeoCoderSearch.setOnGeocodeSearchListener(geoCodeListener);

        //初始化AMapLocationClientOption对象
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        option.setNeedAddress(true);
        //true表示只定位一次
        option.setOnceLocation(true);
        option.setWifiScan(true);//是否强制刷新WIFI
        option.setMockEnable(false);//设置是否允许模拟位置
        option.setInterval(2000);//设置定位间隔,单位毫秒
        option.setLocationCacheEnable(true); //设置是否使用缓存定位
        //设置定位参数
        mLocationClient.setLocationOption(option);
        //启动定位
        mLocationClient.startLocation();

        // 设置文字点击弹框
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            // A single view is inflated once and reused for every info window. Each call only
            // refills its text.
            View infoWindow = null;
            @Override
            public View getInfoWindow(Marker marker) {
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(MapActivity.this).inflate(R.layout.custom_info_window, null);
                }
                // Copies the marker's title and snippet into the reused view, so each info window
                // shows the toilet name and address.
                render(marker, infoWindow);
                return infoWindow;
            }

            public void render(Marker marker, View view) {
                TextView titleUi = view.findViewById(R.id.title);
                TextView snippetUi = view.findViewById(R.id.snippet);
                titleUi.setText(marker.getTitle());
                snippetUi.setText(marker.getSnippet());
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Returning null here means the view from getInfoWindow replaces the whole default
                // window.
                return null;
            }
        });
    }

    // Only the scroll and map-stable callbacks affect state. The other callbacks log or do
    // nothing.
    private AMapGestureListener mAMapGestureListener = new AMapGestureListener() {
        /**
         * 惯性滑动监听, 松手后地图仍继续滑动一段时间,此时调用区域为fling区域
         * velocityX X方向速度，单位：像素 / 秒
         * velocityY Y方向速度，单位：像素 / 秒
         */
        @Override
        public void onFling(float velocityX, float velocityY) {
            MyLogUtils.e("ggg", "onFling()");
        }

        /**
         * 单击地图监听
         * x,y坐标
         */
        @Override
        public void onSingleTap(float x, float y) {
        }

        /**
         * 双击地图监听
         * x,y坐标
         */
        @Override
        public void onDoubleTap(float x, float y) {
        }

        /**
         *
         * 长按地图监听
         * x,y坐标
         */
        @Override
        public void onLongPress(float x, float y) {

        }

        /**
         * 按下屏幕监听
         */
        @Override
        public void onDown(float x, float y) {
        }

        /**
         * 抬起屏幕监听
         */
        @Override
        public void onUp(float x, float y) {

        }

        /**
         * 地图滑动监听
         *
         * @param x 第一次触发Scroll的屏幕点x坐标。
         * @param y 第一次触发Scroll的屏幕点y坐标。
         */
        @Override
        public void onScroll(float x, float y) {
            // Any drag marks the next map-stable event as user-driven.
            isFingerScroll = true;
        }

        /**
         * 地图停止移动后，手指滑动过且不是点击marker引起的移动时，按屏幕中心位置重新请求附近厕所
         */
        @Override
        public void onMapStable() {
            // The location layer is switched to another display type on every stable event,
            // including the ones caused by code.
            mAMap.setMyLocationStyle(myLocationStyle.myLocationType(5));
            // A drag followed by a settle requests toilets around the new camera target. A settle
            // caused by a marker click, or without any drag, sends nothing. For example, if a
            // marker click set isMarkerClick, the animation's settle skips the request even if an
            // earlier drag left isFingerScroll true.
            if (isFingerScroll && (!isMarkerClick)) {
                showCenterProgressDialog(true);
                centerLatLng = mAMap.getCameraPosition().target;
                mPresenter.getWc(String.valueOf(centerLatLng.longitude),
                        String.valueOf(centerLatLng.latitude));
            }
            // Cleared on every stable event, so a marker click suppresses only the next one.
            isMarkerClick = false;
        }
    };

    // Shared by statusChange and the marker click handler. It is in whole metres, truncated from
    // the straight-line distance to llStart.
    int distance = 0;
    private AMap.OnMarkerClickListener mMarkerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker mark) {
            try {
                // Tapping the centre pin is consumed without changing the selection.
                if (mark.equals(centerMarker)) {
                    return true;
                }
                // Must be set before animateCamera, so the onMapStable that follows the animation
                // does not refetch.
                isMarkerClick = true;
                if (llStart != null) {
                    LatLng latLng = new LatLng(mark.getPosition().latitude, mark.getPosition().longitude);
                    distance = (int) AMapUtils.calculateLineDistance(llStart, latLng);
                }
                mBinding.tvWcname.setText(mark.getTitle());
                mBinding.tvAddress.setText("距离当前位置" + distance + "米｜" + mark.getSnippet());
                // Here the tags hold Double positions, while statusChange stores strings. Both
                // concatenate the same way into the navigation links.
                mBinding.tvWcname.setTag(mark.getPosition().latitude);
                mBinding.tvAddress.setTag(mark.getPosition().longitude);
                // The card tag receives the z-index, which holds the toilet id written by
                // getMapListData or statusChange.
                mBinding.constrainLayout.setTag(mark.getZIndex());
                // Restores the previous selection's normal icon before the clicked marker takes
                // the selected one.
                clickMarker.setIcon(noSelectBitmap);
                clickMarker = mark;
                clickMarker.setIcon(selectBitmap);
                mark.showInfoWindow();
                CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mark.getPosition().latitude, mark.getPosition().longitude), 15, 0, 0));
                mAMap.animateCamera(update);
                // Returning true keeps the map's default click handling, such as its own camera
                // move, from running.
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If anything above throws, the exception is printed and false hands the click back to
            // the map's default handling.
            return false;
        }
    };

    private AMap.OnMyLocationChangeListener mOnMyLocationChangeListener = new AMap.OnMyLocationChangeListener() {
        @Override
        public void onMyLocationChange(Location location) {
            // 定位回调监听
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                // An error code of 0 is treated as a successful fix. Other codes leave llStart
                // unchanged.
                int errorCode = bundle.getInt("errorCode");
                if (errorCode == 0) {
                    llStart = new LatLng(location.getLatitude(), location.getLongitude());
                    // Only the first successful fix centres the camera and sends a request. Later
                    // fixes only update llStart, so distances stay current. mapDestroyHandler
                    // resets this flag.
                    if (isFirstLocation) {
                        isFirstLocation = false;
                        moveToCurLocationPoint();
                        sendGetMarkerListCmd(llStart);
                    }
                }
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型，可能为GPS WIFI等
                int locationType = bundle.getInt("locationType");
            } else {
                LogUtil.i("onMyLocationChange() 定位信息， bundle is null ");
            }
        }
    };

    private GeocodeSearch.OnGeocodeSearchListener geoCodeListener =
            new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    // Only rCode 1000 with a formatted address updates the stored province and
                    // city. Every other case only logs.
                    if (rCode == 1000) {
                        if (regeocodeResult != null
                                && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getFormatAddress()
                                != null) {
                            // These are static fields on CommonUtils, so the values are visible to
                            // the rest of the app.
                            CommonUtils.CUR_LOCATION_PROVINCE = regeocodeResult.getRegeocodeAddress().getProvince();
                            CommonUtils.CUR_LOCATION_CITY = regeocodeResult.getRegeocodeAddress().getCity();
                            MyLogUtils.e("ggg", "地理编码检索监听者");
                        } else {
                            LogUtil.i("没有找到检索结果");
                        }
                    } else {
                        LogUtil.i("没有找到检索结果");
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                }
            };

    // Clears the current toilet markers from the map, then turns every list entry after the first
    // into options with the normal icon. statusChange adds those options and draws the first entry
    // itself as selected.
    private void getMapListData(List<WcBean.DataBean.ListBean> list) {
        for (Marker marker : mAMap.getMapScreenMarkers()) {
            // Markers with z-index 0 are kept. The ones removed are those the map reports for the
            // screen that carry a nonzero z-index, such as the toilet markers tagged with their
            // id.
            if (!(marker.getZIndex() == 0.0)) {
                marker.remove();
            }
        }
        // Starts at 1 because statusChange draws list item 0 as the selected marker. An empty or
        // one-element list adds nothing.
        for (int i = 1; i < list.size(); i++) {
            WcBean.DataBean.ListBean ipBean = list.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(ipBean.getLatitude()),
                    Double.parseDouble(ipBean.getLongitude()));
            MarkerOptions markers = new MarkerOptions().position(latLng).icon(noSelectBitmap).
                    snippet(ipBean.getAddress()).title(ipBean.getTitle()).zIndex(list.get(i).getId());
            mapPointData.add(markers);
        }
    }

    // 转换不同状态的厕所图标
    private void changeMarkerImg(Marker marker, boolean isClicked) {
        MarkerOptions markerOption = marker.getOptions();
        markerOption.getIcon().recycle();
        ImageView imageView = new ImageView(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(UiUtils.dip2px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(lp);
        if (isClicked) {
            imageView.setImageResource(R.drawable.ic_restroom_marker_check);
        } else {
            imageView.setImageResource(R.drawable.ic_restroom_marker_normal);
        }
        markerOption.icon(BitmapDescriptorFactory.fromView(imageView));
        mAMap.addMarker(markerOption);
        marker.remove();
    }

    // 给地图中心添加一个marker
    private void addMarkerInScreenCenter() {
        // The previous pin is removed so that only one centre marker exists after each reply.
        if (mAMap != null && centerMarker != null) {
            centerMarker.remove();
        }
        if (mAMap == null)
            return;
        // 读取屏幕中心经纬度
        LatLng latLng = mAMap.getCameraPosition().target;
        // 转换为屏幕坐标
        Point point = mAMap.getProjection().toScreenLocation(latLng);
        // A bottom-centre anchor puts the pin's tip on the point rather than its middle.
        Marker screenMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 1.0f).icon(centerLocation));
        // Fixing the marker by screen pixels keeps it at the screen centre while the map moves
        // underneath it.
        screenMarker.setPositionByPixels(point.x, point.y);
        // Draws the pin above the toilet markers.
        screenMarker.setToTop();
        centerMarker = screenMarker;
        MyLogUtils.e("ggg", "在屏幕中心添加一个Marker");
    }

    /**
     * 移动到当前位置
     */
    private void moveToCurLocationPoint() {
        LogUtil.i("moveToCurLocationPoint()");
        // Callers must ensure llStart is not null. manualLocation checks this, and the location
        // callback sets llStart just before calling.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(llStart, 15));
    }

    /***
     * 销毁地图实例
     */
    private void mapDestroyHandler() {
        // 重置标记
        isFirstLocation = true;
        // The location layer is switched off before the map reference is dropped and the map view
        // is destroyed.
        if (mAMap != null) {
            mAMap.setMyLocationEnabled(false);
            mAMap = null;
        }

        if (mBinding.mMapView != null) {
            mBinding.mMapView.onDestroy();
        }

        // The location client is stopped, then released, then set to null, so a second call skips
        // this block.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

        if (mapPointData != null) {
            mapPointData.clear();
        }
    }

    // Offers two navigation apps for the selected toilet. It reads the latitude tag from tvWcname,
    // the longitude tag from tvAddress, and uses tvAddress's text as the destination name.
    private void show_dialog() {
        View view = View.inflate(this, R.layout.layout_bottom_map, null);
        BelowDialog dialog_bottomShow = new BelowDialog(this, R.style.ActionSheetDialogStyle);
        dialog_bottomShow.setContentView(view);
        dialog_bottomShow.show();
        TextView viewById = view.findViewById(R.id.tvGaode);
        TextView tvBaidu = view.findViewById(R.id.tvBaidu);
        viewById.setOnClickListener(view1 -> {
            if (CommonUtils.gaodeMapIsInstalled()) {
                // The route link passes the app name as the source and the selected toilet as the
                // destination.
                Uri uri = Uri.parse("androidamap://route?sourceApplication={" + UiUtils.getString(R.string.app_name)
                        + "}&dlat=" + mBinding.tvWcname.getTag() + "&dlon=" + mBinding.tvAddress.getTag()
                        + "&dname=" + mBinding.tvAddress.getText() + "&dev=0&m=0&t=0");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.autonavi.minimap");
                intent.setData(uri);
                startActivity(intent);
            } else {
                UiUtils.showToast("未检测到高德地图", Toast.LENGTH_SHORT);
            }
            // The dialog closes whether or not the app was found.
            dialog_bottomShow.dismiss();
        });
        tvBaidu.setOnClickListener(view1 -> {
            if (CommonUtils.baiduMapIsInstalled()) {
                // The coordinates are declared as gcj02, the system the AMap positions above are
                // in.
                Uri uri = Uri.parse("baidumap://map/geocoder?location=" + mBinding.tvWcname.getTag()
                        + "," + mBinding.tvAddress.getTag() + "&name=" + mBinding.tvAddress.getText()
                        + "&coord_type=gcj02");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.baidu.BaiduMap");
                intent.setData(uri);
                startActivity(intent);
            } else {
                UiUtils.showToast("未检测到百度地图", Toast.LENGTH_SHORT);
            }
            dialog_bottomShow.dismiss();
        });
    }

    // Guide 1 of the chain. Its dismissal stores 0 and moves on to guide 2 if that guide is still
    // unseen.
    private void show_Guide1() {
        View view = View.inflate(this, R.layout.dialog_guide1, null);
        GuideDialog dialog_guideShow = new GuideDialog(this, R.style.ActionSheetDialogStyle);
        dialog_guideShow.setContentView(view);
        dialog_guideShow.show();
        TextView viewById = view.findViewById(R.id.tvIdo);
        viewById.setOnClickListener(view1 -> {
            dialog_guideShow.dismiss();
        });
        dialog_guideShow.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Storing 0 marks this guide as seen, so later visits skip it.
                SharedPreferencesUtil.putInt(MapActivity.this, "is_guide1", 0);
                // This check uses the value read in initView, not a fresh read from preferences.
                if (is_guide2 == -1) {
                    show_Guide2();
                }
            }
        });
    }

    private void show_Guide2() {
        View view = View.inflate(this, R.layout.dialog_guide2, null);
        GuideDialog dialog_guideShow = new GuideDialog(this, R.style.ActionSheetDialogStyle);
        dialog_guideShow.setContentView(view);
        dialog_guideShow.show();
        TextView viewById = view.findViewById(R.id.tvIdo);
        viewById.setOnClickListener(view1 -> {
            dialog_guideShow.dismiss();
        });
        dialog_guideShow.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                SharedPreferencesUtil.putInt(MapActivity.this, "is_guide2", 0);
                if (is_guide3 == -1) {
                    show_Guide3();
                }
            }
        });
    }

    // Last dialog in the chain. Dismissing it only stores its flag.
    private void show_Guide3() {
        View view = View.inflate(this, R.layout.dialog_guide3, null);
        GuideDialog dialog_guideShow = new GuideDialog(this, R.style.ActionSheetDialogStyle);
        dialog_guideShow.setContentView(view);
        dialog_guideShow.show();
        TextView viewById = view.findViewById(R.id.tvIdo);
        viewById.setOnClickListener(view1 -> {
            dialog_guideShow.dismiss();
        });
        dialog_guideShow.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                SharedPreferencesUtil.putInt(MapActivity.this, "is_guide3", 0);
            }
        });
    }

    // Explanation dialog that opens the chain. Dismissing it, by the button or otherwise, stores
    // is_guide4 and then opens guide 1 if it is unseen.
    private void show_dialog_shuoming() {
        View view = View.inflate(this, R.layout.dialog_shuoming, null);
        CentreDialog dialog_guideShow = new CentreDialog(this, R.style.CenterDialogStyle);
        dialog_guideShow.setContentView(view);
        dialog_guideShow.show();
        Button ivLook = view.findViewById(R.id.ivLook);
        ivLook.setOnClickListener(view1 -> dialog_guideShow.dismiss());

        dialog_guideShow.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                SharedPreferencesUtil.putInt(MapActivity.this, "is_guide4", 0);
                if (is_guide1 == -1) {
                    show_Guide1();
                }
            }
        });
    }


    // Creates a banner for the given placement id and adds it to the top of the container. The
    // listener only logs ad events.
    private void bindBannerView(RelativeLayout container, final String placeId, int w, int h) {
        AdView adView = new AdView(this, placeId);
        adView.setListener(new AdViewListener() {
            public void onAdSwitch() {
            }

            @Override
            public void onAdShow(JSONObject jSONObject) {
                MyLogUtils.e("ggg", "onAdShow " + jSONObject.toString());
            }

            @Override
            public void onAdReady(AdView adView) {
                MyLogUtils.e("ggg", "onAdReady " + adView);
            }

            @Override
            public void onAdFailed(String s) {
                MyLogUtils.e("ggg", "onAdFailed " + s);
            }

            @Override
            public void onAdClick(JSONObject jSONObject) {
            }

            @Override
            public void onAdClose(JSONObject jSONObject) {
                MyLogUtils.e("ggg", "onAdClose ");
            }
        });
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The shorter screen side is used as the width, so the banner keeps the same size in
        // portrait and landscape.
        int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Integer arithmetic. For example, a width of 1080 with w=20 and h=3 gives 1080*3/20 = 162
        // pixels.
        int screenHeight = screenWidth * h / w;
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        // Pins the banner to the top of the container.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        container.addView(adView, rlp);
    }


}
