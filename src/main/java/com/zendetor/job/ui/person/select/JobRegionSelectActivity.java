/*
 * Lets a user pick work regions as search filters and returns the choice to the caller through an
 * activity result. The TYPE extra picks a mode. Person mode offers several regions, a trade-area
 * row and an optional "nearby" choice. The trade-area row is filled only when the trade-area
 * LiveData, requested in loadData, delivers. Company mode offers one region from the local list
 * and no trade areas. The fields mTradeAreaId, mAreaId and mAreaName first hold the launch values
 * used for preselection, then confirm overwrites them with the chosen values and packs them into
 * the result bundle.
 */
package com.zendetor.job.ui.person.select;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityJobRegionBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.click.ClickUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表搜索条件选择区域
 */
public class JobRegionSelectActivity extends BaseActivity<MainViewModel, ActivityJobRegionBinding> {

    /**
     * Values stored under TYPE. initData and both bottom buttons branch on them, and any other
     * value leaves the screen unconfigured.
     */
    public final static int TYPE_PERSON = 1;
    public final static int TYPE_COMPANY = 2;
    /**
     * Sentinel job-area id meaning "nearby". getJobAreaPosition returns it unchanged so callers
     * can tell it apart from a list index.
     */
    public static final int NEAR_BY = 99999;
    /**
     * Request code for the system location settings screen, matched in onActivityResult.
     */
    public static final int REQUEST_LOC_SETTING = 3;

