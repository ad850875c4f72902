/*
 * Shows one place on an AMap map and offers navigation to it in an external map app. skipTo packs
 * the name, address and coordinates into a Bundle, and initData reads them back, centres the
 * camera on that point and adds a marker that carries the name and address. The activity is its
 * own info window adapter, so getInfoWindow builds the marker popup, including a navigation icon.
 * The MapView must get the activity's lifecycle calls, so the overrides forward them once initData
 * has created it.
 */
package com.zendetor.job.ui.map;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMapBinding;
import com.zendetor.job.databinding.CustomInfoWindowBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MapUtil;

import common.app.main.ui.map.BackClickListener;
import common.app.main.ui.map.NaviClickListener;

public class MapShowActivity extends BaseActivity<MainViewModel, ActivityMapBinding>
        implements AMap.InfoWindowAdapter {

    private static final String TAG = "MapActivity";
    private MapView mMapView;
    private AMap mAMap;
    private String mName, mAddress;
    private double mLat, mLng;

    /**
     * Keys written here must match those read in initData, which reads name, address, lat and lng;
     * jobId and companyId are stored as well.
     */
    public static void skipTo(BaseActivity activity, int jobId, int companyId, String name,
                              String address, double lat, double lng) {
        Bundle bundle = new Bundle();
        bundle.putInt("jobId", jobId);
        bundle.putInt("companyId", companyId);
        bundle.putString("name", name);
        bundle.putString("address", address);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        activity.skipIntent(MapShowActivity.class, bundle);
    }

    /**
     * 根据所选地图应用打开导航
     */
    public void navigateToMapApp(int source, String destination) {
        String MAP_GAODE = "\u9ad8\u5fb7\u5730\u56fe";
        String PACKAGE_GAODE_MAP = "com.autonavi.minimap";
        String MAP_BAIDU = "\u767e\u5ea6\u5730\u56fe";
        String PACKAGE_BAIDU_MAP = "com.baidu.BaiduMap";

        // The two checks are independent, so a destination equal to neither label does nothing.
        // destination must be non-null because equals is called on it. Either app is opened at
        // mLat and mLng as set by initData.
        if (destination.equals(MAP_GAODE)) {
            if (MapUtil.checkMapAppsIsExist(getContext(), PACKAGE_GAODE_MAP)) {
                MapUtil.openGaoDe(getContext(), mLat, mLng);
            } else {
                ToastUtils.showShort("\u5c1a\u672a\u5b89\u88c5");
            }
        }
        if (destination.equals(MAP_BAIDU)){
            if (MapUtil.checkMapAppsIsExist(getContext(), PACKAGE_BAIDU_MAP)){
                MapUtil.openBaidu(getContext(),mLat,mLng);
            }else {
                ToastUtils.showShort("\u5c1a\u672a\u5b89\u88c5");
            }
        }
    }

    /**
     * 自定义InfoWindow视图
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh binding is inflated on every call, so each info window gets its own view, filled
        // from the marker's title and snippet.
        @SuppressLint("InflateParams") CustomInfoWindowBinding view = CustomInfoWindowBinding.inflate(getLayoutInflater());
        view.tvMarkerName.setText(marker.getTitle());
        view.tvMarkerAddress.setText(marker.getSnippet());
        view.ivMarkerNavi.setOnClickListener(new NaviClickListener(this));
        return view.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null leaves the contents to the library, since getInfoWindow already returns a full view
        // for every marker.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Without extras, name and address stay null and lat and lng stay 0.0, so the camera and
        // marker land at LatLng(0, 0).
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mName = bundle.getString("name");
            mAddress = bundle.getString("address");
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            Log.d(TAG, "initData: " + mLat + "    " + mLng);
        }

        binding.titleMap.tvTitle.setText("\u5de5\u4f5c\u5730\u5740");
        mMapView = binding.map;
        // The MapView needs onCreate with the saved state before its map is used. getMap is then
        // fetched only once.
        mMapView.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        UiSettings mUiSettings;
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-60);//隐藏logo
        mUiSettings.setZoomControlsEnabled(false);

        /*
          设置地图视图和缩放级别
         */
        LatLng latLng = new LatLng(mLat, mLng);
        // Zoom 16 frames the single point closely, and moveCamera jumps there without animating.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

        // The adapter is set before the marker's window is opened, so getInfoWindow supplies its
        // view.
        mAMap.setInfoWindowAdapter(this);
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc))
                .position(latLng)
                .title(mName)
                .snippet(mAddress);
        Marker marker = mAMap.addMarker(options);   //加入地图中
        // Opens the popup at once, so the name, address and navigation icon show without a tap.
        marker.showInfoWindow();

        binding.tvMapName.setText(mName);
        binding.tvMapAddress.setText(mAddress);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. Any exception from the map teardown is swallowed, and
        // clearing mMapView makes a second call skip the teardown.
        try {
            if (mMapView != null) {
                mMapView.onDestroy();
                mMapView = null;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 生命周期
     */
    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the MapView, which needs each host lifecycle event. It assumes
        // initData has already assigned mMapView.
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 保存地图状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView add its own state to outState; initData passes that state back through
        // onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        // The title bar's left icon gets a BackClickListener bound to this activity.
        binding.titleMap.ivLeft.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public ActivityMapBinding getViewBinding() {
        return ActivityMapBinding.inflate(getLayoutInflater());
    }

}
