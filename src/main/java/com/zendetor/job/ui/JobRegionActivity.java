/*
 * Lets the user pick a work region and returns the choice to the caller through setResult. The
 * TYPE extra picks one of two modes. Person mode fetches trade areas through the view model, shows
 * the region labels and can offer a "nearby" option backed by a location fix from LiveEventBus.
 * Company mode shows only the region labels. The two label lists and the nearby view are kept
 * mutually exclusive by the click listeners. The confirm button turns the selection into
 * sentinel-coded extras: trade area id -1, job area value -2 for none, and NEAR_BY for nearby.
 */
package com.zendetor.job.ui;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityJobRegionBinding;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class JobRegionActivity extends BaseActivity<MainViewModel, ActivityJobRegionBinding> {

    public static final int TYPE_PERSON = 1;
    public static final int TYPE_COMPANY = 2;

    public static final String TYPE = "type";
    public static final String TRADE_AREA_ID = "tradeAreaId";
    public static final String JOB_AREA_VALUE = "jobAreaValue";
    public static final String JOB_AREA_LABEL = "jobAreaLabel";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String FRESH_GRADUATE = "fresh_graduate";


    public static final int NEAR_BY = -1;

    public static final int REQUEST_LOC_SETTING = 3;

    /**
     * Only TYPE_PERSON and TYPE_COMPANY are handled; any other value leaves the screen
     * unconfigured and the buttons do nothing.
     */
    private int mType;//1：人才求职找工作  2：企业发职位找人


    /**
     * -1 is the id of the placeholder trade area added at position 0, so it means no trade-area
     * filter.
     */
    int mTradeAreaId = -1;
    /**
     * -2 means no region, matching what getJobAreaPosition returns when a value is not found
     * (NEAR_BY - 1).
     */
    int mJobAreaValue = -2;
    private String mJobAreaLabel = "";
    List<TradeAreaBean> mTradeAreaBeans;
    List<DictBean.REGIONLISTV2> mRegions;
    LatLngBean mLatLngBean;
    /**
     * Set only by showTradeArea; confirm reads a trade area selection only when this is true.
     */
    private boolean hasTradeArea;

    /**
     * Person-mode entry: passes the current trade area id and job area value so the screen can
     * preselect them.
     */
    public static void skipTo(BaseFragment fragment, int tradeAreaId, int jobAreaValue, int requestCode){
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,TYPE_PERSON);
        bundle.putInt(TRADE_AREA_ID,tradeAreaId);
        bundle.putInt(JOB_AREA_VALUE,jobAreaValue);
        fragment.skipIntentForResult(JobRegionActivity.class,bundle,requestCode);
    }

    /**
     * Company-mode entry: no trade area is passed, so the confirm result carries only
     * JOB_AREA_VALUE and JOB_AREA_LABEL.
     */
    public static void skipTo(BaseFragment fragment,int jobAreaValue, int requestCode){
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,TYPE_COMPANY);
        bundle.putInt(JOB_AREA_VALUE, jobAreaValue);
        fragment.skipIntentForResult(JobRegionActivity.class,bundle,requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            MyThemeUtils.setButton(binding.bottom.btCancel,0.1f);
            MyThemeUtils.setShapeColor(binding.bottom.btConfirm.getBackground());
            ColorStateList stateList = MyThemeUtils.createColorStateSelectedList(Color.parseColor("#666666"),MyThemeUtils.mMainColorRes);
            binding.lvTradeArea.setLabelTextColor(stateList);
            binding.lvJobArea.setLabelTextColor(stateList);
            binding.tvJobNearby.setTextColor(stateList);

            mType = bundle.getInt(TYPE);
            if (mType == TYPE_PERSON){
                mTradeAreaId = bundle.getInt(TRADE_AREA_ID);
                mJobAreaValue = bundle.getInt(JOB_AREA_VALUE);

                Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
                binding.title.tvTitle.setText("工作区域");
                binding.bottom.btCancel.setText("重置");
                binding.bottom.btConfirm.setText("确定");

                mTradeAreaBeans = new ArrayList<>();
                mRegions = SystemConst.getRegion();
                mLatLngBean = new LatLngBean();
                // The observer is attached before loadData issues the request. Because the region
                // labels and nearby option are also built in onSuccess, person mode shows no
                // region list until the trade-area request succeeds.
                mViewModel.getTradeAreaLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<TradeAreaBean>>() {
                    @Override
                    public void onSuccess(List<TradeAreaBean> data) {
                        mTradeAreaBeans.clear();
                        // An empty result hides the trade area section, so hasTradeArea stays
                        // false and confirm returns -1.
                        if (data.size() == 0){
                            showTradeArea(false);
                        }else {
                            // The placeholder with id -1 is always at index 0, which is both the
                            // fallback of getTradeAreaPosition and the target of the reset button.
                            mTradeAreaBeans.add(new TradeAreaBean(-1,"不限"));
                            mTradeAreaBeans.addAll(data);
                            binding.lvTradeArea.setLabels(mTradeAreaBeans, (label, position, tradeArea) -> {
                                label.setEllipsize(TextUtils.TruncateAt.END);
                                label.setMaxLines(1);
                                return tradeArea.getName();
                            });
                            binding.lvTradeArea.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                            // Example: an incoming id of 7 at index 3 selects 3; an id not in the
                            // list selects 0, the placeholder.
                            binding.lvTradeArea.setSelects(getTradeAreaPosition(mTradeAreaId));
                            showTradeArea(true);
                        }

                        // The nearby option is hidden until a location whose isNormal is true
                        // arrives on the bus; that location is kept in mLatLngBean for the confirm
                        // result.
                        if (SystemConst.getSwitch().getNear_jobs_status() == 1){
                            LiveEventBus.get(LatLngBean.class).observe(JobRegionActivity.this, latLngBean -> {
                                if (latLngBean.isNormal()){
                                    binding.tvJobNearby.setVisibility(View.VISIBLE);
                                    mLatLngBean = latLngBean;
                                }
                            });
                            loc();
                        }else {
                            binding.tvJobNearby.setVisibility(View.GONE);
                        }

                        binding.lvJobArea.setLabels(mRegions, (label, position, region) -> {
                            label.setEllipsize(TextUtils.TruncateAt.END);
                            label.setMaxLines(1);
                            return region.getLabel();
                        });
                        int jobPosition = getJobAreaPosition(mJobAreaValue);
                        // -1 means nearby was the previous choice, so no region label is selected.
                        // A result of -2 (value not found) falls through both branches and leaves
                        // everything unselected.
                        if (jobPosition == NEAR_BY){
                            binding.tvJobNearby.setSelected(true);
                            // The list is put in SINGLE mode before clearAllSelect, the same order
                            // used by every other clear in this class.
                            binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
                            binding.lvJobArea.clearAllSelect();
                        }else if (jobPosition > NEAR_BY){
                            binding.tvJobNearby.setSelected(false);
                            binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                            binding.lvJobArea.setSelects(jobPosition);
                        }
                    }
                }));
                loadData();
            }else if (mType == TYPE_COMPANY){
                mJobAreaValue = bundle.getInt(JOB_AREA_VALUE);

                Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
                binding.title.tvTitle.setText("选择区域");
                binding.bottom.btCancel.setText("重置");
                binding.bottom.btConfirm.setText("确定");

                mRegions = SystemConst.getRegion();
                showTradeArea(false);
                binding.tvJobNearby.setVisibility(View.GONE);
                binding.lvJobArea.setLabels(mRegions, (label, position, data) -> {
                    label.setEllipsize(TextUtils.TruncateAt.END);
                    label.setMaxLines(1);
                    return data.getLabel();
                });

                int jobPosition = getJobAreaPosition(mJobAreaValue);
                // Here a value of NEAR_BY gives position -1 and an unknown value gives -2, so both
                // leave the list unselected.
                if (jobPosition >= 0){
                    binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                    binding.lvJobArea.setSelects(jobPosition);
                }
            }
        }


    }

    /**
     * Location is started only when isLocEnable reports true and at least one of coarse or fine
     * permission is held. After a permission request, startLoc runs only if both permissions were
     * granted. When location is off, a dialog offers to open the system settings.
     */
    public void loc() {
        if (isLocEnable()){
            if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                startLoc(1);
            }else {
                PermissionX.init(this)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "附近职位需要位置信息，请允许获取位置信息", "确定", "取消"))
                        .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消"))
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                startLoc(1);
                            }
                        });
            }
        }else {
            DialogUtils.INSTANCE.showMessage(getContext(),"提示",
                    "定位已关闭，附近职位需要使用位置信息，请打开定位",
                    "去打开","取消",() -> {
                        skipToLocSetting();
                    },()->{});

        }

    }

    public void skipToLocSetting(){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUEST_LOC_SETTING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the location settings screen, loc is retried only if location is now on;
        // if the user left it off, nothing more happens.
        if (requestCode == REQUEST_LOC_SETTING){
            if (isLocEnable()){
                loc();
            }
        }
    }

    @Override
    public void loadData() {
            // The empty string is passed as the request argument; the result arrives through
            // getTradeAreaLiveData.
            mViewModel.getTradeArea("");

    }

    @Override
    protected void setListener() {
        binding.title.ivLeft.setOnClickListener(v -> finish());
        // Reset only changes the selection and does not finish. In person mode the trade area goes
        // back to the placeholder at index 0, the region selection is cleared and nearby is
        // deselected.
        binding.bottom.btCancel.setOnClickListener(v -> {
            if (mType == TYPE_PERSON){
                if (mTradeAreaBeans.size() > 0){
                    binding.lvTradeArea.setSelects(0);
                }
                binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
                binding.lvJobArea.clearAllSelect();
                binding.tvJobNearby.setSelected(false);
            }else if (mType == TYPE_COMPANY){
                binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
                binding.lvJobArea.clearAllSelect();
            }
        });
        binding.bottom.btConfirm.setOnClickListener(v -> {
            if (mType == TYPE_PERSON){
                // The fields are reset to their sentinels first, so a confirm with nothing chosen
                // returns -1, -2 and an empty label.
                mTradeAreaId = -1;
                mJobAreaValue = -2;
                mJobAreaLabel = "";
                // If the nearby option is hidden (the feature is off or no valid location has
                // arrived), a preselected nearby state is dropped so it cannot be returned.
                if (binding.tvJobNearby.getVisibility() != View.VISIBLE){
                    binding.tvJobNearby.setSelected(false);
                }
                if (hasTradeArea){
                    // This relies on one trade area label being selected, which initData ensures
                    // with setSelects before hasTradeArea is set to true.
                    List<TradeAreaBean> tradeAreaBeans = binding.lvTradeArea.getSelectLabelDatas();
                    mTradeAreaId = tradeAreaBeans.get(0).getId();
                }

                if (binding.tvJobNearby.isSelected()){
                    mJobAreaValue = NEAR_BY;
                    mJobAreaLabel = "附近";

                }else {
                    List<DictBean.REGIONLISTV2> regions = binding.lvJobArea.getSelectLabelDatas();
                    // Only an exact single selection is used; with none selected the value stays
                    // -2 and the label stays empty.
                    if (regions.size() == 1){
                        mJobAreaValue = regions.get(0).getValue();
                        mJobAreaLabel = regions.get(0).getLabel();
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putInt(TRADE_AREA_ID,mTradeAreaId);
                bundle.putInt(JOB_AREA_VALUE,mJobAreaValue);
                bundle.putString(JOB_AREA_LABEL,mJobAreaLabel);
                // Coordinates are sent only for a nearby choice; otherwise LAT and LNG are null.
                bundle.putString(LAT,(binding.tvJobNearby.isSelected() && mLatLngBean != null)?mLatLngBean.getLat():null);
                bundle.putString(LNG,(binding.tvJobNearby.isSelected() && mLatLngBean != null)?mLatLngBean.getLng():null);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }else if (mType == TYPE_COMPANY){
                mJobAreaValue = -2;
                mJobAreaLabel = "";
                List<DictBean.REGIONLISTV2> regions = binding.lvJobArea.getSelectLabelDatas();
                if (regions.size() == 1){
                    mJobAreaValue = regions.get(0).getValue();
                    mJobAreaLabel = regions.get(0).getLabel();
                }

                Bundle bundle = new Bundle();
                bundle.putInt(JOB_AREA_VALUE, mJobAreaValue);
                bundle.putString(JOB_AREA_LABEL, mJobAreaLabel);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // Selecting nearby clears any region label, keeping the two choices exclusive.
        binding.tvJobNearby.setOnClickListener(v -> {
            v.setSelected(true);
            binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
            binding.lvJobArea.clearAllSelect();
        });

        binding.lvJobArea.setOnLabelClickListener((label, data, position) -> {
            binding.tvJobNearby.setSelected(false);
            // After a region is picked the list goes back to SINGLE_IRREVOCABLY, and the clicked
            // position is selected explicitly.
            binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            binding.lvJobArea.setSelects(position);
        });

    }

    @Override
    protected ActivityJobRegionBinding getViewBinding() {
        return ActivityJobRegionBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns the index of the last bean with the given id, or 0 if none matches. Call it only
     * after mTradeAreaBeans is filled.
     */
    public int getTradeAreaPosition(int id){
        int position = 0;
        for (int i = 0;i < mTradeAreaBeans.size();i++){
            if (mTradeAreaBeans.get(i).getId() == id){
                position = i;
            }
        }
        return position;
    }

    /**
     * Maps a value to a label index. NEAR_BY maps to -1, a region value maps to the index of the
     * last matching region, and anything else maps to -2. Example: a value of 5 stored at index 2
     * gives 2.
     */
    public int getJobAreaPosition(int value){
        int position = NEAR_BY - 1;
        if(value == NEAR_BY){
            position = NEAR_BY;
        }else {
            for (int i = 0;i < mRegions.size();i++){
                if (mRegions.get(i).getValue() == value){
                    position = i;
                }
            }
        }
        return position;
    }

    /**
     * Keeps hasTradeArea in step with the visibility of the trade area title and labels.
     */
    public void showTradeArea(boolean show){
        hasTradeArea = show;
        binding.tvTradeArea.setVisibility(show ? View.VISIBLE:View.GONE);
        binding.lvTradeArea.setVisibility(show ? View.VISIBLE:View.GONE);
    }

}
