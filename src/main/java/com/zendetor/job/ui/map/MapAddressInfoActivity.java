/*
 * Dialog-styled screen for creating or editing a work address on an AMap map. If coordinates come
 * in with the intent, the map is centred on them. Otherwise it asks for location permission, gets
 * a location fix, and fills the name and detail fields from the nearest POI. Touching the map
 * opens a search screen, whose result refills the fields and moves the camera. Save sends the
 * current fields and coordinates to either the edit or the create call. The MapView lifecycle
 * methods are forwarded only after the map has been created.
 */
package com.zendetor.job.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMapAddressInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MapUtil;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

/**
 * description: 地图工作地点类
 */
public class MapAddressInfoActivity extends BaseActivity<MainViewModel, ActivityMapAddressInfoBinding> implements PoiSearch.OnPoiSearchListener {

    private static final String TAG = "MapAddressInfoActivity";

    public static final int REQUEST_LOC_SEARCH = 2; // 搜索位置请求码
    public static final int REQUEST_LOC_SETTING = 3; // 打开位置信息权限请求码

    private MapView mMapView;
    private AMap mAMap;
    /**
     * Kept so initMap, which may run later from the location callback, can pass it to
     * MapView.onCreate.
     */
    private Bundle mSavedInstanceState;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    /**
     * 0.0 in either value means no position is known yet; both are updated from the location fix,
     * the POI result, camera moves and search results.
     */
    private double mLat, mLng;
    /**
     * Time the search screen was last opened, used to throttle map touches.
     */
    private long mStartTime;
    private String mAddressName, mAddressDetail;
    /**
     * Non-zero means an existing address is being edited; it is package-visible so the save
     * callback can read it.
     */
    int mId;
    private int mCityId;

    /**
     * 方法：跳转至此界面
     */
    public static void skipTo(Activity activity, int id, int cityId, double lat, double lng, String addressName, String addressDetail, int requestCode) {
        Intent i = new Intent(activity, MapAddressInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("cityId", cityId);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putString("addressName", addressName);
        bundle.putString("addressDetail", addressDetail);
        i.putExtras(bundle);
        activity.startActivityForResult(i, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

    }

    /**
     * Without extras both coordinates stay 0.0, so the screen starts by requesting the current
     * location.
     */
    public static void skipTo(Activity activity, int requestCode) {
        Intent i = new Intent(activity, MapAddressInfoActivity.class);
        activity.startActivityForResult(i, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the exit transition so the screen slides out downward.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        mSavedInstanceState = savedInstanceState;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys read as 0 or null, which puts the screen in new-address mode.
            mId = bundle.getInt("id");
            mCityId = bundle.getInt("cityId");
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            mAddressName = bundle.getString("addressName");
            mAddressDetail = bundle.getString("addressDetail");
        }
        binding.addressName.tvMapInputTitle.setText("位置名称");
        binding.addressName.etMapInput.setHint("请输入位置名称");
        binding.addressDetails.tvMapInputTitle.setText("工作地点（求职者查看职位时看到的地址）");
        binding.addressDetails.etMapInput.setHint("请输入详细工作地址");
        //若传入的经纬度有一个为0，则通过定位获取当前位置信息
        if (mLat != 0.0 && mLng != 0.0) {
            binding.addressName.etMapInput.setText(mAddressName);
            binding.addressDetails.etMapInput.setText(mAddressDetail);
            initMap();
        } else {
            loc();
        }
        // The save result arrives through this LiveData, after either editAddress or createAddress
        // is called.
        mViewModel.getCreateAddressLiveData().observe(this, new CreateAddressObserver(this));
    }

    @Override
    public void loadData() {

    }

    @Override
    public ActivityMapAddressInfoBinding getViewBinding() {
        return ActivityMapAddressInfoBinding.inflate(getLayoutInflater());
    }

    public void loc() {
        // The explanation dialog is shown before the permission request and closed in its result
        // callback.
        PopuViewTips.getInstance(getContext())
                .showDialog("申请获取位置权限",
                        "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
        PermissionBuilder permissionBuilder = new PermissionMediator(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        permissionBuilder.explainReasonBeforeRequest = true;
        permissionBuilder.explainReasonCallback = RationaleCallback.INSTANCE;
        permissionBuilder.forwardToSettingsCallback = DeniedCallback.INSTANCE;
        permissionBuilder.request((isAllGranted, granted, denied) -> {
            PopuViewTips.getInstance(getContext()).dismissDialog();
            // If any permission is denied, nothing further happens here and the map is not
            // initialised.
            if (isAllGranted) {
                getCurrLocation();
            }
        });
    }

    /**
     * 方法：定位自身位置
     */
    private void getCurrLocation() {
        // The callback sets the coordinates first so that initMap centres on them, then searches
        // for POIs around the same point.
        MapUtil.getLocation(MapAddressInfoActivity.this, (lat, lng, address) -> {
            //将当前经纬度传入地图
            mLat = lat;
            mLng = lng;
            initMap();
            getSearchPOI(mLat, mLng);
        });
    }

    private void getSearchPOI(double lat, double lng) {
        try {
            // An empty keyword with a coordinate bound searches for whatever lies nearby; "all"
            // asks for extended fields on each result.
            PoiSearch.Query query = new PoiSearch.Query("", "", "");
            query.setPageSize(20);// 设置每页最多返回多少条poiItem
            query.setExtensions("all");

            PoiSearch poiSearch = new PoiSearch(this, query);

            //坐标搜索
            if (lat != 0 && lng != 0) {
                // The search is limited to a 200 m radius around the point, and only when both
                // coordinates are non-zero.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 200));
            }

            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // A failure to build the search is only logged, and the fields stay empty.
            e.printStackTrace();
        }
    }

    /**
     * 方法：初始化地图
     */
    private void initMap() {
        mMapView = binding.mapView;
        // This runs on every initMap call, but setUpMap runs only on the first, while mAMap is
        // still null.
        mMapView.onCreate(mSavedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            setUpMap();//设置一些amap的属性
        }
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);//设置缩放按钮不可见
        mUiSettings.setMyLocationButtonEnabled(false);//设置是否显示定位按钮
        // 设置logo底部边距
        mUiSettings.setLogoBottomMargin(-60);
        // 设置希望展示的地图缩放级别
        LatLng latLng = new LatLng(mLat, mLng);
        // Zoom level 16 is applied both here and after a search result.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        //拖动地图结束后，记录地图中心的经纬度
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // After each drag the map centre becomes the saved position, so Save uses whatever
                // point is in the middle of the map.
                mLat = cameraPosition.target.latitude;
                mLng = cameraPosition.target.longitude;
            }
        });
        mAMap.setOnMapTouchListener(motionEvent -> {
            //相隔1500毫秒才触发事件
            if (System.currentTimeMillis() - mStartTime > 1500) {
                MapLocationSearchActivity.skipTo(this, mLat, mLng, mAddressName, REQUEST_LOC_SEARCH);
                mStartTime = System.currentTimeMillis();
            }

        });
    }

