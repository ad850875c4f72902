/*
 * Lets the user pick a company address on an AMap map and submit it as a new address record.
 * initData reads optional extras. Without them it hands off to MapSearchActivity. With them it
 * centres the map on the given point, builds three editable rows (name, detail, door number) and
 * sets up a reverse geocoder. Each finished camera move stores the map centre and starts a reverse
 * geocode. onRegeocodeSearched then refreshes the city id and info panel, and fills the name and
 * detail rows once touchMap is set. Saving checks the required rows, calls the view model's
 * createAddress, and the LiveData observer returns the new id with RESULT_OK.
 */
package com.zendetor.job.ui.company;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.CompanyMapInputBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CityBean;
import com.zendetor.job.bean.CompanyMapInputBean;
import com.zendetor.job.bean.CreateAddressBean;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.databinding.ActivityCompanyMapBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class CompanyMapActivity extends BaseActivity<MainViewModel, ActivityCompanyMapBinding> implements AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, AMap.OnMapTouchListener {
    private static final String TAG = "CompanyMapActivity";
    private MapView mMapView;
    private AMap mAMap;
    private Location mLocation;
    private MyLocationStyle mMyLocationStyle;
    private UiSettings mUiSettings;
    private BinderAdapter mBinderAdapter;
    /**
     * Assigned true in initData but not read by any code in this class.
     */
    private boolean isRefreshNearby = true;

    private String mDoorNo;
    private String mAddressName,mAddressDetail;
    private int mCityId;
    /**
     * Map centre sent on save; seeded from extras, then overwritten by every onCameraChangeFinish.
     */
    private double mLat,mLng;


    private List<CityBean> mCityBeans;

    private GeocodeSearch mGeocodeSearch;
    /**
     * Set by a map touch or the locate button and never cleared here, so after the first manual
     * interaction every geocode result overwrites the name and detail rows.
     */
    private boolean touchMap;

    /**
     * Request codes used with MapSearchActivity and the system location settings screen; only
     * REQUEST_LOC_SETTING is handled in onActivityResult.
     */
    public final static int REQUEST_SEARCH = 1;
    public final static int REQUEST_EMPTY_SEARCH = 2;
    public final static int REQUEST_LOC_SETTING = 3;

    private List<CompanyMapInputBean> mCompanyMapInputBeans;

    /**
     * Extra keys must match those read in initData; passing cityId 0 makes initData fall back to
     * the configured adcode.
     */
    public static void skipTo(BaseActivity activity,int cityId,double lat,double lng,String addressName,String addressDetail,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("cityId",cityId);
        bundle.putDouble("lat",lat);
        bundle.putDouble("lng",lng);
        bundle.putString("addressName",addressName);
        bundle.putString("addressDetail",addressDetail);

        activity.skipIntentForResult(CompanyMapActivity.class,bundle,requestCode);
    }

    /**
     * Starts the activity with no extras, which sends initData straight to the search screen.
     */
    public static void skipTo(BaseActivity activity,int requestCode) {
        activity.skipIntentForResult(CompanyMapActivity.class,requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Missing keys read as 0 or null, so an absent lat/lng centres the map on 0,0.
            mCityId = bundle.getInt("cityId");
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            mAddressName = bundle.getString("addressName");
            mAddressDetail = bundle.getString("addressDetail");
            isRefreshNearby = true;

            // Zero means no city was supplied, so the configured adcode is used instead.
            if(mCityId == 0){
                mCityId = SystemConst.getConfig().getAdcode();
            }

            //定位
            loc();

            mBinderAdapter = new BinderAdapter();
            mBinderAdapter.addItemBinder(CompanyMapInputBean.class,new CompanyMapInputBinder());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);

            mCompanyMapInputBeans = new ArrayList<>();

            try {
                mGeocodeSearch = new GeocodeSearch(getContext());
                mGeocodeSearch.setOnGeocodeSearchListener(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }

            binding.tvMapSave.setVisibility(View.VISIBLE);

            mMapView = binding.mapView;
            // The MapView must receive onCreate with the saved state before getMap, and mAMap must
            // exist before setUpMap and getUiSettings use it.
            mMapView.onCreate(savedInstanceState);
            if (mAMap == null) {
                mAMap = mMapView.getMap();
                setUpMap();
            }

            mUiSettings = mAMap.getUiSettings();
            mUiSettings.setLogoBottomMargin(-60);
            mUiSettings.setZoomControlsEnabled(false);

            mUiSettings.setLogoBottomMargin(-60);

            mAMap.setOnMyLocationChangeListener(this);
            LatLng latLng = new LatLng(mLat,mLng);
            // Zoom level 16 matches the locate button so both views open at the same scale.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,16));

            mAMap.setOnCameraChangeListener(this);
            mAMap.setOnMapTouchListener(this);

            // Row order matters: save reads index 0 as name, 1 as detail and 2 as door number, and
            // the geocode handler writes into 0 and 1; only the first two rows are required.
            mCompanyMapInputBeans.add(new CompanyMapInputBean("位置名称（如：XX公司，xx酒店）",mAddressName,"请输入位置名称",true));
            mCompanyMapInputBeans.add(new CompanyMapInputBean("详细地址（如：XX路，XX街道）",mAddressDetail,"请输入详细地址名称",true));
            mCompanyMapInputBeans.add(new CompanyMapInputBean("楼号/门牌号（如：01幢101室）","","请输入门牌号",false));

            mBinderAdapter.setList(mCompanyMapInputBeans);

            // Only the success case is handled; the new address id is returned under "id" before
            // the activity closes.
            mViewModel.getCreateAddressLiveData().observe(this,createAddressBeanResource -> {
                createAddressBeanResource.handler(new OnCallback<CreateAddressBean>() {
                    @Override
                    public void onSuccess(CreateAddressBean data) {
                        //创建地址成功

                        Intent intent = new Intent();
                        intent.putExtra("id",data.getId());
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
            });
        } else {
            //没有传入地址时先进入地图搜索
            MapSearchActivity.skipTo(this,REQUEST_SEARCH,0,REQUEST_EMPTY_SEARCH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen's resultCode is not consulted; the provider state is read again and
        // location is retried only if it is now enabled.
        if(requestCode == REQUEST_LOC_SETTING){
            boolean locEnable = isLocEnable();
            if(locEnable){
                loc();
            }
        }
    }

    @Override
    protected void setListener() {
        binding.ivMapBack.setOnClickListener(v -> finish());

        // The adapter is only created when extras were supplied, so this guard skips registration
        // otherwise.
        if(mBinderAdapter != null)
            mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {

            });

        //定位
        binding.ivMapLoc.setOnClickListener(v -> {
            // A zero latitude or longitude is treated as no fix yet, so the button does nothing
            // until onMyLocationChange has delivered a real position.
            if(mLocation != null && mLocation.getLatitude() != 0 && mLocation.getLongitude() != 0){
                // Marking the move as manual makes the geocode that follows the camera move fill
                // the name and detail rows.
                touchMap = true;
                LatLng latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        });

        binding.tvMapSave.setOnClickListener(v -> {
            for(CompanyMapInputBean companyMapInputBean : mCompanyMapInputBeans){
                // Rows are checked in list order and the first required empty row shows its own
                // hint and aborts; e.g. an empty name stops before the detail row is checked.
                if(companyMapInputBean.isNeed() && TextUtils.isEmpty(companyMapInputBean.getContent())){
                    ToastUtils.showShort(companyMapInputBean.getHint());
                    return;
                }
            }


            //创建地址
            mViewModel.createAddress(mCityId,
                    mCompanyMapInputBeans.get(0).getContent(),
                    mCompanyMapInputBeans.get(1).getContent(),
                    mCompanyMapInputBeans.get(2).getContent(),
                    mLat,
                    mLng
                    );

        });
    }

    @Override
    protected ActivityCompanyMapBinding getViewBinding() {
        return ActivityCompanyMapBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
    }

    public void loc(){
        // With location services on, either coarse or fine permission is enough to show the locate
        // button. Otherwise both are requested, and the button appears only if every requested
        // permission is granted.
        if(isLocEnable()){
            // 检查定位权限
            if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) || PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                binding.ivMapLoc.setVisibility(View.VISIBLE);
            } else {
                PermissionX.init(this)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList) -> {
                            scope.showRequestReasonDialog(deniedList, "需要位置信息，请允许获取位置信息", "确定", "取消");
                        })
                        .onForwardToSettings((scope, deniedList) -> {
                            scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消");
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                //用户同意了定位权限
                                binding.ivMapLoc.setVisibility(View.VISIBLE);
                            }
                        });
            }
        } else {
            //定位未开启，提示
            DialogUtils.INSTANCE.showMessage(getContext(),"提示","定位已关闭，需要使用位置信息，请打开定位","去打开","取消",()->{
                //打开定位
                skipToLocSetting();
            },()->{
            });
        }
    }

    public void skipToLocSetting(){
        Intent locIntent = new Intent();
        locIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for a result so onActivityResult can recheck location once the user comes back.
        startActivityForResult(locIntent,REQUEST_LOC_SETTING);
    }

    // 地图设置
    private void setUpMap() {
        //初始化定位蓝点样式类
        mMyLocationStyle = new MyLocationStyle();
        //连续定位，定位点跟随设备移动，视角不移动到地图中心点。
        mMyLocationStyle.myLocationType(6);
        //定位点自定义样式
        mMyLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        //设置定位蓝点的精度圈边框颜色
        mMyLocationStyle.strokeColor(getResources().getColor(R.color.color_330078FF));

        //设置定位蓝点的精度圈边框宽度的方法。
        mMyLocationStyle.strokeWidth(0);

        //设置定位蓝点的精度圈填充颜色的方法。
        mMyLocationStyle.radiusFillColor(getResources().getColor(R.color.color_330078FF));
        //设置定位蓝点的Style
        mAMap.setMyLocationStyle(mMyLocationStyle);
        //隐藏定位按钮
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        //显示定位蓝点并开始定位
        mAMap.setMyLocationEnabled(true);

    }

    private void setSelected(int position){
        // Toggles both the currently selected entry and the one at position, moving the selection.
        // Example: entry 1 selected, position 3 gives 1 off and 3 on; choosing the already
        // selected entry turns it off.
        for(int i = 0; i<mBinderAdapter.getData().size(); i++){
            MapSearchBean mapSearchBean = (MapSearchBean) mBinderAdapter.getData().get(i);
            if(mapSearchBean.isSelect() || position == i){
                mapSearchBean.setSelect(!mapSearchBean.isSelect());
                mBinderAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle callback is forwarded to the MapView as the map SDK requires, guarded
        // because the view is never assigned when no extras were passed.
        super.onDestroy();
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null)
            mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Keeps only the latest fix; it is read solely by the locate button.
        mLocation = location;
        Log.d(TAG, "onMyLocationChange: "+location);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only result code 1000 is processed; any other code is just logged.
        if(rCode == 1000){
            if(regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null){
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                Log.d(TAG, "onRegeocodeSearched: "+regeocodeAddress.getFormatAddress());
                Log.d(TAG, "onRegeocodeSearched: "+regeocodeAddress.getProvince());
                Log.d(TAG, "onRegeocodeSearched: "+regeocodeAddress.getCity());
                Log.d(TAG, "onRegeocodeSearched: "+regeocodeAddress.getDistrict());
                Log.d(TAG, "onRegeocodeSearched: "+regeocodeAddress.getTownship());
                Log.d(TAG, "onRegeocodeSearched: "+regeocodeAddress.getNeighborhood());
                Log.d(TAG, "onRegeocodeSearched: "+regeocodeAddress.getBuilding());
                Log.d(TAG, "onRegeocodeSearched: "+regeocodeAddress.getStreetNumber().getStreet()+"  "+regeocodeAddress.getStreetNumber().getNumber());

                // Counts the characters of the province, city and district names so they can be
                // cut from the front of the formatted address. Example: lengths 3, 3 and 3 give 9,
                // and substring(9) keeps the rest as the location name.
                int length = regeocodeAddress.getProvince().length()+regeocodeAddress.getCity().length()+regeocodeAddress.getDistrict().length();

                if(touchMap){
                    mAddressName = regeocodeAddress.getFormatAddress().substring(length);
                    // Street and number are joined with no separator, e.g. "X Road" and "12" give
                    // "X Road12".
                    mAddressDetail = regeocodeAddress.getStreetNumber().getStreet()+regeocodeAddress.getStreetNumber().getNumber();

                    mCompanyMapInputBeans.get(0).setContent(mAddressName);
                    mCompanyMapInputBeans.get(1).setContent(mAddressDetail);

                    //刷新界面
                    mBinderAdapter.setList(mCompanyMapInputBeans);
                }

                // The city id is replaced by the geocoded adcode on every successful result that
                // carries one, even when touchMap is false. The save action therefore sends the
                // city of the current map centre.
                if(!TextUtils.isEmpty(regeocodeAddress.getAdCode()))
                    mCityId = Integer.parseInt(regeocodeAddress.getAdCode());

                // The info panel shows the current name, which may still be the passed-in one when
                // touchMap is false.
                if(!TextUtils.isEmpty(mAddressName)){
                    binding.info.cslInfo.setVisibility(View.VISIBLE);
                    binding.info.tvInfoAddress.setText(mAddressName);
                } else {
                    binding.info.cslInfo.setVisibility(View.GONE);
                }
            }
        } else {
            Log.d(TAG, "onRegeocodeSearched: "+rCode);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.d(TAG, "onCameraChangeFinish: "+cameraPosition.target.latitude+"   "+cameraPosition.target.longitude);
        mLat = cameraPosition.target.latitude;
        mLng=cameraPosition.target.longitude;
        // Reverse geocodes the new centre within a 200 metre radius using AMap coordinates.
        // Extensions ALL requests the fuller result read in onRegeocodeSearched.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(mLat,mLng),200f,GeocodeSearch.AMAP);
        regeocodeQuery.setExtensions(GeocodeSearch.ALL);
        // The GeocodeSearch stays null if its constructor threw in initData, and then no lookup is
        // made.
        if(mGeocodeSearch != null)
            mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        Log.d(TAG, "onTouch: ");
        // Any touch counts as manual interaction, so later camera moves overwrite the address
        // rows.
        touchMap = true;
    }
}