    public static final String TYPE = "type";
    /**
     * Person-mode entry: passes both the trade-area id and the job-area id as strings; initData
     * parses them back to ints; of a job-area list such as "3,7," (what this screen returns) the
     * first id is taken.
     */
    public static void skipTo(BaseActivity activity, String tradeAreaId, String tapJobAreaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_PERSON);
        bundle.putString(TRADE_AREA_ID, tradeAreaId);
        bundle.putString(JOB_AREA_ID, tapJobAreaId);
        activity.skipIntentForResult(JobRegionSelectActivity.class, bundle, requestCode);
    }

    public static void skipTo(BaseFragment fragment, String tradeAreaId, String tapJobAreaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_PERSON);
        bundle.putString(TRADE_AREA_ID, tradeAreaId);
        bundle.putString(JOB_AREA_ID, tapJobAreaId);
        fragment.skipIntentForResult(JobRegionSelectActivity.class, bundle, requestCode);
    }

    /**
     * Company-mode entry: no trade area is passed, so mTradeAreaId stays -1.
     */
    public static void skipTo(BaseFragment fragment, String tapJobAreaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_COMPANY);
        bundle.putString(JOB_AREA_ID, tapJobAreaId);
        fragment.skipIntentForResult(JobRegionSelectActivity.class, bundle, requestCode);
    }

    /**
     * Filled from the launch extras in initData and overwritten on confirm. A value of -1 means
     * none.
     */
    int mTradeAreaId = -1,
            //工作区域ID
            mAreaId = -1;
    //工作区域 名称
    private String mAreaName = "";
    /**
     * Created only in person mode. Confirm reads it for lat/lng only when nearby is selected.
     */
    public LatLngBean mLatLngBean;
    List<DictBean.REGIONLISTV2> mRegions;
    List<TradeAreaBean> mTradeAreaBeans;

    //工作区域ID集合
    public final static String JOB_AREA_ID = "jobAreaValue";
    public final static String JOB_AREA_NAME = "jobAreaLabel";

    //交易区域ID
    public final static String TRADE_AREA_ID = "tradeAreaId";
    public final static String FRESH_GRADUATE = "fresh_graduate";

    //经纬度
    public final static String LAT = "lat";
    public final static String LNG = "lng";

    private int mType;

    /**
     * Set only by showTradeArea. Confirm reads the trade-area selection only when this is true.
     */
    private boolean hasTradeArea;

    /**
     * 定位权限被拒提示
     */
    private void showRejectLocationPermissionLayout(boolean isShow) {
        binding.llRejectLocationLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the index of the last region whose value equals the id, or -1 if none matches;
     * mRegions must already be set. Example: values [1,3,7] and id 3 give 1, and id 5 gives -1.
     */
    public int getJobAreaPosition(int jobAreaValue) {
        if (jobAreaValue != NEAR_BY) {
            int position = -1;
            for (int i = 0; i < mRegions.size(); i++) {
                DictBean.REGIONLISTV2 data = mRegions.get(i);
                if (data.getValue() == jobAreaValue) {
                    position = i;
                }
            }
            return position;
        } else {
            return NEAR_BY;
        }
    }

    /**
     * Falls back to 0 rather than -1, so a selection always lands on the first label. With the -1
     * entry that onSuccess puts first, both a -1 id and an unknown id select that entry.
     */
    public int getTradeAreaPosition(int tradeAreaId) {
        int position = 0;
        for (int i = 0; i < mTradeAreaBeans.size(); i++) {
            TradeAreaBean data = mTradeAreaBeans.get(i);
            if (data.getId() == tradeAreaId) {
                position = i;
            }
        }
        return position;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is configured and mType stays 0, so both bottom buttons do
        // nothing.
        if (bundle == null) return;
        MyThemeUtils.setButton(binding.bottom.btCancel, 0.1f);
        MyThemeUtils.setShapeColor(binding.bottom.btConfirm.getBackground());
        MyThemeUtils.setButton(binding.btGetLocation, 0.2f);
        ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
        binding.lvTradeArea.setLabelTextColor(colorStateList);
        binding.lvJobArea.setLabelTextColor(colorStateList);
        binding.tvJobNearby.setTextColor(colorStateList);
        // Person mode allows up to 100 regions at once. Company mode later replaces this with a
        // single-selection type.
        binding.lvJobArea.setMaxSelect(100);
        binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
        //交易区域
        String string = bundle.getString(TRADE_AREA_ID);
        //工作地点Id
        String string1 = bundle.getString(JOB_AREA_ID);
        // A missing or empty trade-area id becomes -1, which matches the leading entry added in
        // onSuccess.
        mTradeAreaId = TextUtils.isEmpty(string) ? -1 : Integer.parseInt(string);
        mAreaId = !TextUtils.isEmpty(string1) ? Integer.parseInt(string1.split(",")[0]) : -1;
        mType = bundle.getInt(TYPE);
        if (mType == TYPE_PERSON) {
            Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
            binding.title.tvTitle.setText("工作区域");
            binding.bottom.btCancel.setText("重置");
            binding.bottom.btConfirm.setText("确定");
            mTradeAreaBeans = new ArrayList<>();
            mRegions = SystemConst.getRegion();
            mLatLngBean = new LatLngBean();
            // Trade areas arrive later through LiveData. Until then mTradeAreaBeans is empty, so
            // cancel skips resetting the trade-area row.
            mViewModel.getTradeAreaLiveData().observe(this, new TradeAreaObserver(this));
            // The base screen runs the first loadData() after initData.
        } else if (mType == TYPE_COMPANY) {
            Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
            binding.title.tvTitle.setText("选择区域");
            binding.bottom.btCancel.setText("重置");
            binding.bottom.btConfirm.setText("确定");
            mRegions = SystemConst.getRegion();
            // Region labels can be set right away here because they come from a local list, not
            // from the trade-area request.
            showTradeArea(false);
            binding.tvJobNearby.setVisibility(View.GONE);
            binding.lvJobArea.setLabels(mRegions, JobAreaLabelProvider.INSTANCE);
            int jobPosition = getJobAreaPosition(mAreaId);
            // A preselected region locks single selection so it cannot be cleared by tapping; with
            // no match plain single selection is used.
            if (jobPosition >= 0) {
                binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                binding.lvJobArea.setSelects(jobPosition);
            } else {
                binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
            }
        }
    }


    @Override
    public void loadData() {
        // Requests trade areas with an empty argument. In person mode the observer registered in
        // initData receives the result.
        mViewModel.getTradeArea("");
    }


    /**
     * 获取经纬度
     */
    public void loc() {
        // Checks three things in order: the location service is on, a location permission is
        // already held, and only then whether to ask for it or show the rejection banner.
        if (isLocEnable()) {
            if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                startLoc(1);
                showRejectLocationPermissionLayout(false);
            } else {
                //申请权限
                //本地判断是否已经弹窗了系统权限框
                if (!SystemConst.containsLocalPermissionGranted()) {
                    // An explanation popup sits over the system permission dialog. The request
                    // callback dismisses it whatever the outcome.
                    PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
                    PermissionBuilder permissionBuilder = new PermissionMediator(this)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                    // When the permission can only be granted in system settings,
                    // LocationRationaleProvider handles sending the user there.
                    permissionBuilder.onForwardToSettings(LocationRationaleProvider.INSTANCE);
                    permissionBuilder.request((allGranted, grantedList, deniedList) -> {
                                PopuViewTips.getInstance(getContext()).dismissDialog();
                                if (allGranted) {
                                    //同意
                                    startLoc(1);
                                }
                                //请求后就已经被请求过权限了
                                SystemConst.setLocalPermissionGranted(allGranted);
                                // The outcome is stored before the banner changes. After a denial,
                                // later calls take the else branch and show the banner without
                                // asking again.
                                showRejectLocationPermissionLayout(!allGranted);
                            });
                } else {
                    //曾经同意过
                    if (SystemConst.getLocalPermissionGranted() &&
                            (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ||
                                    PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION))) {
                        //获取经纬度
                        startLoc(1);
                        showRejectLocationPermissionLayout(false);
                    } else {
                        // Asked before and denied, or revoked since then: the rejection banner is
                        // shown instead of a prompt.
                        showRejectLocationPermissionLayout(true);
                    }

                }
            }
        } else {
            // With location services off, a dialog offers the system settings. The return from
            // that screen comes back through onActivityResult.
            DialogUtils.INSTANCE.showMessage(
                    getContext(),
                    "提示",
                    "定位已关闭，附近职位需要使用位置信息，请打开定位",
                    "去打开",
                    "取消",
                    this::skipToLocSetting,
                    LocationDialogCallback.INSTANCE
            );
        }
    }


    public void skipToLocSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUEST_LOC_SETTING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs loc again only if the service was switched on. Leaving it off does nothing, so the
        // dialog does not pop up again at once.
        if (requestCode == REQUEST_LOC_SETTING) {
            if (isLocEnable()) {
                loc();
            }
        }
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new BackClickListener(this));

        // Reset: person mode selects the first trade area and clears regions and nearby. Company
        // mode switches to SINGLE, the mode initData uses when nothing is preselected, before
        // clearing.
        binding.bottom.btCancel.setOnClickListener(v -> {
            if (mType == TYPE_PERSON) {
                if (mTradeAreaBeans != null && mTradeAreaBeans.size() > 0) {
                    binding.lvTradeArea.setSelects(0);
                }
                binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                binding.lvJobArea.clearAllSelect();
                binding.tvJobNearby.setSelected(false);
            } else if (mType == TYPE_COMPANY) {
                binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
                binding.lvJobArea.clearAllSelect();
            }
        });
        ClickUtils.viewClick(binding.bottom.btConfirm, v -> {
            String jobAreaIds = "";
            if (mType == TYPE_PERSON) {
                // Clearing the launch values first means the result reflects only what is selected
                // now.
                mTradeAreaId = -1;
                mAreaId = -1;
                mAreaName = "";
                if (hasTradeArea) {
                    List<TradeAreaBean> tradeAreas;
                    tradeAreas = binding.lvTradeArea.getSelectLabelDatas();
                    //交易加商圈ID
                    mTradeAreaId = tradeAreas.get(0).getId();
                    mAreaName = tradeAreas.get(0).getName();
                }
                List<DictBean.REGIONLISTV2> data = null;
                // A hidden nearby label, such as when the switch is off, is forced unselected so
                // it cannot affect the result.
                if (binding.tvJobNearby.getVisibility() != View.VISIBLE) {
                    binding.tvJobNearby.setSelected(false);
                }
                // Choosing nearby replaces the name and leaves jobAreaIds empty. mAreaId NEAR_BY
                // is not itself put into the bundle.
                if (binding.tvJobNearby.isSelected()) {
                    mAreaId = NEAR_BY;
                    mAreaName = "附近";
                } else {
                    //工作区域
                    data = binding.lvJobArea.getSelectLabelDatas();
                    if (data != null) {
                        for (DictBean.REGIONLISTV2 region : data) {
                            // Example: selecting regions 3 and 7 gives "3,7,", and each label is
                            // appended with a trailing "、".
                            jobAreaIds += region.getValue() + ",";
                            LogUtils.v("region.getLabel() : " + region.getLabel());
                            mAreaName += (region.getLabel() + "、");
                        }
                    }
                }


                LogUtils.v("mTradeAreaId : " + mTradeAreaId + "     mAreaId: " + jobAreaIds + "     mAreaName : " + mAreaName);

                Bundle bundle = new Bundle();
                bundle.putString(TRADE_AREA_ID, String.valueOf(mTradeAreaId));
                bundle.putString(JOB_AREA_ID, jobAreaIds);
                bundle.putString(JOB_AREA_NAME, mAreaName);
                //经纬度
                bundle.putString(LAT, !(!binding.tvJobNearby.isSelected() || mLatLngBean == null) ? mLatLngBean.getLat() : null);
                bundle.putString(LNG, !(!binding.tvJobNearby.isSelected() || mLatLngBean == null) ? mLatLngBean.getLng() : null);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (mType == TYPE_COMPANY) {
                mAreaId = -1;
                mAreaName = "";
                List<DictBean.REGIONLISTV2> data = binding.lvJobArea.getSelectLabelDatas();
                // Only exactly one selection yields an id. With nothing selected the result is
                // "-1" and an empty name.
                if (data.size() == 1) {
                    DictBean.REGIONLISTV2 region = data.get(0);
                    mAreaId = region.getValue();
                    mAreaName = region.getLabel();
                }
                Bundle bundle = new Bundle();
                bundle.putString(JOB_AREA_ID, String.valueOf(mAreaId));
                bundle.putString(JOB_AREA_NAME, mAreaName);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        binding.btGetLocation.setOnClickListener(new LocationClickListener(this));
        binding.tvJobNearby.setOnClickListener(new NearbyClickListener(this));
        binding.lvJobArea.setOnLabelClickListener(new LabelClickListener(this));

    }

    /**
     * 是否有交易加商圈
     */
    public void showTradeArea(boolean b) {
        // The flag is kept in step with the trade-area row's visibility and is what confirm
        // checks.
        hasTradeArea = b;
        binding.tvTradeArea.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.lvTradeArea.setVisibility(!b ? View.GONE : View.VISIBLE);
    }

    @Override
    public ActivityJobRegionBinding getViewBinding() {
        return ActivityJobRegionBinding.inflate(getLayoutInflater());
    }
}
