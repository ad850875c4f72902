/*
 * Runs a form for posting a new job or editing an existing one. The form is a single list: a
 * header binding, four editable contact rows, then a collapsible footer binding of optional
 * fields. Tapping a field opens another screen, a wheel picker or a bottom popup. Results come
 * back through onActivityResult (matched by request code), the LiveEventBus popup event, or picker
 * callbacks, and each is stored in a field and echoed to its view. The confirm button checks those
 * fields in a fixed order and builds a map of request keys. It then calls releaseJob when no id
 * was passed, or editReleasePosition with the id otherwise. A non-interactive map preview in the
 * header shows the chosen address as a marker, and the activity forwards its lifecycle callbacks
 * to that map.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.CompanyInfoBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BottomChooseReleaseEvent;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.databinding.FooterPositionReleaseBinding;
import com.zendetor.job.databinding.HeaderPositionReleaseBinding;
import com.zendetor.job.databinding.InfoWindowJobDetailBinding;
import com.zendetor.job.ui.EditContentActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.MultiChooseActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.BottomChooseReleasePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Form state is kept in the fields declared throughout the class, not read back from the views.
 * The exceptions are salary and work area, which the submit handler also checks through their
 * displayed text.
 */
public class CompanyPositionReleaseActivity extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding> {

    /**
     * Request codes passed to the sub-screens; each block in onActivityResult matches one code
     * together with RESULT_OK, so every code must stay distinct.
     */
    public static final int REQUEST_NAME = 1;
    public static final int REQUEST_POSITION = 2;
    public static final int REQUEST_SALARY = 3;
    public static final int REQUEST_DESC = 4;
    public static final int REQUEST_AREA = 5;
    public static final int REQUEST_TRADE = 6;
    public static final int REQUEST_ADDRESS_TEXT = 7;
    public static final int REQUEST_CONTACT_PERSON = 8;
    public static final int REQUEST_CONTACT_PHONE1 = 9;
    public static final int REQUEST_CONTACT_PHONE2 = 10;
    public static final int REQUEST_WELFARE = 11;
    public static final int REQUEST_MAIL = 12;
    public static final int REQUEST_QQ = 13;
    public static final int REQUEST_ADDRESS_MAP = 15;
    /**
     * Inflated in initData with no parent, then added to the adapter as its header and footer
     * views by initView.
     */
    HeaderPositionReleaseBinding mHeaderPositionReleaseBinding;
    FooterPositionReleaseBinding mFooterPositionReleaseBinding;
    CompanyBean mCompanyBean;
    /**
     * Exactly four rows at fixed indexes: 0 work address text, 1 contact person, 2 first contact
     * number, 3 second contact number. onActivityResult, the item click switch and the submit
     * checks all index by these positions, so the order built in initView must not change.
     */
    List<CompanyInfoItemBean> mInfoItemBeans;
    /**
     * Left-side id returned by the area picker; when a new result carries a different id, the
     * chosen trade area is cleared.
     */
    private String mSiteId;
    String mRegionId;
    String mTradeId;
    String mTradeName;
    BinderAdapter mBinderAdapter;
    /**
     * Source list for the work type picker; showWorkTypeOptions treats the code at index 0 as
     * full-time and every other entry as part-time.
     */
    List<CodeValueBean> mWorkTypeBeans;
    List<CodeValueBean> mFreshGraduateBeans;
    List<CodeValueBean> mPrivacyBeans;
    /**
     * Chosen codes from the two footer pickers; null until picked, and only sent when non-empty.
     */
    String mFreshGraduateCode;
    String mPrivacyCode;
    private static final String TAG = "CompanyPositionRelease";

