/*
 * Lets the user pick a place on a map, or from a list of nearby or keyword-matched points of
 * interest, and returns its coordinates, name, details and city id to the caller. Without a
 * starting point passed in, it asks for location permission, gets a fix, builds the map there and
 * searches within 200 m. With a starting point, it builds the map at that point and uses the fix
 * only for the locate button and city code. Camera settles, list taps and typing all feed the
 * shared mLat, mLng, mAddressName and isRefreshNearby state. Save returns whatever that state
 * holds once it has a position and a name.
 */
package com.zendetor.job.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.databinding.ActivityMapLocationSearchBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MapUtil;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.List;

public class MapLocationSearchActivity extends BaseActivity<MainViewModel, ActivityMapLocationSearchBinding> implements PoiSearch.OnPoiSearchListener {

    private static final String TAG = "MapLocationSearchActivity";
    /**
     * On return with this request code, location is fetched again if isLocEnable reports it on.
     */
    public static final int REQUEST_LOC_SETTING = 3;
    private BinderAdapter mBinderAdapter;
    /**
     * Starts false, and becomes true when extras were passed and after every camera settle.
     */
    private boolean isRefreshNearby;
    private String mAddressDetails, mAddressName;
    /**
     * Parsed from the tapped place's ad code, 0 if parsing fails; sent back as cityId.
     */
    private int mCityId;
    /**
     * Position that Save returns: the tapped place, or the map centre after a camera settle.
     * Either one being 0 counts as no position.
     */
    private double mLat, mLng;
    /**
     * Last device fix; the locate button recentres on it.
     */
    private LatLng mMyLocation;
    /**
     * City code from the fix, passed to every POI query; it stays null until a fix arrives.
     */
    private String mSearchCityCode;
    private MapView mMapView;
    private AMap mAMap;
    /**
     * Time of the last typed-text search, used for the one-second throttle.
     */
    private long mStartTime;
    /**
     * Kept because initMap can run later than initData, from the location callback or a list tap,
     * and MapView.onCreate still needs this bundle.
     */
    private Bundle mSavedInstanceState;

