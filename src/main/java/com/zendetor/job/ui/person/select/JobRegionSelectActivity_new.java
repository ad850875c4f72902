/*
 * Lets the user pick job regions, and on the work-area type also one trade area and a nearby
 * option, then hands the choice back to the caller as result extras. Callers start it through
 * skipTo, which stores the page type and the current ids. initData reads them and sets up the page
 * for that type. On the work-area type, the trade-area observer registered in initData receives
 * the list that loadData requests. Its callback fills the labels and may start loc(), which checks
 * the location setting and permissions. Confirm turns the label selections into ids and names,
 * sets RESULT_OK and finishes.
 */
package com.zendetor.job.ui.person.select;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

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

import app.job.ui.person.select.lambda.DialogCancelListener;
import app.job.ui.person.select.lambda.GetLocationClickListener;
import app.job.ui.person.select.lambda.JobRegionLabelMapper;
import app.job.ui.person.select.lambda.LabelClickListener;
import app.job.ui.person.select.lambda.NearbyClickListener;
import app.job.ui.person.select.lambda.RationaleProvider;
import app.job.ui.person.select.lambda.TitleLeftClickListener;
import app.job.ui.person.select.lambda.TradeAreaObserver;
import com.permissionx.guolindev.PermissionX;
import com.bumptech.glide.Glide;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.List;