    /**
     * 方法：设置地图属性
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 定位蓝点样式
        myLocationStyle.myLocationType(6);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));// 自定义定位蓝点图标  设置自定义图标
        myLocationStyle.strokeColor(getResources().getColor(R.color.color_330078FF));// 设置圆形的边框颜色
        // A width of 0 means the circle is drawn with fill only.
        myLocationStyle.strokeWidth(0);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.color_330078FF));// 设置圆形的填充颜色
        myLocationStyle.showMyLocation(true);// 设置显示定位小蓝点
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    @Override
    public void setListener() {
        binding.ivMapBack.setOnClickListener(new BackClickListener(this));
        binding.btnMapSave.setOnClickListener(v -> {// 保存
            if (mId != 0) {
                // The name and detail are trimmed. The coordinates come from the latest camera
                // move, POI result or search result.
                mViewModel.editAddress(mId, mCityId,
                        binding.addressName.etMapInput.getText().toString().trim(),
                        binding.addressDetails.etMapInput.getText().toString().trim(),
                        "", mLat, mLng);
            } else {
                mViewModel.createAddress(mCityId,
                        binding.addressName.etMapInput.getText().toString().trim(),
                        binding.addressDetails.etMapInput.getText().toString().trim(),
                        "", mLat, mLng);
            }


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 接收搜索后返回的位置信息
         */
        if (requestCode == REQUEST_LOC_SEARCH && resultCode == RESULT_OK) {
            // The search screen returns the detail under the key "addressDetails".
            Bundle bundle = data.getExtras();
            mCityId = bundle.getInt("cityId");
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            mAddressName = bundle.getString("addressName");
            mAddressDetail = bundle.getString("addressDetails");
            binding.addressName.etMapInput.setText(mAddressName);
            binding.addressDetails.etMapInput.setText(mAddressDetail);
            LatLng latLng = new LatLng(mLat, mLng);
            // mAMap is always set here, because the search screen is opened only from the touch
            // listener registered in initMap.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
        /**
         * 重新获取位置权限
         */
        if (requestCode == REQUEST_LOC_SETTING && isLocEnable()) {
            loc();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The map exists only after initMap, so this guard prevents teardown when no location
            // was ever obtained. Any exception during teardown is ignored.
            if (mMapView != null) {
                mAMap.clear();
                mAMap = null;
                mMapView.onDestroy();
                mMapView = null;
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A failed search or a null result leaves the fields unchanged.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        List<PoiItem> pois = poiResult.getPois();
        if (pois != null && pois.size() > 0) {
            // Only the first, nearest-ranked POI is used.
            PoiItem item = pois.get(0);
            // The POI's adcode is stored as the city id; an empty or non-numeric one gives 0.
            try {
                mCityId = Integer.parseInt(item.getAdCode());
            } catch (NumberFormatException e) {
                mCityId = 0;
            }
            // The coordinates move to the POI, but the camera does not, so the next drag
            // overwrites them with the map centre.
            mLat = item.getLatLonPoint().getLatitude();
            mLng = item.getLatLonPoint().getLongitude();
            mAddressName = item.getTitle();
            mAddressDetail = item.getSnippet();
            binding.addressName.etMapInput.setText(mAddressName);
            binding.addressDetails.etMapInput.setText(mAddressDetail);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
