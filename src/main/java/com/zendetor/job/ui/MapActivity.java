/*
 * Shows one job's work location on an AMap map and lets the user navigate there or report the
 * coordinates as wrong. Launch data arrives in the Bundle built by skipTo, which initData reads
 * into fields shared by the marker, the info window and the report. The marker's info window comes
 * from getInfoWindow, whose navigation button opens a chooser for two external map apps. Reporting
 * is a chain: the confirm popup requests user info, the user-info observer sends the report, and
 * the report observer shows a thank-you toast. The lifecycle overrides at the end forward each
 * call to the MapView.
 */
package com.zendetor.job.ui;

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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityMapBinding;
import com.zendetor.job.databinding.CustomInfoWindowBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MapUtil;

public class MapActivity extends BaseActivity<MainViewModel, ActivityMapBinding> implements AMap.InfoWindowAdapter {

    private static final String TAG = "MapActivity";
    private AMap mAMap;
    private MapView mMapView;
    private UiSettings mUiSettings;
    int mJobId, mCompanyId;
    double mLat, mLng;
    private String mName, mAddress;

    /**
     * Packs the job and location under the keys initData reads back; the key strings must match on
     * both sides or the values silently default to 0 or null.
     */
    public static void skipTo(BaseActivity activity, int jobId, int companyId, String name, String address, double lat, double lng) {
        Bundle bundle = new Bundle();
        bundle.putInt("jobId", jobId);
        bundle.putInt("companyId", companyId);
        bundle.putString("name", name);
        bundle.putString("address", address);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);

        activity.skipIntent(MapActivity.class, bundle);
    }


    @Override
    protected ActivityMapBinding getViewBinding() {
        return ActivityMapBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default, so the map centres on latitude 0,
        // longitude 0 and the marker has a null title and address.
        if (bundle != null) {
            mJobId = bundle.getInt("jobId");
            mCompanyId = bundle.getInt("companyId");
            mName = bundle.getString("name");
            mAddress = bundle.getString("address");
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            Log.d(TAG, "initData: " + mLat + "    " + mLng);
        }

        binding.titleMap.tvTitle.setText("工作地址");
        mMapView = binding.map;
        // Starts the MapView's lifecycle with the saved state, which onSaveInstanceState below
        // fills.
        mMapView.onCreate(savedInstanceState);

        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        mUiSettings = mAMap.getUiSettings();

        mUiSettings.setLogoBottomMargin(-60);
        //是否显示缩放按钮
        mUiSettings.setZoomControlsEnabled(false);

        LatLng latlng = new LatLng(mLat, mLng);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 16));

        // Registers this activity so the marker's window comes from getInfoWindow; it is set
        // before showInfoWindow below.
        mAMap.setInfoWindowAdapter(this);

        // The title and snippet carry the name and address that getInfoWindow reads back from the
        // marker.
        Marker marker = mAMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc))
                .position(latlng)
                .title(mName)
                .snippet(mAddress));
        //进去就展开了背景窗口
        marker.showInfoWindow();

        binding.tvMapName.setText(mName);
        binding.tvMapAddress.setText(mAddress);


        // Second step of the report chain started in setListener: each successful user-info result
        // files a report for this job and company with the user's name and phone.
        mViewModel.getUserInfoLiveData().observe(this, userInfoBeanResource ->
                userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // Coordinates are written as [lng,lat], so lat 39.9, lng 116.4 is sent as
                        // [116.4,39.9].
                        mViewModel.report(mJobId, mCompanyId, 0, "职位坐标位置有误", "举报坐标[" + mLng + "," + mLat + "]", data.getUsername(), data.getPhone());
                    }
                }));


        // Last step of the chain: a successful report only shows the thank-you toast; other
        // outcomes fall to the base OnCallback.
        mViewModel.getReportLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("我们已收到您的举报，感谢您的反馈");
                }
            });
        });



    }

    @Override
    protected void setListener() {
        binding.titleMap.ivLeft.setOnClickListener(view -> finish());
        // Logged-in users must confirm first, and only the confirm button starts the chain by
        // fetching user info; others get the login prompt.
        binding.tvMapReport.setOnClickListener(view -> {
            if (isLogin()){
                // After the button texts come the confirm action, an empty cancel action and false
                // so the cancel button stays visible; outside taps do not dismiss it.
                ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8))
                        .asConfirm("提示", "确定举报该位置？",
                                "取消", "举报",
                                () -> mViewModel.getUserInfo(), () -> {
                                },
                                false);

                setConfirmPopupView(confirmPopupView);
                confirmPopupView.show();
            } else {
                showLogin("提示", "去登录");
            }

        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * Builds a fresh view on every call and fills it from the marker's title and snippet, which
     * hold the name and address set in initData.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        CustomInfoWindowBinding customBinding = CustomInfoWindowBinding.inflate(getLayoutInflater());
        customBinding.tvMarkerName.setText(marker.getTitle());
        customBinding.tvMarkerAddress.setText(marker.getSnippet());

        customBinding.ivMarkerNavi.setOnClickListener(view1 -> {
            //调用地图前先判断对应的地图应用是否安装
            String[] strings = {"高德地图", "百度地图"};
            // The chooser matches the tapped text, not its position, so each label must equal the
            // string compared below; both apps get the job's stored lat and lng.
            BasePopupView basePopupView = new XPopup.Builder(getContext()).asCenterList("选择以下地图前往", strings, (position, text) -> {
                if (text.equals("高德地图")) {
                    // Each app is checked by its package name before launching; a missing app only
                    // shows a toast.
                    if (MapUtil.checkMapAppsIsExist(getContext(), "com.autonavi.minimap")) {
                        MapUtil.openGaoDe(getContext(), mLat, mLng);
                    } else {
                        ToastUtils.showShort("尚未安装");
                    }
                }
                if (text.equals("百度地图")) {
                    if (MapUtil.checkMapAppsIsExist(getContext(), "com.baidu.BaiduMap")) {
                        MapUtil.openBaidu(getContext(), mLat, mLng);
                    } else {
                        ToastUtils.showShort("尚未安装");
                    }
                }
            });

            basePopupView.show();
        });

        return customBinding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    /**
     * Each lifecycle override calls super first and then forwards the same call to the MapView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mapView.onDestroy()
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mapView.onResume()
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mapView.onPause()
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时必须调用mapView.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState);
    }

}