public class JobRegionSelectActivity_new
        extends BaseActivity<MainViewModel, ActivityJobRegionBinding> {
    public static final int DEFAULT_VALUE = 0;
    private static final String EXTRA_AREA_ID = "jobAreaValue";
    private static final String EXTRA_AREA_NAME = "jobAreaLabel";
    private static final String EXTRA_JOB_LAT = "lat";
    private static final String EXTRA_JOB_LNG = "lng";
    private static final String EXTRA_TRADE_AREA_ID = "tradeAreaId";

    private static final int LOC_FOR_GET_NEAR = 1;
    private static final String EXTRA_TYPE = "type";

    // 选择类型   1：工作区域
    // 选择类型   2：选择区域
    private static final int REQUEST_TYPE_TRADE_AREA = 1;
    private static final int REQUEST_TYPE_REGION = 2;


    /**
     * -1 means no trade area and matches the id of the "不限" entry.
     */
    int mTradeAreaId = -1;
    /**
     * Holds comma-separated region values such as "1,6", where "99999" stands for nearby.
     */
    String mAreaId = "";
    private String mAreaName = "";  // 保存条件对应的文字，传给上一个页面
    /**
     * Only showTradeArea sets this, and confirm reads the trade-area selection only when it is
     * true.
     */
    private boolean hasTradeArea;   //当前城市是否有商圈
    /**
     * Stays 0 when no extras arrive, and then neither the reset branch nor the confirm branch
     * acts.
     */
    private int mType;              // 页面类型   1：工作区域     2：选择区域
    // 商圈
    List<TradeAreaBean> mTradeAreaBeans;
    // 地区
    List<DictBean.REGIONLISTV2> mRegions;

    public LatLngBean mLatLngBean;

    // 当前城市是否有商圈
    public void showTradeArea(boolean bHasTradeArea) {
        hasTradeArea = bHasTradeArea;

        binding.tvTradeArea.setVisibility(bHasTradeArea ? View.VISIBLE : View.GONE);
        binding.lvTradeArea.setVisibility(bHasTradeArea ? View.VISIBLE : View.GONE);
    }

    // 显示未授予定位权限的布局
    private void showRejectLocationPermissionLayout(boolean isShow) {
        binding.llRejectLocationLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the work-area type. tradeAreaId must be empty or an integer string, because initData
     * parses it with Integer.parseInt.
     */
    public static void skipTo(BaseActivity activity, String tradeAreaId, String jobAreaValue, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, REQUEST_TYPE_TRADE_AREA);
        bundle.putString(EXTRA_TRADE_AREA_ID, tradeAreaId);
        bundle.putString(EXTRA_AREA_ID, jobAreaValue);

        activity.skipIntentForResult(JobRegionSelectActivity_new.class, bundle, requestCode);
    }

    public static void skipTo(BaseFragment fragment, String tradeAreaId, String jobAreaValue, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, REQUEST_TYPE_TRADE_AREA);
        bundle.putString(EXTRA_TRADE_AREA_ID, tradeAreaId);
        bundle.putString(EXTRA_AREA_ID, jobAreaValue);

        fragment.skipIntentForResult(JobRegionSelectActivity_new.class, bundle, requestCode);
    }

    /**
     * Opens the region-only type, which has no trade area and no nearby option.
     */
    public static void skipTo(BaseFragment fragment, String jobAreaValue, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, REQUEST_TYPE_REGION);
        bundle.putString(EXTRA_AREA_ID, jobAreaValue);

        fragment.skipIntentForResult(JobRegionSelectActivity_new.class, bundle, requestCode);
    }

    /**
     * Maps each id in the comma list to the index of every region whose value equals it, and keeps
     * 99999 as is for nearby. For example, "1,6" with region values [1,3,6] gives [0,2], and
     * unknown ids add nothing. An empty value returns an empty list; otherwise mRegions must
     * already be set.
     */
    public List<Integer> getJobAreaPosition(String jobAreaValue) {
        List<Integer> positions;    //工作区域位置集合

        if (TextUtils.isEmpty(jobAreaValue)) {
            return new ArrayList<>();
        }

        //将传递通过来的工作区域value(1,2,6)转为位置索引集合返回
        positions = new ArrayList<>();
        String[] ids = jobAreaValue.split(",");
        for (String id : ids) {
            // 如果是附近
            if (id.equals("99999")) {
                positions.add(99999);
            } else {
                for (int i = 0; i < mRegions.size(); i++) {
                    LogUtils.v("mRegions.get(i).getValue() : " + mRegions.get(i).getValue());
                    if (id.equals(mRegions.get(i).getValue() + "")) {
                        positions.add(i);
                    }
                }
            }
        }

        return positions;
    }

    /**
     * Returns the last index whose id matches, or 0 when none does, which is the "不限" entry once
     * the list is filled. For example, ids [-1,5,8] searched for 7 give 0.
     */
    public int getTradeAreaPosition(int tradeAreaId) {
        int position = 0;   //没找到就选中第一个

        for (int i = 0; i < mTradeAreaBeans.size(); i++) {
            if (mTradeAreaBeans.get(i).getId() == tradeAreaId)
                position = i;
        }

        return position;
    }

    @Override
    public ActivityJobRegionBinding getViewBinding() {
        return ActivityJobRegionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras the page stays unconfigured and mType keeps 0.
        if (bundle == null)
            return;
        MyThemeUtils.setButton(binding.bottom.btCancel,0.1f);
        MyThemeUtils.setShapeColor(binding.bottom.btConfirm.getBackground());
        MyThemeUtils.setButton(binding.btGetLocation,0.2f);
        // Unselected labels use gray and selected ones use the theme's main color.
        ColorStateList myList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
        binding.lvTradeArea.setLabelTextColor(myList);
        binding.lvJobArea.setLabelTextColor(myList);
        binding.tvJobNearby.setTextColor(myList);

        // Default region mode until data arrives: several labels may be selected, up to 100.
        binding.lvJobArea.setMaxSelect(100);
        binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);

        String tradeAreaId = bundle.getString(EXTRA_TRADE_AREA_ID);
        String jobAreaValue = bundle.getString(EXTRA_AREA_ID);
        // An empty or missing value means no trade area (-1); any other text must parse as an
        // integer.
        this.mTradeAreaId = TextUtils.isEmpty(tradeAreaId) ? -1 : Integer.parseInt(tradeAreaId);
        this.mAreaId = TextUtils.isEmpty(jobAreaValue) ? "" : jobAreaValue;
        mType = bundle.getInt(EXTRA_TYPE);
        if (mType == REQUEST_TYPE_TRADE_AREA) {
            Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
            binding.title.tvTitle.setText("工作区域");
            binding.bottom.btCancel.setText("重置");
            binding.bottom.btConfirm.setText("确定");
            mTradeAreaBeans = new ArrayList<>();
            // Regions come from SystemConst at once, while trade areas arrive later through the
            // view model.
            mRegions = SystemConst.getRegion();
            mLatLngBean = new LatLngBean();
            // The observer must be registered before loadData, so the trade-area response is not
            // missed. The base screen runs the first loadData() after initData.
            mViewModel.getTradeAreaLiveData().observe(this, new TradeAreaObserver(this));
        } else if (mType == REQUEST_TYPE_REGION) {
            Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
            binding.title.tvTitle.setText("选择区域");
            binding.bottom.btCancel.setText("重置");
            binding.bottom.btConfirm.setText("确定");
            // The region-only page needs no server data, so its labels and stored selection are
            // applied here right away.
            mRegions = SystemConst.getRegion();
            showTradeArea(false);
            binding.tvJobNearby.setVisibility(View.GONE);
            binding.lvJobArea.setLabels(
                    mRegions,
                    JobRegionLabelMapper.INSTANCE
            );
            List<Integer> jobPosition = getJobAreaPosition(mAreaId);
            if (jobPosition.size() >= 0) {
                binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                binding.lvJobArea.setSelects(jobPosition);
            }
        }
    }


    @Override
    public void loadData() {
        // Trade areas are requested with an empty argument on both page types. Only the work-area
        // type registered an observer, so only it reacts.
        mViewModel.getTradeArea("");
    }

    // 定位，用于附近职位
    public void loc() {
        // When system location is off, a dialog offers the settings screen. Its result comes back
        // through onActivityResult with code 3.
        if (!isLocEnable()) {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "定位已关闭，附近职位需要使用位置信息，请打开定位", "去打开", "取消",
                    this::skipToLocSetting,
                    DialogCancelListener.INSTANCE);
            return;
        }

        if (!PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) &&
                !PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 当前没有定位权限
            if (SystemConst.containsLocalPermissionGranted()) {
                // 如果已经进行过授权，但后来在系统的【设置】里把授权关闭了
                if (SystemConst.getLocalPermissionGranted() &&
                        (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ||
                                PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION))) {
                    startLoc(LOC_FOR_GET_NEAR);
                    showRejectLocationPermissionLayout(false);  // 隐藏未授予权限布局
                } else {
                    // With a stored choice and no permission held, the page shows the not-granted
                    // layout instead of asking again.
                    showRejectLocationPermissionLayout(true);  // 显示未授予权限布局
                }
            } else {
                // 从未申请过定位权限：
                PopuViewTips.
                        getInstance(getContext())
                        .showDialog("申请获取位置权限",
                                "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");

                // 申请权限
                PermissionBuilder permissionRequest = PermissionX.init(this)
                        .permissions(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION);
                // PermissionX calls RationaleProvider when a permission can only be granted in the
                // system settings.
                permissionRequest.onForwardToSettings(RationaleProvider.INSTANCE);
                permissionRequest.request((allGranted, grantedPermissions, deniedPermissions) -> {
                    // The explanation popup shown before the request is dismissed first. Location
                    // then starts only if both permissions were granted.
                    PopuViewTips.getInstance(getContext()).dismissDialog();
                    if (allGranted) {
                        startLoc(LOC_FOR_GET_NEAR);
                    }
                    // 保存是否允许获取地理位置
                    SystemConst.setLocalPermissionGranted(allGranted);

                    // The stored result sends later calls down the stored-choice branch instead of
                    // asking again.
                    showRejectLocationPermissionLayout(!allGranted);
                });
            }
        } else {
            // A location permission is held, so location starts and the not-granted layout is
            // hidden.
            startLoc(LOC_FOR_GET_NEAR);
            showRejectLocationPermissionLayout(false);  // 隐藏未授予权限布局
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code used by skipToLocSetting. Coming back with location switched on
        // runs the checks again.
        if (requestCode == 3 && isLocEnable())
            loc();
    }

    @Override
    public void setListener() {
        // 设置返回监听
        binding.title.ivLeft.setOnClickListener(new TitleLeftClickListener(this));
        // 重置
        binding.bottom.btCancel.setOnClickListener((v) -> {
            LabelsView.SelectType selectType = LabelsView.SelectType.MULTI;
            // The work-area reset selects index 0 ("不限") only once trade areas are loaded, clears
            // the regions and deselects nearby.
            if (mType == REQUEST_TYPE_TRADE_AREA) {
                if (mTradeAreaBeans != null && mTradeAreaBeans.size() > 0) {
                    binding.lvTradeArea.setSelects(new int[]{0});
                }
                binding.lvJobArea.setSelectType(selectType);
                binding.lvJobArea.clearAllSelect();
                binding.tvJobNearby.setSelected(false);
            } else if (mType == REQUEST_TYPE_REGION) {
                binding.lvJobArea.setSelectType(selectType);
                binding.lvJobArea.clearAllSelect();
            }
        });

        // 确定
        ClickUtils.viewClick(binding.bottom.btConfirm, (v) -> {
            // The fields are cleared first, so the result is built only from the current
            // selections.
            if (mType == REQUEST_TYPE_TRADE_AREA) {
                String jobAreaValue = "";
                mTradeAreaId = -1;
                mAreaId = "";
                mAreaName = "";
                if (hasTradeArea) {
                    List selectedTradeAreas = binding.lvTradeArea.getSelectLabelDatas();
                    // This assumes a trade area is always selected. SINGLE_IRREVOCABLY together
                    // with the initial setSelects keeps one selected once the labels are loaded.
                    // "不限" (-1) names no trade area, so the region names stand alone.
                    mTradeAreaId = ((TradeAreaBean) selectedTradeAreas.get(0)).getId();
                    mAreaName = mTradeAreaId == -1 ? "" : ((TradeAreaBean) selectedTradeAreas.get(0)).getName();
                }
                // A hidden nearby option is deselected so that a stale selection is not returned.
                if (binding.tvJobNearby.getVisibility() != View.VISIBLE) {
                    binding.tvJobNearby.setSelected(false);
                }
                if (binding.tvJobNearby.isSelected()) {
                    // Here jobAreaValue stays empty, so the returned area id is empty and the lat
                    // and lng extras hold mLatLngBean's values.
                    mAreaId = "99999";
                    mAreaName = "附近";
                } else {
                    List selectedJobAreas = binding.lvJobArea.getSelectLabelDatas();
                    if (selectedJobAreas != null) {
                        for (DictBean.REGIONLISTV2 region : (List<DictBean.REGIONLISTV2>) selectedJobAreas) {
                            // Each value gets a trailing comma, so values 1 and 6 give "1,6,".
                            // Labels are joined with "、" and the last one is dropped, so labels A
                            // and B give "A、B" when no trade area name precedes them.
                            jobAreaValue += region.getValue() + ",";
                            LogUtils.v("region.getLabel() : " + region.getLabel());
                            mAreaName += (region.getLabel() + "、");
                        }
                        if (mAreaName.endsWith("、")) {
                            mAreaName = mAreaName.substring(0, mAreaName.length() - 1);
                        }
                    }
                }

                LogUtils.v("mTradeAreaId : " + mTradeAreaId + "     mAreaId: " + jobAreaValue + "     mAreaName : " + mAreaName);
                Bundle bundle = new Bundle();
                bundle.putString(EXTRA_TRADE_AREA_ID, String.valueOf(mTradeAreaId));
                bundle.putString(EXTRA_AREA_ID, jobAreaValue);
                bundle.putString(EXTRA_AREA_NAME, mAreaName);
                // Coordinates are sent only for a nearby selection with a location bean; otherwise
                // both extras are null.
                bundle.putString(EXTRA_JOB_LAT, binding.tvJobNearby.isSelected() && mLatLngBean != null ? mLatLngBean.getLat() : null);
                bundle.putString(EXTRA_JOB_LNG, binding.tvJobNearby.isSelected() && mLatLngBean != null ? mLatLngBean.getLng() : null);

                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);

                finish();
            } else if (mType == REQUEST_TYPE_REGION) {
                mAreaId = "";
                mAreaName = "";
                List selectedJobAreas = binding.lvJobArea.getSelectLabelDatas();
                // Only a single selected region is returned; none or several leave the id and name
                // empty.
                if (selectedJobAreas.size() == 1) {
                    mAreaId = ((DictBean.REGIONLISTV2) selectedJobAreas.get(0)).getValue() + "";
                    mAreaName = ((DictBean.REGIONLISTV2) selectedJobAreas.get(0)).getLabel();
                }

                Bundle bundle = new Bundle();
                bundle.putString(EXTRA_AREA_ID, String.valueOf(mAreaId));
                bundle.putString(EXTRA_AREA_NAME, mAreaName);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);

                finish();
            }

        });

        // 获取定位信息
        binding.btGetLocation.setOnClickListener(new GetLocationClickListener(this));
        // 选择附近
        binding.tvJobNearby.setOnClickListener(new NearbyClickListener(this));
        // 选择工作区域
        binding.lvJobArea.setOnLabelClickListener(new LabelClickListener(this));
    }

    // 申请开启系统定位
    public void skipToLocSetting() {
        // Opens the system location settings for a result with code 3, which onActivityResult
        // watches to retry loc().
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 3);
    }
}