    /**
     * Setup order matters: the adapter and both bindings must exist before initView adds rows,
     * header and footer to it. The map view is taken from the header binding, so it can only be
     * set up after that binding is inflated.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CompanyInfoItemBean.class, new CompanyInfoBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        mHeaderPositionReleaseBinding = HeaderPositionReleaseBinding.inflate(getLayoutInflater());
        mFooterPositionReleaseBinding = FooterPositionReleaseBinding.inflate(getLayoutInflater());
        mInfoItemBeans = new ArrayList<>();
        mWorkTypeBeans = new ArrayList<>();
        // The freshly created list is replaced by the one from SystemConst, and its first entry is
        // removed before it reaches the picker, so index 0 of what remains is the entry
        // showWorkTypeOptions checks against.
        mWorkTypeBeans = SystemConst.getWorkTypeList();
        mWorkTypeBeans.remove(0);
        mFreshGraduateBeans = new ArrayList<>();
        // The codes "0" and "1" are sent as fresh_graduate; the list order sets the picker row
        // order.
        mFreshGraduateBeans.add(new CodeValueBean("0", "不接受"));
        mFreshGraduateBeans.add(new CodeValueBean("1", "接受"));
        mPrivacyBeans = new ArrayList<>();
        // "1" is listed first, so when no code has been chosen yet getSelectIndex falls back to 0
        // and the picker preselects this row.
        mPrivacyBeans.add(new CodeValueBean("1", "是"));
        mPrivacyBeans.add(new CodeValueBean("0", "否"));
        // initView fills mInfoItemBeans and attaches header and footer, so the lists and adapter
        // above must already exist.
        initView();

        mMapView = mHeaderPositionReleaseBinding.mapView;
        // The map view needs onCreate with the saved state before use; onResume, onPause,
        // onDestroy and onSaveInstanceState further down forward the rest of its lifecycle.
        mMapView.onCreate(savedInstanceState);
        // mAMap starts null, so the map object is fetched once from the view here.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-60);
        mUiSettings.setZoomControlsEnabled(false);
        // All gestures are off, so the map acts as a static preview; a tap goes to the map click
        // listener in setListener and opens the address screen instead.
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setLogoBottomMargin(-60);
        // A fresh info window view is inflated on each call and shows the marker snippet. The
        // snippet is set to mAddressName when the marker is added in onActivityResult.
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                InfoWindowJobDetailBinding infoWindowBinding = InfoWindowJobDetailBinding.inflate(getLayoutInflater());
                infoWindowBinding.tvInfoAddress.setText(marker.getSnippet());
                return infoWindowBinding.getRoot();
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        // The bottom popup reports people count, education and experience through this event. The
        // observer is bound to this activity's lifecycle, dismisses the stored popup only when the
        // event asks for it, and always copies all five values into fields and header texts.
        LiveEventBus.get(BottomChooseReleaseEvent.class).observe(this, event -> {

            if (mPopupView != null && event.isDismiss()) {
                mPopupView.dismiss();
            }
            mPeoples = event.getPeopleNum();
            mEduCode = event.getEduCode();
            mEduValue = event.getEduValue();
            mWorkExpCode = event.getWorkExpCode();
            mWorkExpValue = event.getWorkExpValue();
            mHeaderPositionReleaseBinding.peoples.tvPeopleNum.setText(mPeoples);
            mHeaderPositionReleaseBinding.peoples.tvEduValue.setText(mEduValue);
            mHeaderPositionReleaseBinding.peoples.tvWoekExpValue.setText(mWorkExpValue);
        });
        // All data loading and result observers sit inside this check. Both skipTo helpers always
        // put a bundle with "id", so opening the screen without extras registers nothing and loads
        // nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A null or empty id means a new posting; any other value means editing that posting.
            mId = bundle.getString("id");
            // Observers are registered before loadData issues the first request, so every response
            // is handled by its closure object, which is given this activity.
            mViewModel.getTradeAreaLiveData().observe(this, listResource -> listResource.handler(new CompanyPositionReleaseActivityClosure2(this)));
            mViewModel.getMyCompanyLiveData().observe(this, companyBeanResource -> companyBeanResource.handler(new CompanyPositionReleaseActivityClosure3(this)));
            mViewModel.getReleasePositionDetailLiveData().observe(this, releasePositionDetailBeanResource -> releasePositionDetailBeanResource.handler(new CompanyPositionReleaseActivityClosure4(this)));
            mViewModel.getPreTitlesLiveData().observe(this, listResource -> listResource.handler(new CompanyPositionReleaseActivityClosure5(this)));
            // The button label and the observer for the submit result both depend on whether an id
            // was passed, matching the choice between releaseJob and editReleasePosition at submit
            // time.
            if (TextUtils.isEmpty(mId)) {
                binding.btConfirm.setText("发布职位");
                mViewModel.releaseJobLiveData().observe(this, resource -> resource.handler(new CompanyPositionReleaseActivityClosure6(this)));
            } else {
                binding.btConfirm.setText("保存");
                mViewModel.getReleasePositionEditLiveData().observe(this, releasePositionEditBeanResource -> releasePositionEditBeanResource.handler(new CompanyPositionReleaseActivityClosure7(this)));
            }
            loadData();
        }
    }

    /**
     * Opens this screen from an activity for a result; id may be null or empty to create a new
     * posting, and requestCode comes back to the caller's onActivityResult.
     */
    public static void skipTo(BaseActivity activity, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        activity.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, requestCode);
    }

    /**
     * Same as the activity overload, but launched from a fragment so the result returns to that
     * fragment.
     */
    public static void skipTo(BaseFragment fragment, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, requestCode);
    }

    /**
     * Only the company request is issued here; getTradeArea is requested later, from the work area
     * result in onActivityResult.
     */
    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    String mId;
    String mName;
    String mPreTitle;
    /**
     * Initialised to empty strings so the empty checks on submit work before a category is picked.
     */
    String mPositionLeftId = "";
    String mPositionRightId = "";
    String mPositionLeftName = "";
    String mPositionRightName = "";
    /**
     * Settlement mode for part-time pay, matched by getSalaryUnit against "day", "week", "month"
     * and "endAll". It starts as "" because a switch on a String throws on null.
     */
    String mType = "";
    String mLow;
    String mHigh;
    String mPeoples;
    /**
     * Pay unit: 1 per hour, 2 per day, 3 per time, 0 for none. Full-time salary always resets it
     * to 0, and submit sends salary_unit only when it is non-zero.
     */
    int mUnit;
    String mEduCode;
    String mEduValue;
    String mWorkExpCode;
    String mWorkExpValue;
    String mWorkTypeCode;
    /**
     * mFace marks full-time pay as negotiable. mPartTime is set only by the work type picker and
     * decides which salary screen opens and which salary keys are sent.
     */
    boolean mFace;
    boolean mPartTime;
    String mPositionDesc;
    /**
     * 0 means no map address is chosen; submit sends an empty string for address_id in that case.
     */
    int mAddressId;
    String mAddressName;
    String mWelfareIds;
    List<CodeValueBean> mWelfares;
    String mMail;
    String mQQ;
    /**
     * Company names offered by the recruiting company picker; while this is null, tapping that row
     * does nothing.
     */
    List<String> mPreTitles;
    private MapView mMapView;
    private BasePopupView mPopupView;
    private UiSettings mUiSettings;
    /**
     * The marker currently on the map, or null after the address is cleared.
     */
    Marker mMarker;
    LatLng mLatLng;
    AMap mAMap;
    double mLat;
    double mLng;
    ReleasePositionDetailBean mReleasePositionDetailBean;

    /**
     * Each request code is checked in its own if block and handled only on RESULT_OK, where data
     * is read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NAME && resultCode == RESULT_OK) {
            mName = data.getStringExtra("content");
            mHeaderPositionReleaseBinding.positionName.tvInfoValue.setText(mName);
        }
        // The category screen returns a serialized bean; both ids are stored as strings and the
        // row shows "left-right".
        if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            MultiChooseRightBean rightBean = (MultiChooseRightBean) data.getExtras().getSerializable("result");
            mPositionLeftName = rightBean.getLeftName();
            mPositionLeftId = String.valueOf(rightBean.getLeftId());
            mPositionRightName = rightBean.getName();
            mPositionRightId = String.valueOf(rightBean.getId());
            mHeaderPositionReleaseBinding.positionType.tvInfoValue.setText(mPositionLeftName + "-" + mPositionRightName);
        }
        // The salary screen reports which mode it ran in. The part-time branch keeps the unit and
        // settlement type and displays getSalaryUnit. For example, unit 2, low "150" and type
        // "week" display as "150元/天(周结)".
        if (requestCode == REQUEST_SALARY && resultCode == RESULT_OK) {
            if (data.getBooleanExtra("partTime", false)) {
                mType = data.getStringExtra("type");
                mLow = data.getStringExtra("low");
                mHigh = data.getStringExtra("low");
                mUnit = data.getIntExtra("unit", 0);
                mHeaderPositionReleaseBinding.salaryRange.tvInfoValue.setText(getSalaryUnit());
            } else {
                // Full-time salary always clears the unit. When negotiable, the amounts are nulled
                // so submit sends only salary_face 1. Otherwise low "5000" and high "8000" display
                // as "5000-8000元/月".
                mFace = data.getBooleanExtra("face", false);
                mLow = data.getStringExtra("low");
                mHigh = data.getStringExtra("high");
                mUnit = 0;
                if (mFace) {
                    mLow = null;
                    mHigh = null;
                    mHeaderPositionReleaseBinding.salaryRange.tvInfoValue.setText("薪资面议");
                } else {
                    mHeaderPositionReleaseBinding.salaryRange.tvInfoValue.setText(mLow + "-" + mHigh + "元/月");
                }
            }
        }

        if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mPositionDesc = data.getStringExtra("content");
            mHeaderPositionReleaseBinding.positionDescription.tvInfoValue.setText(mPositionDesc);
        }
        // Trade areas are requested per site, so a result with a different site id blanks the
        // chosen trade area before the new site's list is fetched. The response is handled by the
        // trade area observer registered in initData.
        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String area = bundle.getString("selectRightNames");
            String siteId = bundle.getString("selectLeftIds");
            if (!siteId.equals(mSiteId)) {
                mTradeId = "";
                mTradeName = "";
                mHeaderPositionReleaseBinding.positionTrade.tvInfoValue.setText(mTradeName);
            }
            mSiteId = siteId;
            mRegionId = bundle.getString("selectRightIds");
            mHeaderPositionReleaseBinding.positionArea.tvInfoValue.setText(area);
            mViewModel.getTradeArea(mSiteId);
        }
        if (requestCode == REQUEST_TRADE && resultCode == RESULT_OK) {
            mTradeId = data.getStringExtra("id");
            mTradeName = data.getStringExtra("name");
            mHeaderPositionReleaseBinding.positionTrade.tvInfoValue.setText(mTradeName);
        }
        // The map is made visible first, then the address id, name and coordinates are stored. The
        // camera moves to zoom 14 on the point, and a marker is added carrying the name as its
        // snippet. setPointToCenter places the map centre at 167.5dp by 90dp converted to pixels.
        // The info window opens only when there is a name to show.
        if (requestCode == REQUEST_ADDRESS_MAP && resultCode == RESULT_OK) {
            showMap(true);
            Bundle bundle = data.getExtras();
            mAddressId = bundle.getInt("addressId");
            mAddressName = bundle.getString("addressName");
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            mLatLng = new LatLng(bundle.getDouble("lat"), bundle.getDouble("lng"));
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));
            mMarker = mAMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc))
                    .position(mLatLng).snippet(mAddressName));
            mAMap.setPointToCenter(DensityUtil.dp2px(getContext(), (float) 167.5), DensityUtil.dp2px(getContext(), 90));
            if (!TextUtils.isEmpty(mAddressName)) {
                mMarker.showInfoWindow();
            }
        }
        // Each of the four contact rows writes its text into the bean at its fixed index, then
        // resets the list so the row shows the new value.
        if (requestCode == REQUEST_ADDRESS_TEXT && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            mInfoItemBeans.get(0).setValue(content);
            mBinderAdapter.setList(mInfoItemBeans);
        }

        if (requestCode == REQUEST_CONTACT_PERSON && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            mInfoItemBeans.get(1).setValue(content);
            mBinderAdapter.setList(mInfoItemBeans);
        }
        if (requestCode == REQUEST_CONTACT_PHONE1 && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            mInfoItemBeans.get(2).setValue(content);
            mBinderAdapter.setList(mInfoItemBeans);
        }
        if (requestCode == REQUEST_CONTACT_PHONE2 && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            mInfoItemBeans.get(3).setValue(content);
            mBinderAdapter.setList(mInfoItemBeans);
        }
        // An empty id string shows the placeholder text and hides the label view. Otherwise each
        // welfare item's value becomes a label, and the placeholder is hidden.
        if (requestCode == REQUEST_WELFARE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            mWelfareIds = bundle.getString("ids");
            mWelfares = bundle.getParcelableArrayList("welfare");
            if (TextUtils.isEmpty(mWelfareIds)) {
                mFooterPositionReleaseBinding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                mFooterPositionReleaseBinding.positionWelfare.lvWelfare.setVisibility(View.GONE);
            } else {

                mFooterPositionReleaseBinding.positionWelfare.lvWelfare.setLabels(mWelfares, (label, position, data1) -> data1.getValue());
                mFooterPositionReleaseBinding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                mFooterPositionReleaseBinding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == REQUEST_MAIL && resultCode == RESULT_OK) {
            mMail = data.getStringExtra("content");
            mFooterPositionReleaseBinding.email.tvInfoValue.setText(mMail);
        }
        if (requestCode == REQUEST_QQ && resultCode == RESULT_OK) {
            mQQ = data.getStringExtra("content");
            mFooterPositionReleaseBinding.qq.tvInfoValue.setText(mQQ);
        }
    }

    /**
     * Builds the part-time salary text in two steps. First, mLow plus the unit suffix for units 1
     * to 3; any other unit leaves the result empty. Then a settlement suffix from mType is
     * appended; an unmatched type adds nothing. For example, unit 1, low "20" and type "endAll"
     * give "20元/时(完工结算)".
     */
    public String getSalaryUnit() {
        String result = "";
        switch (mUnit) {
            case 1:
                result = mLow + "元/时";
                break;
            case 2:
                result = mLow + "元/天";
                break;
            case 3:
                result = mLow + "元/次";
                break;
            default:
                break;
        }
        switch (mType) {
            case "day":
                result += "(日结)";
                break;
            case "week":
                result += "(周结)";
                break;
            case "month":
                result += "(月结)";
                break;
            case "endAll":
                result += "(完工结算)";
                break;
        }
        return result;
    }

    /**
     * Reads mAMap and both bindings, so initData must have set them before this runs.
     */
    @Override
    protected void setListener() {
        binding.titleRelease.ivLeft.setOnClickListener(view -> {
            finish();
        });
        // The editor is opened with the current name, so an earlier entry is shown for editing.
        mHeaderPositionReleaseBinding.positionName.cslMenu.setOnClickListener(view -> {
            EditContentActivity.skipTo(this, "职位名称", "职位名称加亮点能获得更多求职者关注", mName, "请填写职位名称", REQUEST_NAME);
        });
        // Only works once mPreTitles has loaded. The picker preselects the current company (row 0
        // if none matches), and the chosen row's string becomes mPreTitle, later used as the title
        // prefix.
        mHeaderPositionReleaseBinding.positionCompany.cslMenu.setOnClickListener(view -> {
            if (mPreTitles != null) {
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                    mPreTitle = mPreTitles.get(options1);
                    mHeaderPositionReleaseBinding.positionCompany.tvInfoValue.setText(mPreTitle);
                }).setTitleText("选择招聘公司")
                        .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubCalSize(14)
                        .setTitleSize(16)
                        .setLineSpacingMultiplier(2)
                        .setTextColorCenter(Color.BLACK)
                        .build();
                optionsPickerView.setPicker(mPreTitles);
                optionsPickerView.setSelectOptions(getPreTitleIndex(mPreTitle, mPreTitles));
                optionsPickerView.show();
            }
        });

        mHeaderPositionReleaseBinding.positionType.cslMenu.setOnClickListener(v -> CompanyCategoryActivity.skipTo(this, 2, mPositionRightId, REQUEST_POSITION));
        mHeaderPositionReleaseBinding.positionNature.cslMenu.setOnClickListener(view -> {
            showWorkTypeOptions();
        });
        // Opens the part-time or full-time variant of the salary screen according to the work type
        // last picked, passing the current values to prefill it.
        mHeaderPositionReleaseBinding.salaryRange.cslMenu.setOnClickListener(view -> {
            if (mPartTime) {
                SalaryActivity.skipTo(this, mType, mLow, mUnit, REQUEST_SALARY);
            } else {
                SalaryActivity.skipTo(this, mFace, mLow, mHigh, REQUEST_SALARY);
            }
        });
        // The three cells open the same popup on tabs 0, 1 and 2 with the current values. The
        // popup reports back through the BottomChooseReleaseEvent observer, which uses mPopupView
        // to dismiss it.
        mHeaderPositionReleaseBinding.peoples.cslOne.setOnClickListener(view -> {
            mPopupView = new XPopup.Builder(getContext())
                    .enableDrag(true).isViewMode(true)
                    .asCustom(new BottomChooseReleasePopup(this, 0, mPeoples, mEduCode, mWorkExpCode))
                    .show();
        });
        mHeaderPositionReleaseBinding.peoples.cslTwo.setOnClickListener(view -> {
            mPopupView = new XPopup.Builder(getContext())
                    .enableDrag(true).isViewMode(true)
                    .asCustom(new BottomChooseReleasePopup(this, 1, mPeoples, mEduCode, mWorkExpCode))
                    .show();
        });
        mHeaderPositionReleaseBinding.peoples.cslThree.setOnClickListener(view -> {
            mPopupView = new XPopup.Builder(getContext())
                    .enableDrag(true).isViewMode(true)
                    .asCustom(new BottomChooseReleasePopup(this, 2, mPeoples, mEduCode, mWorkExpCode))
                    .show();
        });
        mHeaderPositionReleaseBinding.positionDescription.cslMenu.setOnClickListener(view -> {
            EditContentActivity.skipTo(this, "职位描述", "详细清晰的职位描述能获得更多求职者的关注", mPositionDesc, "· 岗位职责\n" + "· 任职要求\n" + "· 亮点说明", REQUEST_DESC);

        });
        // Passes the current region ids so the area picker can preselect them.
        mHeaderPositionReleaseBinding.positionArea.cslMenu.setOnClickListener(view -> {
            MultiChooseActivity.skipTo(this, 6, mRegionId, REQUEST_AREA);
        });
        // The trade area screen needs the site id from the area result; this row itself is hidden
        // in initView.
        mHeaderPositionReleaseBinding.positionTrade.cslMenu.setOnClickListener(view -> {
            FilterLabelActivity.skipTo(this, 3, mSiteId, mTradeId, REQUEST_TRADE);
        });
        // The tips text, a map tap and the edit link all open the address screen with the current
        // address id (0 when none is chosen).
        mHeaderPositionReleaseBinding.tvMapTips.setOnClickListener(view -> {
            ReleaseAddressActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP);
        });
        mAMap.setOnMapClickListener(latLng -> {
            ReleaseAddressActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP);
        });
        mHeaderPositionReleaseBinding.tvMapEdit.setOnClickListener(view -> {
            ReleaseAddressActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP);

        });
        // After confirmation, the address id and name are reset and the marker is removed, so
        // submit sends an empty address_id and the map preview is hidden again.
        mHeaderPositionReleaseBinding.tvMapClear.setOnClickListener(view -> {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确认清除地图位置", () -> {
                mAddressId = 0;
                mAddressName = "";
                mLatLng = null;
                if (mMarker != null) {
                    mMarker.hideInfoWindow();
                    mMarker.remove();
                    mMarker = null;
                }
                showMap(false);
            });
        });
        // The switch treats the click position as the index into mInfoItemBeans. Each row opens
        // the text editor with its own request code, so the result is written back to the same
        // index.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            CompanyInfoItemBean bean = (CompanyInfoItemBean) adapter.getItem(position);
            switch (position) {
                case 0:
                    EditContentActivity.skipTo(this, bean.getName(), "工作地点名称", bean.getValue(), bean.getHint(), REQUEST_ADDRESS_TEXT);
                    break;
                case 1:
                    EditContentActivity.skipTo(this, bean.getName(), "联系人名称", bean.getValue(), bean.getHint(), REQUEST_CONTACT_PERSON);
                    break;
                case 2:
                    EditContentActivity.skipTo(this, bean.getName(), "常用联系方式", bean.getValue(), bean.getHint(), REQUEST_CONTACT_PHONE1);
                    break;
                case 3:
                    EditContentActivity.skipTo(this, bean.getName(), "常用联系方式", bean.getValue(), bean.getHint(), REQUEST_CONTACT_PHONE2);
                    break;
                default:
                    break;
            }
        });
        // The text and the arrow icon both toggle the optional section.
        mFooterPositionReleaseBinding.tvOptionClose.setOnClickListener(v -> {
            showOptions();
        });
        mFooterPositionReleaseBinding.ivOptionClose.setOnClickListener(v -> {
            showOptions();
        });
        mFooterPositionReleaseBinding.graduate.cslMenu.setOnClickListener(view -> {
            showFreshGraduate();
        });
        mFooterPositionReleaseBinding.positionWelfare.csl.setOnClickListener(view -> {
            CompanyWelfareActivity.skipTo(this, mWelfareIds, REQUEST_WELFARE);
        });
        mFooterPositionReleaseBinding.email.cslMenu.setOnClickListener(view -> {
            EditContentActivity.skipTo(this, "联系邮箱", "", mMail, "请输入邮箱", REQUEST_MAIL);
        });
        mFooterPositionReleaseBinding.qq.cslMenu.setOnClickListener(view -> {
            EditContentActivity.skipTo(this, "联系QQ", "", mQQ, "请输入QQ", REQUEST_QQ);
        });
        mFooterPositionReleaseBinding.hide.cslMenu.setOnClickListener(view -> {
            showPrivacy();
        });
        // Checks run in a fixed order; the first failure shows a toast and stops submission. The
        // company is required only while its row is visible. Salary is checked through the
        // displayed text because negotiable pay has no amounts.
        binding.btConfirm.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入职位名称");
                return;
            }
            if (mHeaderPositionReleaseBinding.positionCompany.cslMenu.getVisibility() == View.VISIBLE
                    && TextUtils.isEmpty(mPreTitle)) {
                ToastUtils.showShort("请选择招聘公司");
                return;
            }
            if (TextUtils.isEmpty(mPositionLeftId) || TextUtils.isEmpty(mPositionRightId)) {
                ToastUtils.showShort("请选择职位类别");
                return;
            }
            if (TextUtils.isEmpty(mWorkTypeCode)) {
                ToastUtils.showShort("请选择职位性质");
                return;
            }
            if (TextUtils.isEmpty(getStringByUI(mHeaderPositionReleaseBinding.salaryRange.tvInfoValue))) {
                ToastUtils.showShort("请输入薪资待遇");
                return;
            }
            if (TextUtils.isEmpty(mPeoples)) {
                ToastUtils.showShort("请输入招聘人数");
                return;
            }
            if (TextUtils.isEmpty(mEduCode)) {
                ToastUtils.showShort("请选择学历");
                return;
            }
            if (TextUtils.isEmpty(mWorkExpCode)) {
                ToastUtils.showShort("请选择工作经验");
                return;
            }
            if (TextUtils.isEmpty(mPositionDesc)) {
                ToastUtils.showShort("请输入职位具体要求");
                return;
            }
            // Work area needs both the region ids and the shown text to be non-empty.
            if (TextUtils.isEmpty(mRegionId) || TextUtils.isEmpty(getStringByUI(mHeaderPositionReleaseBinding.positionArea.tvInfoValue))) {
                ToastUtils.showShort("请选择工作区域");
                return;
            }
            // Rows 0 to 2 are required, and row 2 must match either phone pattern. Row 3 is
            // optional but is checked against the same patterns when filled. Email is checked only
            // when one was entered.
            if (TextUtils.isEmpty(mInfoItemBeans.get(0).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(0).getHint());
                return;
            }
            if (TextUtils.isEmpty(mInfoItemBeans.get(1).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(1).getHint());
                return;
            }

            if (TextUtils.isEmpty(mInfoItemBeans.get(2).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(2).getHint());
                return;
            }
            if (!mInfoItemBeans.get(2).getValue().matches(SystemConst.PHONE_REGEX)
                    && !mInfoItemBeans.get(2).getValue().matches(SystemConst.PHONE_REGEX2)) {
                ToastUtils.showShort("请输入正确的手机号或座机号");
                return;
            }
            if (!TextUtils.isEmpty(mInfoItemBeans.get(3).getValue())) {
                if (!mInfoItemBeans.get(3).getValue().matches(SystemConst.PHONE_REGEX)
                        && !mInfoItemBeans.get(3).getValue().matches(SystemConst.PHONE_REGEX2)) {
                    ToastUtils.showShort("请输入正确的手机号或座机号");
                    return;
                }
            }
            if (!TextUtils.isEmpty(mMail) && !mMail.matches(SystemConst.EMAIL_REGEX)) {
                ToastUtils.showShort("请输入正确的邮箱");
                return;
            }
            // Only non-empty values are put into the map, so the request omits any optional field
            // that is not set.
            HashMap<String, Object> map = new HashMap<>();
            if (!TextUtils.isEmpty(mName)) {
                // With a company chosen the title is "company:name"; for example "X" and "Y" give
                // "X:Y".
                if (!TextUtils.isEmpty(mPreTitle)) {
                    map.put("title", mPreTitle + ":" + mName);
                } else {
                    map.put("title", mName);
                }
            }
            if (!TextUtils.isEmpty(mPositionLeftId) && !TextUtils.isEmpty(mPositionRightId)) {
                map.put("subarea_id", mPositionLeftId);
                map.put("category_id", mPositionRightId);
            }
            if (!TextUtils.isEmpty(mWorkTypeCode)) {
                map.put("work_type", mWorkTypeCode);
            }

            // Part-time pay sends salary_face 0, the settlement model, both amounts and, if set,
            // the unit. Full-time pay sends salary_face 1 alone when negotiable, or 0 with both
            // amounts.
            if (mPartTime) {
                map.put("salary_face", 0);
                map.put("salary_model", mType);
                map.put("salary_low", mLow);
                map.put("salary_high", mHigh);
                if (mUnit != 0) {
                    map.put("salary_unit", mUnit);
                }
            } else {
                if (mFace) {
                    map.put("salary_face", 1);
                } else {
                    map.put("salary_face", 0);
                    map.put("salary_low", mLow);
                    map.put("salary_high", mHigh);
                }
            }
            if (!TextUtils.isEmpty(mPeoples)) {
                map.put("peoples", mPeoples);
            }
            if (!TextUtils.isEmpty(mEduCode)) {
                map.put("edu", mEduCode);
            }
            if (!TextUtils.isEmpty(mWorkExpCode)) {
                map.put("work_years", mWorkExpCode);
            }
            if (!TextUtils.isEmpty(mPositionDesc)) {
                map.put("content", mPositionDesc);
            }

            if (!TextUtils.isEmpty(mRegionId)) {
                map.put("region", mRegionId);
            }
            if (!TextUtils.isEmpty(mTradeId)) {
                map.put("trading_area_id", mTradeId);
            }
            // An id of 0 is sent as an empty string; any other id is sent as the number.
            map.put("address_id", mAddressId == 0 ? "" : mAddressId);
            if (!TextUtils.isEmpty(mInfoItemBeans.get(0).getValue())) {
                map.put("address", mInfoItemBeans.get(0).getValue());
            }
            if (!TextUtils.isEmpty(mInfoItemBeans.get(1).getValue())) {
                map.put("contact_name", mInfoItemBeans.get(1).getValue());
            }
            if (!TextUtils.isEmpty(mInfoItemBeans.get(2).getValue())) {
                map.put("contact_mobile", mInfoItemBeans.get(2).getValue());
            }
            if (!TextUtils.isEmpty(mInfoItemBeans.get(3).getValue())) {
                map.put("contact_phone", mInfoItemBeans.get(3).getValue());
            }
            if (!TextUtils.isEmpty(mFreshGraduateCode)) {
                map.put("fresh_graduate", mFreshGraduateCode);
            }
            if (!TextUtils.isEmpty(mWelfareIds)) {
                map.put("welfare", mWelfareIds);
            }
            if (!TextUtils.isEmpty(mMail)) {
                map.put("contact_email", mMail);
            }
            if (!TextUtils.isEmpty(mQQ)) {
                map.put("qq", mQQ);
            }
            if (!TextUtils.isEmpty(mPrivacyCode)) {
                map.put("is_privacy", mPrivacyCode);
            }
            // Which call runs follows the same id check that picked the result observer in
            // initData.
            if (TextUtils.isEmpty(mId)) {
                mViewModel.releaseJob(map);
            } else {
                mViewModel.editReleasePosition(mId, map);

            }
        });
    }

    @Override
    protected ActivityPositionReleaseBinding getViewBinding() {
        return ActivityPositionReleaseBinding.inflate(getLayoutInflater());
    }

    /**
     * Switches the header between two states. With an address, the map, edit, clear and divider
     * are shown and the tips and arrow are hidden; without one, the reverse. It is called with
     * true on an address result and with false after clearing.
     */
    public void showMap(boolean show) {
        if (show) {
            mHeaderPositionReleaseBinding.tvMapClear.setVisibility(View.VISIBLE);
            mHeaderPositionReleaseBinding.tvMapEdit.setVisibility(View.VISIBLE);
            mHeaderPositionReleaseBinding.ivMapLine.setVisibility(View.VISIBLE);
            mHeaderPositionReleaseBinding.tvMapTips.setVisibility(View.GONE);
            mHeaderPositionReleaseBinding.mapView.setVisibility(View.VISIBLE);
            mHeaderPositionReleaseBinding.ivMapMore.setVisibility(View.GONE);
        } else {
            mHeaderPositionReleaseBinding.tvMapClear.setVisibility(View.GONE);
            mHeaderPositionReleaseBinding.tvMapEdit.setVisibility(View.GONE);
            mHeaderPositionReleaseBinding.ivMapLine.setVisibility(View.GONE);
            mHeaderPositionReleaseBinding.tvMapTips.setVisibility(View.VISIBLE);
            mHeaderPositionReleaseBinding.mapView.setVisibility(View.GONE);
            mHeaderPositionReleaseBinding.ivMapMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the name and hint on each reused row layout and hides the trade area row. It builds the
     * four contact rows, with only the last passed false, and starts the footer expanded with the
     * "收起" label that showOptions keys on.
     */
    private void initView() {
        mHeaderPositionReleaseBinding.positionName.tvInfoName.setText("职位名称");
        mHeaderPositionReleaseBinding.positionName.tvInfoValue.setHint("请输入公司名称+亮点");

        mHeaderPositionReleaseBinding.positionCompany.tvInfoName.setText("招聘公司");
        mHeaderPositionReleaseBinding.positionCompany.tvInfoValue.setHint("请选择招聘公司");

        mHeaderPositionReleaseBinding.positionType.tvInfoName.setText("职位类别");
        mHeaderPositionReleaseBinding.positionType.tvInfoValue.setHint("请选择职位类别");

        mHeaderPositionReleaseBinding.positionNature.tvInfoName.setText("职位性质");
        mHeaderPositionReleaseBinding.positionNature.tvInfoValue.setHint("请选择职位性质");

        mHeaderPositionReleaseBinding.salaryRange.tvInfoName.setText("薪资待遇");
        mHeaderPositionReleaseBinding.salaryRange.tvInfoValue.setHint("请输入薪资待遇");

        mHeaderPositionReleaseBinding.positionDescription.tvInfoName.setText("职位描述");
        mHeaderPositionReleaseBinding.positionDescription.tvInfoValue.setHint("请输入职位具体要求");

        mHeaderPositionReleaseBinding.positionArea.tvInfoName.setText("工作区域");
        mHeaderPositionReleaseBinding.positionArea.tvInfoValue.setHint("请选择工作区域");

        mHeaderPositionReleaseBinding.positionTrade.tvInfoName.setText("所在商圈");
        mHeaderPositionReleaseBinding.positionTrade.tvInfoNeed.setVisibility(View.GONE);
        mHeaderPositionReleaseBinding.positionTrade.tvInfoValue.setHint("请选择所在商圈");
        mHeaderPositionReleaseBinding.positionTrade.getRoot().setVisibility(View.GONE);
        mHeaderPositionReleaseBinding.tvMapTips.setVisibility(View.VISIBLE);

        mInfoItemBeans.add(new CompanyInfoItemBean("工作地点", "", "请填写工作地点", true));
        mInfoItemBeans.add(new CompanyInfoItemBean("联系人", "", "请输入联系人", true));
        mInfoItemBeans.add(new CompanyInfoItemBean("联系方式一", "", "请输入", true));
        mInfoItemBeans.add(new CompanyInfoItemBean("联系方式二", "", "请输入", false));
        mFooterPositionReleaseBinding.tvTitle.setText("选填信息");
        mFooterPositionReleaseBinding.tvOptionClose.setText("收起");
        Glide.with(this).load(R.drawable.option_up).into(mFooterPositionReleaseBinding.ivOptionClose);
        mFooterPositionReleaseBinding.cslOption.setVisibility(View.VISIBLE);

        mFooterPositionReleaseBinding.graduate.tvInfoName.setText("可接受应届毕业生");
        mFooterPositionReleaseBinding.graduate.tvInfoValue.setHint("请选择");
        mFooterPositionReleaseBinding.graduate.tvInfoNeed.setVisibility(View.GONE);
        mFooterPositionReleaseBinding.positionWelfare.tvWelfareName.setText("职位福利");
        mFooterPositionReleaseBinding.positionWelfare.tvInfoNeed.setVisibility(View.GONE);

        mFooterPositionReleaseBinding.email.tvInfoName.setText("联系邮箱");
        mFooterPositionReleaseBinding.email.tvInfoValue.setHint("请输入");
        mFooterPositionReleaseBinding.email.tvInfoNeed.setVisibility(View.GONE);

        mFooterPositionReleaseBinding.qq.tvInfoName.setText("联系QQ");
        mFooterPositionReleaseBinding.qq.tvInfoValue.setHint("请输入");
        mFooterPositionReleaseBinding.qq.tvInfoNeed.setVisibility(View.GONE);
        mFooterPositionReleaseBinding.hide.tvInfoName.setText("隐藏联系方式");
        mFooterPositionReleaseBinding.hide.tvInfoValue.setHint("请选择");
        mFooterPositionReleaseBinding.hide.tvInfoNeed.setVisibility(View.GONE);


        // Header and footer are attached before the rows are set, so the list shows header, four
        // rows, then footer.
        mBinderAdapter.addHeaderView(mHeaderPositionReleaseBinding.getRoot());
        mBinderAdapter.addFooterView(mFooterPositionReleaseBinding.getRoot());
        mBinderAdapter.setList(mInfoItemBeans);
    }

    /**
     * The label text itself holds the expanded state: "收起" means expanded, so it collapses, and
     * anything else expands. Changing either label string would change this toggle.
     */
    public void showOptions() {
        if (getStringByUI(mFooterPositionReleaseBinding.tvOptionClose).equals("收起")) {
            mFooterPositionReleaseBinding.tvOptionClose.setText("展开");
            Glide.with(this).load(R.drawable.option_down).into(mFooterPositionReleaseBinding.ivOptionClose);
            mFooterPositionReleaseBinding.cslOption.setVisibility(View.GONE);
        } else {
            mFooterPositionReleaseBinding.tvOptionClose.setText("收起");
            Glide.with(this).load(R.drawable.option_up).into(mFooterPositionReleaseBinding.ivOptionClose);
            mFooterPositionReleaseBinding.cslOption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On selection, the code and label are stored. Salary fields are cleared only when switching
     * between full-time (index 0's code) and part-time, so picking another part-time type keeps
     * the entered pay. The picker preselects the current code, or row 0 when none is set.
     */
    private void showWorkTypeOptions() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    mWorkTypeCode = mWorkTypeBeans.get(options1).getCode();
                    mHeaderPositionReleaseBinding.positionNature.tvInfoValue.setText(mWorkTypeBeans.get(options1).getValue());
                    if (mWorkTypeCode.equals(mWorkTypeBeans.get(0).getCode())) {//全职
                        if (mPartTime) {
                            mType = "";
                            mLow = "";
                            mHigh = "";
                            mHeaderPositionReleaseBinding.salaryRange.tvInfoValue.setText("");
                            mPartTime = false;
                            mUnit = 0;
                        }
                    } else {
                        if (!mPartTime) {
                            mFace = false;
                            mLow = "";
                            mHigh = "";
                            mHeaderPositionReleaseBinding.salaryRange.tvInfoValue.setText("");
                            mPartTime = true;
                            mUnit = 0;
                        }
                    }
                }).setTitleText("选择职位性质")
                .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2)
                .setTextColorCenter(Color.BLACK)
                .build();
        optionsPickerView.setPicker(mWorkTypeBeans);
        optionsPickerView.setSelectOptions(getSelectIndex(mWorkTypeCode, mWorkTypeBeans));
        optionsPickerView.show();
    }

    /**
     * Stores the chosen code and label; the picker preselects the current code, or row 0 when
     * nothing has been picked.
     */
    public void showFreshGraduate() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    mFreshGraduateCode = mFreshGraduateBeans.get(options1).getCode();
                    mFooterPositionReleaseBinding.graduate.tvInfoValue.setText(mFreshGraduateBeans.get(options1).getValue());
                }).setTitleText("选择可接受应届毕业生")
                .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2)
                .setTextColorCenter(Color.BLACK)
                .build();
        optionsPickerView.setPicker(mFreshGraduateBeans);
        optionsPickerView.setSelectOptions(getSelectIndex(mFreshGraduateCode, mFreshGraduateBeans));
        optionsPickerView.show();
    }

    /**
     * Same flow as showFreshGraduate. Because "1" is first in the list, an unset choice preselects
     * that row.
     */
    public void showPrivacy() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    mPrivacyCode = mPrivacyBeans.get(options1).getCode();
                    mFooterPositionReleaseBinding.hide.tvInfoValue.setText(mPrivacyBeans.get(options1).getValue());
                }).setTitleText("选择隐藏联系方式")
                .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2)
                .setTextColorCenter(Color.BLACK)
                .build();
        optionsPickerView.setPicker(mPrivacyBeans);
        optionsPickerView.setSelectOptions(getSelectIndex(mPrivacyCode, mPrivacyBeans));
        optionsPickerView.show();
    }

    /**
     * Scans the whole list and keeps the last index whose code equals the argument. It returns 0
     * when there is no match or the code is null. For example, code "0" in the privacy list gives
     * 1.
     */
    public int getSelectIndex(String code, List<CodeValueBean> codeValueBeans) {
        int index = 0;
        for (int i = 0; i < codeValueBeans.size(); i++) {
            if (codeValueBeans.get(i).getCode().equals(code)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Same as getSelectIndex for plain strings: the last equal entry wins, and it returns 0 when
     * name is null or absent.
     */
    public int getPreTitleIndex(String name, List<String> data) {
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(name)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * The map view is set in initData, so each lifecycle forwarder checks for null before passing
     * the call on.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * Saving the map state into outState lets onCreate restore it from savedInstanceState in
     * initData.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

}