    /**
     * A non-zero lat and lng make initData open the map there instead of locating; the name only
     * fills the search box.
     */
    public static void skipTo(Activity activity, double lat, double lng, String addressName, int requestCode) {
        Intent intent = new Intent(activity, MapLocationSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putString("name", addressName);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    public static void skipTo(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MapLocationSearchActivity.class);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }


    /**
     * Every fix updates mMyLocation and the city code; only with isCurrLoc does it also move mLat
     * and mLng to the fix, build the map there and search nearby.
     */
    private void getCurrLocation(boolean isCurrLoc) {
        MapUtil.getLocation(this, (lat, lng, cityCode) -> {
            mMyLocation = new LatLng(lat, lng);
            mSearchCityCode = cityCode;
            if (isCurrLoc) {
                mLat = lat;
                mLng = lng;
                initMap();
                getLocationSearch(mLat, mLng);
            }
        });
    }


    /**
     * Zero coordinates leave the search with no distance bound.
     */
    private void getKeyWordsSearch(String query) {
        getSearchPOI(query, 0, 0);
    }

    /**
     * An empty keyword within a radius lists what is near the point.
     */
    private void getLocationSearch(double lat, double lng) {
        getSearchPOI("", lat, lng);
    }

    /**
     * Builds a query of at most 20 results with extensions "all" and starts it asynchronously;
     * results come back in onPoiSearched. The 200 m bound is set only when both coordinates are
     * non-zero, e.g. (31.2, 0) gives an unbounded search. An AMapException is printed and no
     * search starts.
     */
    private void getSearchPOI(String query, double lat, double lng) {
        try {
            PoiSearch.Query query2 = new PoiSearch.Query(query, "", mSearchCityCode);
            query2.setPageSize(20);// 设置每页最多返回多少条poiitem
            query2.setExtensions("all");
            PoiSearch poiSearch = new PoiSearch(this, query2);
            if (lat != 0 && lng != 0) {
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 200));
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Can run more than once: the mAMap check limits setUpMap to the first call, while every call
     * moves the camera to mLat and mLng at zoom 16 and sets the settle listener again.
     */
    private void initMap() {

        mMapView = binding.mapView;

        mMapView.onCreate(mSavedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            setUpMap();

        }
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setLogoBottomMargin(-60);//隐藏logo
        uiSettings.setZoomControlsEnabled(false);
        LatLng latLng = new LatLng(mLat, mLng);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The settled centre becomes the position Save returns, so dragging the map
                // changes the answer.
                mLat = cameraPosition.target.latitude;
                mLng = cameraPosition.target.longitude;
                // After a list tap, isRefreshNearby is false, so the camera move it causes does
                // not replace the list the user picked from; the next drag searches again and
                // drops the tapped place, whose name no longer goes with the map's centre.
                if (isRefreshNearby) {
                    // Save needs a name, so after a drag the user has to pick a row from the new
                    // list.
                    mAddressName = null;
                    mAddressDetails = null;
                    getLocationSearch(mLat, mLng);//搜索周边
                }
                isRefreshNearby = true;

            }
        });
    }

    /**
     * Replaces the adapter's rows with fresh wrappers, so any earlier selection is dropped.
     */
    private void setList(ArrayList<PoiItem> poiItems) {
        List<MapSearchBean> list = new ArrayList<>();
        for (PoiItem poiItem : poiItems) {
            list.add(new MapSearchBean(poiItem));
        }
        mBinderAdapter.setList(list);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {

        //设置定位小蓝点显示
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(6);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        myLocationStyle.strokeColor(getResources().getColor(R.color.color_330078FF));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.color_330078FF));
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        mAMap.setMyLocationEnabled(true);
    }

    @Override
    public ActivityMapLocationSearchBinding getViewBinding() {
        return ActivityMapLocationSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        mSavedInstanceState = savedInstanceState;

        String name = "";
        Bundle bundle = getIntent().getExtras();
        // getExtras is null when the one-argument skipTo opened the screen, leaving mLat and mLng
        // at 0 and isRefreshNearby false.
        if (bundle != null) {
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            name = bundle.getString("name");
            isRefreshNearby = true;
        }

        // Either coordinate being 0 counts as nothing passed, e.g. lat 31.2 with lng 0 still
        // locates.
        if (mLat == 0 || mLng == 0) {//没有传值过来，代表定位，有传值的话不用再次定位，留给用户拖动
            loc(true);
        } else {
            binding.etSearch.setText(name);
            initMap();
            // The map is already at the passed point, so the fix here only serves the locate
            // button and the city code.
            loc(false);
        }
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(MapSearchBean.class, new MapLocationSearchBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
    }

    @Override
    public void loadData() {

    }

    /**
     * Shows a tips dialog while the permission request runs and dismisses it on the result. Only
     * when all requested permissions are granted is the locate button shown and a fix fetched; on
     * denial no fix is taken.
     */
    public void loc(boolean isCurrLoc) {
        String title = "申请获取位置权限";
        String content = "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相"
                + "关的推荐功能";
        PopuViewTips.getInstance(getContext()).showDialog(title, content);
        PermissionBuilder permissionBuilder = new PermissionMediator(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        permissionBuilder.explainReasonBeforeRequest();
        permissionBuilder.onExplainRequestReason((scope, deniedList) -> {
        });
        permissionBuilder.onForwardToSettings((scope, deniedList) -> {
        });
        permissionBuilder.request((allGranted, list, list2) -> {
            PopuViewTips.getInstance(getContext()).dismissDialog();
            if (allGranted) {
                binding.ivMapLoc.setVisibility(View.VISIBLE);
                getCurrLocation(isCurrLoc);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOC_SETTING) {
            if (isLocEnable()) {
                loc(true);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Keyword and nearby searches both land here and replace the list.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        setList(poiResult.getPois());
    }

    @Override
    public void setListener() {
        binding.ivMapBack.setOnClickListener(v -> finish());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches at most once per second while typing: with the last search at 0 ms, a
                // change at 400 ms is skipped and one at 1200 ms searches. Characters typed inside
                // that window wait for the next change or the search key. The first change always
                // passes, since mStartTime starts at 0.
                if (System.currentTimeMillis() - mStartTime > 1000L) {
                    getKeyWordsSearch(s.toString());
                    mStartTime = System.currentTimeMillis();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key searches the trimmed text at once, ignoring the throttle, and
                // consumes the action.
                getKeyWordsSearch(binding.etSearch.getText().toString().trim());
                MyUtils.hideSoftKeyboard(binding.etSearch, getContext());
                return true;
            }
            return false;
        });

        mBinderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //列表搜索点击
                setSelected(position);
                PoiItem poiItem = ((MapSearchBean) mBinderAdapter.getData().get(position)).getPoiItem();
                // An empty or non-numeric ad code gives a city id of 0.
                try {
                    mCityId = Integer.parseInt(poiItem.getAdCode());//获取城市
                } catch (NumberFormatException e) {
                    mCityId = 0;
                }
                // 定位点经纬度
                mLat = poiItem.getLatLonPoint().getLatitude();
                mLng = poiItem.getLatLonPoint().getLongitude();
                mAddressName = poiItem.getTitle();
                mAddressDetails = poiItem.getSnippet();
                isRefreshNearby = false;
                // Without a location fix there is no map yet: it is made here, at the tapped place.
                if (mAMap == null) {
                    initMap();
                    return;
                }
                LatLng latLng = new LatLng(mLat, mLng);
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }

            // Flips every marked row and the tapped row: with row 2 marked, tapping row 5 clears 2
            // and marks 5. Tapping the marked row 5 again clears it, though the tap still takes
            // its place.
            private void setSelected(int position2) {
                for (int i = 0; i < mBinderAdapter.getData().size(); i++) {
                    MapSearchBean categoryBean = (MapSearchBean) mBinderAdapter.getData().get(i);
                    if (categoryBean.isSelect() || position2 == i) {
                        categoryBean.setSelect(!categoryBean.isSelect());
                        mBinderAdapter.notifyItemChanged(i);
                    }
                }
            }
        });

        binding.ivMapLoc.setOnClickListener(v -> {
            // 0 coordinates mean no fix yet. The settle that follows the move searches near the
            // fix when isRefreshNearby is true.
            if (mMyLocation != null && mMyLocation.latitude != 0 && mMyLocation.longitude != 0) {
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mMyLocation, 16));
            }
        });

        binding.tvMapSave.setOnClickListener(v -> {
            // A position and a name are both required; the keys match what
            // MapAddressSelectActivity reads before opening the info screen.
            if (mLat != 0 && mLng != 0 && !TextUtils.isEmpty(mAddressName)) {
                Intent i = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("cityId", mCityId);
                bundle.putDouble("lat", mLat);
                bundle.putDouble("lng", mLng);
                bundle.putString("addressName", mAddressName);
                bundle.putString("addressDetails", mAddressDetails);
                i.putExtras(bundle);
                setResult(RESULT_OK, i);
                finish();
            } else {
                ToastUtils.showShort("请选择地点");
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions from MapView teardown are swallowed, so they do not escape onDestroy.
        try {
            if (mMapView != null) {
                mMapView.onDestroy();
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }
}
