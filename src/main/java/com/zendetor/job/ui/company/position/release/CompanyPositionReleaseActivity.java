/*
 * Lets a company user create a new job posting or edit an existing one, and shows the chosen work
 * address on a small map. Each choice is kept in a field of the activity. A choice comes back from
 * a picker dialog, from the bottom popup through a LiveEventBus event, or from a child activity
 * that returns to onActivityResult. The submit handler checks those fields and the text inputs in
 * a fixed order and builds a HashMap. It sends the map through the view model's releaseJob when
 * mId is empty and through editReleasePosition otherwise. setListener uses mAMap, which initData
 * creates, so initData has to run first.
 */
package com.zendetor.job.ui.company.position.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BottomChooseReleaseEvent;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.databinding.InfoWindowJobDetailBinding;
import com.zendetor.job.databinding.ItemBasicInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.popup.BottomChooseReleasePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A single screen that handles both release and edit, set by whether the "id" extra is empty.
 * MainViewModel supplies all data and network calls, and ActivityPositionReleaseBinding holds the
 * form views.
 */
public class CompanyPositionReleaseActivity extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding> {

    private static final String TAG = "CompanyPositionRelease";
    private UiSettings mUiSettings;
    /**
     * Used as the marker snippet and shown in the custom info window; clearAddress resets it to an
     * empty string.
     */
    String mAddressName;
    /**
     * Holds the "selectLeftIds" string from the area picker; it is passed to getTradeArea and to
     * the trade picker, and a change in it clears the chosen trade area.
     */
    private String mSiteId;
    String mTradeName;
    /**
     * Starts at "0", the code of the first fresh-graduate option, so the fresh_graduate check on
     * submit passes even if the user never opens that picker.
     */
    String mFreshGraduateCode = "0";
    String mTradeId;
    /**
     * The last bottom popup shown by any of the three people/education/experience rows; the event
     * observer dismisses it when the event asks to.
     */
    private BasePopupView mPopupView;
    /**
     * Set only from BottomChooseReleaseEvent and sent as "peoples"; it stays 0 until an event
     * arrives.
     */
    int mPeoples;
    String mEduCode;
    String mEduValue;
    String mWorkExpCode;
    String mWorkExpValue;
    /**
     * Empty until a category is picked, so the submit check on both ids fails on a new posting;
     * the left id is sent as subarea_id and the right id as category_id.
     */
    String mPositionLeftId = "";
    String mPositionRightId = "";
    String mPositionLeftName = "";
    String mPositionRightName = "";
    String mPositionDesc;
    String mPreTitle;
    /**
     * Settlement model for part-time salary ("day", "week", "month", "endAll"); the empty default
     * adds no suffix in getSalaryUnit.
     */
    String mType = "";
    String mLow;

    /**
     * Full-time negotiable-salary flag; when true the request carries salary_face 1 and no
     * salary_low or salary_high.
     */
    boolean mFace;
    String mHigh;
    /**
     * Part-time pay unit: 1 hourly, 2 daily, 3 per job; 0 means no unit, and then salary_unit is
     * left out of the request.
     */
    int mUnit;
    /**
     * True when the chosen work type is not the first entry of mWorkTypeBeans; it decides which
     * salary screen opens and which salary keys are sent.
     */
    boolean mPartTime;
    String mRegionId;
    String mWelfareIds;
    public static final String TYPE_AUTHENTICATION_TOP_JOB = "topInfoInAll";
    /**
     * Visibility options for the contact details, rebuilt from a config string by
     * initPrivacyBeans; the list stays empty until that runs, so the privacy picker has nothing to
     * show before then.
     */
    private List<CodeValueBean> mPrivacyBeans;
    /**
     * Default visibility code sent as is_privacy when setPositionContractVisibleOrInvisible has
     * not replaced it.
     */
    String mPrivacyCode = "1";
    CompanyBean mCompanyBean;
    private TextureMapView mMapView;
    LatLng mLatLng;
    Marker mMarker;
    double mLat;
    double mLng;
    int mAddressId;
    /**
     * Position of the chosen entry in Common.AUTO_REFRESH_TIME, used to preselect the picker;
     * mRefreshCron below holds the value at that position, and it is the value that is sent.
     */
    private int mRefreshCronIndex = 5;
    private int mRefreshCron = 5;
    /**
     * Sent as is_refresh_cron; setRefreshCronText(0) forces it back to 0.
     */
    private int mIsRefreshCron ;//是否使用虚拟币刷新 1是  0否
    String mWorkTypeCode;
    /**
     * Work types offered in the picker; index 0 of this list is the type that showWorkTypeOptions
     * treats as not part-time.
     */
    List<CodeValueBean> mWorkTypeBeans;
    List<CodeValueBean> mFreshGraduateBeans;
    AMap mAMap;
    /**
     * Company names for the recruiting-company picker; while null, tapping that row does nothing.
     */
    List<String> mPreTitles;
    String mName;
    ReleasePositionDetailBean mReleasePositionDetailBean;
    /**
     * Empty or null means a new posting and any other value means the id of the posting being
     * edited; this decides the button label, the result observer and the request method.
     */
    String mId;
    List<CodeValueBean> mWelfares;
    boolean mPreTop;
    int mAuthenticationJobId=0;
    String mAuthenticationJobType = "";
    /**
     * Registers the activity-owned observers for eight LiveData streams. It is called only when
     * the intent has extras, so without them none of these results are handled.
     */
    private void initCallback() {
        mViewModel.getTradeAreaLiveData().observe(this,new TradeAreaObserver(this));
        mViewModel.getCompanySubsiteLiveData().observe(this,new CompanySubsiteObserver(this));
        mViewModel.getMyCompanyLiveData().observe(this,new MyCompanyObserver(this));
        mViewModel.getReleasePositionDetailLiveData().observe(this,new ReleasePositionDetailObserver(this));
        mViewModel.getPreTitlesLiveData().observe(this,new PreTitlesObserver(this));
        mViewModel.getTopJobLiveData().observe(this,new TopJobObserver(this));
        mViewModel.getCompanyInfoLiveData().observe(this,new CompanyInfoObserver(this));
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this,new AuthenticationCenterObserver(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mWorkTypeBeans = new ArrayList<>();
        // The empty ArrayList above is replaced at once by the list from SystemConst, and
        // remove(0) then drops that list's first entry.
        mWorkTypeBeans = SystemConst.getWorkTypeList();
        mWorkTypeBeans.remove(0);
        // Codes "0" and "1"; getSelectIndex maps mFreshGraduateCode back to a position in this
        // list.
        mFreshGraduateBeans = new ArrayList<>();
        mFreshGraduateBeans.add(new CodeValueBean("0", "不接受"));
        mFreshGraduateBeans.add(new CodeValueBean("1", "接受"));
        mPrivacyBeans = new ArrayList<>();
        // Runs before the map setup; it calls setRefreshCronText, which also writes to
        // mRefreshCron, with the initial value 5.
        initView();
        //创建地图
        mMapView = binding.mapView;
        // The saved state is passed to the map view here; onResume, onPause, onSaveInstanceState
        // and onDestroy below forward the rest of the lifecycle to it.
        mMapView.onCreate(savedInstanceState);
        //地图实例化
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        //隐藏放大缩小按钮并禁用手势
        mUiSettings = mAMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setLogoBottomMargin(-60);
        mUiSettings.setZoomControlsEnabled(false);
        // With all gestures off, the map acts as a preview, and a tap reaches the map click
        // listener that opens the address picker.
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setLogoBottomMargin(-60);
        //自定义infoWindow
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                InfoWindowJobDetailBinding infoWindowJobDetailBinding = InfoWindowJobDetailBinding.inflate(getLayoutInflater());
                infoWindowJobDetailBinding.tvInfoAddress.setText(marker.getSnippet());
                return infoWindowJobDetailBinding.getRoot();
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // Each event carries the number of people, education and experience together, so all three
        // fields and their labels are overwritten whichever tab of the popup was used.
        LiveEventBus.get(BottomChooseReleaseEvent.class).observe(this, new Observer<BottomChooseReleaseEvent>() {
            @Override
            public void onChanged(BottomChooseReleaseEvent event) {
                if (mPopupView!=null){
                    if (event.isDismiss()){
                        mPopupView.dismiss();
                    }
                }
                mPeoples = event.getPeopleNum();
                mEduCode = event.getEduCode();
                mEduValue = event.getEduValue();
                mWorkExpCode = event.getWorkExpCode();
                mWorkExpValue = event.getWorkExpValue();
                binding.peoples.tvPeopleNum.setText(String.valueOf(mPeoples));
                binding.peoples.tvEduValue.setText(mEduValue);
                binding.peoples.tvWoekExpValue.setText(mWorkExpValue);
            }
        });
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is observed, so the page only works when opened through skipTo,
        // which always puts an "id" extra. The base screen loads the data once, after this.
        if (extras != null) {
            mId = extras.getString("id");
            initCallback();
            // An empty id means release mode: the button reads "发布职位" and the release result is
            // observed; otherwise it reads "保存" and the edit result is observed.
            if (TextUtils.isEmpty(mId)) {
                binding.btConfirm.setText("发布职位");
                mViewModel.releaseJobLiveData().observe(this, new ReleaseJobObserver(this));
            } else {
                binding.btConfirm.setText("保存");
                mViewModel.getReleasePositionEditLiveData().observe(this, new ReleaseEditObserver(this));
            }
        }
    }

    /**
     * Accepts Chinese text, optionally split by runs of "·". For example, "张·三" splits to
     * ["张","三"], both parts are Chinese, and the result is true; in "A·三" the part "A" fails, and
     * the result is false.
     */
    public static boolean verifyName(String name) {
        if (name.contains("·")) {
            String[] split = name.split("·+");
            for (String s : split) {
                if (!RegexUtils.isZh(s)) {//如果有不符合要求的，返回false
                    return false;
                }
            }
            return true;
        } else {
            return RegexUtils.isZh(name);
        }
    }

    /**
     * Passing a null or empty id opens the screen in release mode; a posting id opens it in edit
     * mode. Both overloads use the same "id" key that initData reads.
     */
    public static void skipTo(BaseActivity baseActivity, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        baseActivity.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, requestCode);
    }

    public static void skipTo(BaseFragment baseFragment, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        baseFragment.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, requestCode);
    }
    /**
     * Resetting mAddressId to 0 makes the request send an empty address_id; the marker's info
     * window is hidden before the marker is removed, and the map section then falls back to the
     * "tap to pick" state.
     */
    public void clearAddress() {
        mAddressId = 0;
        mAddressName = "";
        mLatLng = null;
        if (mMarker != null) {
            mMarker.hideInfoWindow();
            mMarker.remove();
            mMarker = null;
        }
        showMap(false);
    }
    /**
     * Returns the index of the last element equal to s, or 0 when there is none or s is null. For
     * example, ["A","B","A"] with "A" returns 2.
     */
    public int getPreTitleIndex(String s, List<String> preTitles) {
        int index = 0;
        for (int i = 0; i < preTitles.size(); i++) {
            if (preTitles.get(i).equals(s)) {
                index = i;
            }
        }
        return index;
    }
    /**
     * Builds the part-time salary label from mLow, the unit and the settlement suffix. For
     * example, mLow "20", mUnit 2 and mType "day" give "20元/天(日结)". With mUnit 0 the unit part is
     * empty and only the suffix remains. mType must be non-null for the switch.
     */
    public String getSalaryUnit() {
        StringBuilder builder = new StringBuilder();
        String salaryUnit = "";
        switch (mUnit) {
            case 1://时薪
                salaryUnit = builder.append(mLow).append("元/时").toString();
                break;
            case 2://日薪
                salaryUnit = builder.append(mLow).append("元/天").toString();
                break;
            case 3://次结
                salaryUnit = builder.append(mLow).append("元/次").toString();
                break;
        }
        switch (mType) {
            case "day":
                salaryUnit = salaryUnit + "(日结)";
                break;
            case "week":
                salaryUnit = salaryUnit + "(周结)";
                break;
            case "month":
                salaryUnit = salaryUnit + "(月结)";
                break;
            case "endAll":
                salaryUnit = salaryUnit + "(完工结算)";
                break;
        }
        return salaryUnit;
    }
    /**
     * Same last-match rule as getPreTitleIndex, but compares codes; a null s matches nothing and
     * yields 0, and each bean's code must be non-null.
     */
    public int getSelectIndex(String s, List<CodeValueBean> codeValueBeans) {
        int index = 0;
        for (int i = 0 ; i < codeValueBeans.size(); i++) {
            if (codeValueBeans.get(i).getCode().equals(s)) {
                index = i;
            }
        }
        return index;
    }
    /**
     * getOptionPicker comes from the base activity; the picker preselects the current company, and
     * a pick updates both the field and the row text.
     */
    public void showCompanyOptions(View view) {
        if (mPreTitles != null) {
            OptionPicker optionPicker = getOptionPicker("选择招聘公司");
            optionPicker.setData(mPreTitles);
            optionPicker.setDefaultPosition(getPreTitleIndex(mPreTitle,mPreTitles));
            optionPicker.setOnOptionPickedListener((index, item) -> {
                mPreTitle = mPreTitles.get(index);
                binding.positionCompany.tvInfoValue.setText(mPreTitle);
            });
            optionPicker.show();
        }
    }

    @Override
    public void setListener() {
        //返回
        binding.titleRelease.ivLeft.setOnClickListener(new BackClickListener(this));

        //选择公司
        binding.positionCompany.cslMenu.setOnClickListener(this::showCompanyOptions);
        //选择职位
        binding.positionType.cslMenu.setOnClickListener(view -> CompanyChooseCategoryActivity.skipTo(this,2,mPositionRightId,REQUEST_POSITION));
        //选择工作性质
        binding.positionNature.cslMenu.setOnClickListener(view -> {
            showWorkTypeOptions();
        });
        //选择薪资
        binding.salaryRange.cslMenu.setOnClickListener(view -> {if (mPartTime){CompanyReleaseSalaryActivity.skipTo(this, mType, mLow, mUnit, REQUEST_SALARY);}else{CompanyReleaseSalaryActivity.skipTo(this, mFace, mLow, mHigh, REQUEST_SALARY);}});
        //选择人数
        binding.peoples.cslOne.setOnClickListener(this::showPeopleOptionOne);
        binding.peoples.cslTwo.setOnClickListener(this::showPeopleOptionTwo);
        binding.peoples.cslThree.setOnClickListener(this::showPeopleOptionThree);
        //职位描述
        binding.positionDescription.cslMenu.setOnClickListener(view -> EditContentActivity.skipTo(this, "职位描述", "详细清晰的职位描述能获得更多求职者的关注", mPositionDesc, "· 岗位职责\n· 任职要求\n· 亮点说明", mPositionRightId, REQUEST_DESC));
        binding.positionArea.cslMenu.setOnClickListener(view -> MultiChooseActivity.skipTo(this, 6, mRegionId, REQUEST_AREA));
        binding.positionTrade.cslMenu.setOnClickListener(view -> CompanyLabelFilterActivity.skipTo(this, 3, mSiteId, mTradeId, REQUEST_TRADE));
        // The tip text, a map tap and the edit button all open the address picker with the current
        // mAddressId, which is 0 when no address has been picked.
        binding.tvMapTips.setOnClickListener(view -> MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP));
        mAMap.setOnMapClickListener(latLng -> MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP));
        binding.tvMapEdit.setOnClickListener(view -> MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP));
        binding.tvMapClear.setOnClickListener(new MapClearClickListener(this));
        // Pairs each AUTO_REFRESH_TIME value with its label by position, with CONTENT giving the
        // loop bound, so the two arrays must be the same length; a pick stores the index and
        // passes the value at that index to setRefreshCronText.
        binding.refreshCron.cslMenu.setOnClickListener(view -> {
            ArrayList<CodeValueBean> datas = new ArrayList<>();
            for (int i = 0; i < Common.AUTO_REFRESH_TIME_CONTENT.length; i++) {
                datas.add(new CodeValueBean(String.valueOf(Common.AUTO_REFRESH_TIME[i]), Common.AUTO_REFRESH_TIME_CONTENT[i]));
            }
            DialogUtils.INSTANCE.showCustomSingleSelectPopup(this, "选择自动刷新周期", datas, mRefreshCronIndex, index -> {
                mRefreshCronIndex = index;
                setRefreshCronText(Common.AUTO_REFRESH_TIME[index]);
            });
        });
        binding.isRefreshCron.cslMenu.setOnClickListener(view -> {
            // When auto refresh is off (cron 0), the option to use virtual coins cannot be changed
            // and stays 0.
            if (mRefreshCron==0){
                ToastUtils.showShort("您已关闭自动刷新");
            }else{
                ArrayList<CodeValueBean> datas = new ArrayList<>();
                datas.add(new CodeValueBean("1", "是"));
                datas.add(new CodeValueBean("0", "否"));
                // The picker always opens on index 0 ("是"), whatever the current value; the picked
                // code, "1" or "0", is parsed to an int.
                DialogUtils.INSTANCE.showCustomSingleSelectPopup(this, "刷新次数不足是否使用虚拟币", datas, 0, index -> {
                    setIsRefreshCron(Integer.parseInt(datas.get(index).getCode()));
                });
            }
        });

        binding.tvOptionClose.setOnClickListener(new OptionCloseClickListener(this));
        binding.ivOptionClose.setOnClickListener(new OptionIconClickListener(this));

        binding.graduate.cslMenu.setOnClickListener(new GraduateClickListener(this));
        binding.positionWelfare.csl.setOnClickListener(view -> CompanyWelfareActivity.skipTo(this, mWelfareIds, REQUEST_WELFARE));

        binding.hide.cslMenu.setOnClickListener(new PrivacyClickListener(this));
        // Checks run in a fixed order, and the first one that fails shows a toast and stops;
        // nothing is sent until every check passes.
        ClickUtils.viewClick(binding.btConfirm, view -> {
            mName = binding.positionName.edtInfoValue.getText().toString().trim();
            String workAddress = getStringByUI(binding.positionWorkAddress.edtInfoValue);
            String contact = getStringByUI(binding.positionContact.edtInfoValue);
            String phone1 = getStringByUI(binding.positionPhone1.edtInfoValue);
            String phone2 = getStringByUI(binding.positionPhone2.edtInfoValue);
            String email = getStringByUI(binding.email.edtInfoValue);
            String qq = getStringByUI(binding.qq.edtInfoValue);

            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入职位名称");
                return;
            }

            // The limit counts Java chars, so a name of 2 to 50 characters passes whatever the
            // script.
            if (mName.length() < 2 || mName.length() > 50) {
                ToastUtils.showShort("职位名称长度在2-50个字符");
                return;
            }

            // The company choice is required only while the company row is visible.
            if (binding.positionCompany.cslMenu.getVisibility()==View.VISIBLE) {
                if (TextUtils.isEmpty(mPreTitle)) {
                    ToastUtils.showShort("请选择招聘公司");
                    return;
                }
            }

            if (TextUtils.isEmpty(mPositionLeftId) || TextUtils.isEmpty(mPositionRightId)) {
                ToastUtils.showShort("请选择职位类别");
                return;
            }

            if (TextUtils.isEmpty(mWorkTypeCode)) {
                ToastUtils.showShort("请选择职位性质");
                return;
            }

            // The salary is checked through its displayed text, which onActivityResult sets for
            // both salary modes and showWorkTypeOptions clears when the work mode changes.
            if (TextUtils.isEmpty(getStringByUI(binding.salaryRange.tvInfoValue))) {
                ToastUtils.showShort("请输入薪资待遇");
                return;
            }

            if (TextUtils.isEmpty(mEduCode)){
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

            // Both the region ids and the displayed area names must be present.
            if (TextUtils.isEmpty(mRegionId) || TextUtils.isEmpty(getStringByUI(binding.positionArea.tvInfoValue))) {
                ToastUtils.showShort("请选择工作区域");
                return;
            }

            if (TextUtils.isEmpty(workAddress)) {
                ToastUtils.showShort("请填写工作地点");
                return;
            }

            if (workAddress.length() > 200) {
                ToastUtils.showShort("工作地点不能超过200个字");
                return;
            }

            if (TextUtils.isEmpty(contact)) {
                ToastUtils.showShort("请输入联系人");
                return;
            }

            // The length check runs before verifyName, so a contact such as "张" fails on length
            // before the character check.
            if (contact.length() < 2 || contact.length() > 10) {
                ToastUtils.showShort("联系人名称，请输入2-10个字符");
                return;
            }

            if (!verifyName(contact)) {
                ToastUtils.showShort("联系人名称，请输入汉字或者\"·\"");
                return;
            }

            if (TextUtils.isEmpty(phone1)) {
                ToastUtils.showShort("请输入联系方式一");
                return;
            }

            // The first contact number is required and must match either of the two phone
            // patterns; the second is checked only when it is not empty.
            if (!phone1.matches(SystemConst.PHONE_REGEX) && !phone1.matches(SystemConst.PHONE_REGEX2)) {
                ToastUtils.showShort("联系方式一，请输入正确的手机号或座机号");
                return;
            }

            if (!TextUtils.isEmpty(phone2)) {
                if (!phone2.matches(SystemConst.PHONE_REGEX) && !phone2.matches(SystemConst.PHONE_REGEX2)) {
                    ToastUtils.showShort("联系方式二，请输入正确的手机号或座机号");
                    return;
                }
            }

            if (!TextUtils.isEmpty(email)) {
                // The email is lowercased before matching, and the lowercased value is the one
                // sent as contact_email.
                email = email.toLowerCase();

                if (!email.matches(SystemConst.EMAIL_REGEX)) {
                    ToastUtils.showShort("请输入正确的邮箱");
                    return;
                }
            }

            if (!TextUtils.isEmpty(qq)) {
                if (!qq.matches(SystemConst.WECHAT_QQ_REGEX)) {
                    ToastUtils.showShort("请输入正确的微信或QQ");
                    return;
                }
            }

            // Both codes have non-empty defaults, so these two checks fail only when a picker or a
            // server value has set them empty.
            if (TextUtils.isEmpty(mFreshGraduateCode)) {
                ToastUtils.showShort("请选择您是否接受应届毕业生");
                return;
            }

            if (TextUtils.isEmpty(mPrivacyCode)) {
                ToastUtils.showShort("请选择联系方式显示");
                return;
            }

            HashMap<String, Object> hashMap = new HashMap<>();
            // With a recruiting company chosen, the title becomes "company:name", for example
            // "X:店员"; otherwise it is the name alone.
            if (!TextUtils.isEmpty(mPreTitle)){
                hashMap.put("title",mPreTitle+":"+mName);
            }else{
                hashMap.put("title", mName);
            }
            hashMap.put("subarea_id", mPositionLeftId);
            hashMap.put("category_id", mPositionRightId);
            // Work type and education codes are parsed to int here, so they must be numeric or
            // parseInt throws.
            hashMap.put("work_type", Integer.parseInt(mWorkTypeCode));

            // Part-time always sends salary_face 0 with the model and the amounts; full-time sends
            // salary_face 1 and no amounts when negotiable, and the range otherwise.
            if (mPartTime) {
                hashMap.put("salary_face", 0);
                hashMap.put("salary_model", mType);
                hashMap.put("salary_low", mLow);
                hashMap.put("salary_high", mHigh);
                if (mUnit != 0) {
                    hashMap.put("salary_unit", mUnit);
                }
            } else {
                if (mFace) {
                    hashMap.put("salary_face", 1);
                } else {
                    hashMap.put("salary_face", 0);
                    hashMap.put("salary_low", mLow);
                    hashMap.put("salary_high", mHigh);
                }
            }
            hashMap.put("peoples", mPeoples);
            hashMap.put("edu",  Integer.parseInt(mEduCode));
            hashMap.put("work_years", mWorkExpCode);
            hashMap.put("content", mPositionDesc);
            hashMap.put("region", mRegionId);
            hashMap.put("trading_area_id", mTradeId);
            // The value type differs by case: an empty String when no address has been picked, and
            // the Integer id otherwise.
            hashMap.put("address_id", mAddressId == 0 ? "" : mAddressId);
            hashMap.put("address", workAddress);
            hashMap.put("contact_name", contact);
            hashMap.put("contact_mobile", phone1);
            hashMap.put("contact_phone", phone2);
            hashMap.put("fresh_graduate", Integer.parseInt(mFreshGraduateCode));
            hashMap.put("welfare", mWelfareIds);
            hashMap.put("contact_email", email);
            hashMap.put("qq", qq);
            hashMap.put("is_privacy", Integer.parseInt(mPrivacyCode));
            hashMap.put("refresh_cron", mRefreshCron);
            hashMap.put("is_refresh_cron", mIsRefreshCron);

            showLoading("发布中...");
            // The same map is used for both paths; only the view model method and the extra id
            // argument differ.
            if (TextUtils.isEmpty(mId)) {
                mViewModel.releaseJob(hashMap);
            } else {
                mViewModel.editReleasePosition(mId, hashMap);
            }
        });
    }

    /**
     * Turns a comma-separated code string into picker options in the order given, with an empty
     * string treated as "0,1,2". Codes other than 0, 1 and 2 are skipped, and repeated codes are
     * added again. For example, "2,1" gives the hidden option first and the view-after-applying
     * option second.
     */
    private void initPrivacyBeans(String s) {
        if (TextUtils.isEmpty(s)){
            s="0,1,2";
        }
        if (mPrivacyBeans == null) mPrivacyBeans= new ArrayList<>();
        if (mPrivacyBeans.size() > 0) {
            mPrivacyBeans.clear();
        }

        String[] strs = s.split(",");
        for (String str : strs){
            if (str.equals("1"))
                mPrivacyBeans.add(new CodeValueBean("1","投递可看（投递简历后可查看联系方式）"));
            else if (str.equals("2"))
                mPrivacyBeans.add(new CodeValueBean("2","完全隐藏（求职者无法查看）"));
            else if (str.equals("0"))
                mPrivacyBeans.add(new CodeValueBean("0","完全公开（可直接查看联系方式）"));
        }
    }
    /**
     * VIP accounts take their allowed visibility codes from the VIP config field and other
     * accounts from the regular one; both go through initPrivacyBeans, which replaces the current
     * list.
     */
    final void initPrivacyBeansByIsVip(boolean isVip){
        if (isVip){//是vip
            initPrivacyBeans(SystemConst.getConfig().getVip_is_privacy());
        }else{
            initPrivacyBeans(SystemConst.getConfig().getIs_privacy());
        }
    }
    /**
     * Stores the value and updates the label; for example, 12 gives "每12小时刷新". A value of 0 shows
     * the "off" label and also turns coin refresh off. mRefreshCronIndex is not changed here.
     */
    final void setRefreshCronText(int cron) {
        this.mRefreshCron = cron;
        if (cron == 0) {
            binding.refreshCron.tvInfoValue.setText("关闭自动刷新");
            setIsRefreshCron(0);
        } else {
            binding.refreshCron.tvInfoValue.setText(String.format("每%d小时刷新", cron));
        }
    }
    /**
     * Any value other than 1 is shown as "否".
     */
    final void setIsRefreshCron(int isRefreshCron) {
        this.mIsRefreshCron = isRefreshCron;
        String isText = isRefreshCron==1?"是":"否";
        binding.isRefreshCron.tvInfoValue.setText(isText);
    }
    /**
     * Sets up the row labels, hints and initial visibility. The trade-area row and the refresh
     * section container start hidden, and the optional block starts expanded, matching the "收起"
     * label that showOptions reads.
     */
    private void initView() {
        binding.positionName.tvInfoName.setText("职位名称");
        setEditOrText(binding.positionName,false,"请输入职位名称+亮点");
        binding.positionCompany.tvInfoName.setText("招聘公司");
        binding.positionCompany.tvInfoValue.setHint("请选择招聘公司");
        binding.positionType.tvInfoName.setText("职位类别");
        binding.positionType.tvInfoValue.setHint("请选择职位类别");
        binding.positionNature.tvInfoName.setText("职位性质");
        binding.positionNature.tvInfoValue.setHint("请选择职位性质");
        binding.salaryRange.tvInfoName.setText("薪资待遇");
        binding.salaryRange.tvInfoValue.setHint("请输入薪资待遇");
        binding.positionDescription.tvInfoName.setText("职位描述");
        binding.positionDescription.tvInfoValue.setHint("请输入职位具体要求");
        binding.positionDescription.tvInfoValue.setMaxLines(3);

        binding.positionArea.tvInfoName.setText("工作区域");
        binding.positionArea.tvInfoValue.setHint("请选择工作区域");
        binding.positionTrade.tvInfoName.setText("所在商圈");
        binding.positionTrade.tvInfoNeed.setVisibility(View.GONE);
        binding.positionTrade.tvInfoValue.setHint("请选择所在商圈");
        binding.positionTrade.getRoot().setVisibility(View.GONE);
        binding.tvMapTips.setVisibility(View.VISIBLE);

        binding.positionWorkAddress.tvInfoName.setText("工作地点");
        setEditOrText(binding.positionWorkAddress,false,"请填写工作地点");
        binding.positionContact.tvInfoName.setText("联系人");
        setEditOrText(binding.positionContact,false,"请输入联系人");

        binding.positionPhone1.tvInfoName.setText("联系方式一");
        setEditOrText(binding.positionPhone1,false,"请输入");
        binding.positionPhone2.tvInfoName.setText("联系方式二");
        binding.positionPhone2.tvInfoNeed.setVisibility(View.GONE);
        setEditOrText(binding.positionPhone2,false,"请输入");

        binding.tvTitle.setText("选填信息");
        binding.tvOptionClose.setText("收起");
        Glide.with(this).load(R.drawable.option_up).into(binding.ivOptionClose);
        binding.cslOption.setVisibility(View.VISIBLE);
        binding.graduate.tvInfoName.setText("可接受应届毕业生");
        binding.graduate.tvInfoValue.setHint("请选择");
        binding.positionWelfare.tvWelfareName.setText("职位福利");
        binding.positionWelfare.tvInfoNeed.setVisibility(View.GONE);
        binding.email.tvInfoName.setText("联系邮箱");
        setEditOrText(binding.email,false,"请输入邮箱");

        binding.qq.edtInfoValue.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.email.tvInfoNeed.setVisibility(View.GONE);
        binding.qq.tvInfoName.setText("微信/QQ");
        setEditOrText(binding.qq,false,"请输入微信或QQ");
        binding.qq.tvInfoNeed.setVisibility(View.GONE);
        binding.hide.tvInfoName.setText("联系方式显示");
        binding.hide.tvInfoValue.setHint("请选择");

        binding.llJobRefresh.setVisibility(View.GONE);
        binding.refreshCron.tvInfoName.setText("自动刷新");
        setRefreshCronText(mRefreshCron);
        // When the running app's package name matches this value, the coin row is hidden and
        // mIsRefreshCron keeps its initial 0.
        if (AppUtils.getAppPackageName().equals("com.echuzhou.job")){
            binding.isRefreshCron.cslMenu.setVisibility(View.GONE);
        }else{
            binding.isRefreshCron.cslMenu.setVisibility(View.VISIBLE);
             binding.isRefreshCron.tvInfoName.setText("开启后当刷新次数不足时使用虚拟币自动刷新");
             setIsRefreshCron(mIsRefreshCron);
             binding.isRefreshCron.tvInfoNeed.setVisibility(View.GONE);
        }
    }

    /**
     * op true shows the text view with its arrow, as used for picker rows; false shows the
     * EditText with the hint. INVISIBLE keeps the hidden view's space in the layout, while the
     * arrow is fully GONE. Every call in this class passes false.
     */
    private void setEditOrText(ItemBasicInfoBinding item, boolean op, String s) {
        if (op){
            item.tvInfoValue.setHint(s);
            item.tvInfoValue.setVisibility(View.VISIBLE);
            item.edtInfoValue.setVisibility(View.INVISIBLE);
            item.ivInfoMore.setVisibility(View.VISIBLE);
        }else{
            item.edtInfoValue.setHint(s);
            item.tvInfoValue.setVisibility(View.INVISIBLE);
            item.edtInfoValue.setVisibility(View.VISIBLE);
            item.ivInfoMore.setVisibility(View.GONE);
        }
    }

    public void showFreshGraduate() {
        // The current code is preselected through getSelectIndex, and a pick stores its code and
        // shows its label.
        showSinglePicker("选择可接受应届毕业生", mFreshGraduateBeans, getSelectIndex(mFreshGraduateCode,mFreshGraduateBeans), (index, item) -> {
            mFreshGraduateCode = mFreshGraduateBeans.get(index).getCode();
            binding.graduate.tvInfoValue.setText(mFreshGraduateBeans.get(index).getValue());
        });
    }
    /**
     * Selects the option whose code equals isPrivacy, or the first option when isPrivacy is empty
     * or not found. For example, with options built from "0,1,2", the value "2" selects index 2.
     * When the list is empty, mPrivacyCode keeps its current value.
     */
    final void setPositionContractVisibleOrInvisible(String isPrivacy) {
        if (mPrivacyBeans!=null&&mPrivacyBeans.size() > 0) {
            int index = 0;
            if (!TextUtils.isEmpty(isPrivacy)){
                for (int i = 0; i < mPrivacyBeans.size(); i++) {
                    if (mPrivacyBeans.get(i).getCode().equals(isPrivacy)) {
                        index = i;
                        break;
                    }
                }
            }
            mPrivacyCode = mPrivacyBeans.get(index).getCode();
            binding.hide.tvInfoValue.setText(mPrivacyBeans.get(index).getValue());
        }
        LogUtils.v("mPrivacyCode : "+mPrivacyCode+"   value : "+binding.hide.tvInfoValue.getText().toString());
    }
    /**
     * The salary fields are cleared only when the pick moves between the first work type and any
     * other type. Re-picking within the same mode keeps the entered salary; switching modes clears
     * it so that the other salary screen starts empty.
     */
    private void showWorkTypeOptions() {
        showSinglePicker("选择职位性质", mWorkTypeBeans, getSelectIndex(mWorkTypeCode,mWorkTypeBeans), (index, item) -> {
            mWorkTypeCode = mWorkTypeBeans.get(index).getCode();
            binding.positionNature.tvInfoValue.setText(mWorkTypeBeans.get(index).getValue());
            if (mWorkTypeCode.equals(mWorkTypeBeans.get(0).getCode())) {
                if (mPartTime) {
                    mType ="";
                    mLow = "";
                    mHigh = "";
                    binding.salaryRange.tvInfoValue.setText("");
                    mPartTime = false;
                    mUnit = 0;
                }
            } else {
                if (!mPartTime) {
                    mFace = false;
                    mLow = "";
                    mHigh = "";
                    binding.salaryRange.tvInfoValue.setText("");
                    mPartTime = true;
                    mUnit = 0;
                }
            }
        });
    }

    /**
     * The button's text is the only record of state: "收起" means the block is open, so a tap
     * collapses it, and any other text expands it.
     */
    public void showOptions() {
        if(getStringByUI(binding.tvOptionClose).equals("收起")) {
            binding.tvOptionClose.setText("展开");
            Glide.with(this).load(R.drawable.option_down).into(binding.ivOptionClose);
            binding.cslOption.setVisibility(View.GONE);
        } else {
            binding.tvOptionClose.setText("收起");
            Glide.with(this).load(R.drawable.option_up).into(binding.ivOptionClose);
            binding.cslOption.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The first argument after the context picks the popup tab; the current values are passed so
     * the popup can preselect them.
     */
    public void showPeopleOptionOne(View view){
        BottomChooseReleasePopup releasePopup = new BottomChooseReleasePopup(this,0,mPeoples,mEduCode,mWorkExpCode);
        mPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(releasePopup).show();
    }
    public void showPeopleOptionTwo(View view){
        BottomChooseReleasePopup releasePopup = new BottomChooseReleasePopup(this,1,mPeoples,mEduCode,mWorkExpCode);
        mPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(releasePopup).show();
    }
    public void showPeopleOptionThree(View view){
        BottomChooseReleasePopup releasePopup = new BottomChooseReleasePopup(this,2,mPeoples,mEduCode,mWorkExpCode);
        mPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(releasePopup).show();
    }
    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            MultiChooseRightBean serializable = (MultiChooseRightBean) extras.getSerializable("result");
            mPositionLeftName =serializable.getLeftName();
            mPositionLeftId = String.valueOf(serializable.getLeftId());
            mPositionRightName = serializable.getName();
            mPositionRightId = String.valueOf(serializable.getId());
            binding.positionType.tvInfoValue.setText(mPositionLeftName+"-"+mPositionRightName);
        }
        // For full-time, negotiable clears both amounts and shows "薪资面议"; otherwise the range is
        // shown as, for example, "3000-5000元/月". mUnit is reset to 0 in both full-time cases.
        if (requestCode == REQUEST_SALARY && resultCode == RESULT_OK) {
            boolean partTime = data.getBooleanExtra("partTime", false);
            if (partTime) {
                mType = data.getStringExtra("type");
                mLow = data.getStringExtra("low");
                mHigh=data.getStringExtra("low");
                mUnit = data.getIntExtra("unit", 0);
                binding.salaryRange.tvInfoValue.setText(getSalaryUnit());
            } else {
                mFace=data.getBooleanExtra("face", false);
                mLow=data.getStringExtra("low");
                mHigh=data.getStringExtra("high");
                mUnit=0;
                if (mFace) {
                    mLow = null;
                    mHigh=null;
                    binding.salaryRange.tvInfoValue.setText("薪资面议");
                } else {
                    binding.salaryRange.tvInfoValue.setText(mLow + "-" + mHigh + "元/月");
                }
            }
        }
        if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mPositionDesc = data.getStringExtra("content");
            binding.positionDescription.tvInfoValue.setText(mPositionDesc);
        }
        // A change in the selected left ids clears the trade area, because the old one may not
        // belong to the new site; trade areas for the new site are then requested. selectLeftIds
        // must be non-null for equals.
        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String selectRightNames = extras.getString("selectRightNames");
            String selectLeftIds = extras.getString("selectLeftIds");
            if (!selectLeftIds.equals(mSiteId)){
                mTradeId = "";
                mTradeName = "";
                binding.positionTrade.tvInfoValue.setText("");
            }
            mSiteId = selectLeftIds;
            mRegionId = extras.getString("selectRightIds");
            binding.positionArea.tvInfoValue.setText(selectRightNames);
            mViewModel.getTradeArea(mSiteId);
        }
        if (requestCode == REQUEST_TRADE && resultCode == RESULT_OK) {
            mTradeId=data.getStringExtra("id");
            mTradeName=data.getStringExtra("name");
            binding.positionTrade.tvInfoValue.setText(mTradeName);
        }
        // The map section is made visible before the camera moves, the camera centres on the point
        // at zoom 14, and a marker is added with the address name as its snippet.
        if (requestCode == REQUEST_ADDRESS_MAP && resultCode == RESULT_OK) {
            showMap(true);
            Bundle extras = data.getExtras();
            mAddressId = extras.getInt("addressId");
            mAddressName = extras.getString("addressName");
            mLat = extras.getDouble("lat");
            mLng = extras.getDouble("lng");
            mLatLng = new LatLng(extras.getDouble("lat"), extras.getDouble("lng"));
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));
            mMarker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc)).position(mLatLng).snippet(mAddressName));
            // Sets the screen point, converted from 167.5dp by 90dp into pixels, that the map
            // treats as its centre.
            mAMap.setPointToCenter(DensityUtil.dp2px(getContext(), 167.5f), DensityUtil.dp2px(getContext(), 90f));
            if (!TextUtils.isEmpty(mAddressName)) {
                mMarker.showInfoWindow();
            }
        }
        // An empty id string shows the placeholder text instead of the label list; otherwise the
        // welfare beans are shown as labels through WelfareNameConverter.
        if (requestCode == REQUEST_WELFARE&&resultCode==RESULT_OK){
            Bundle extras = data.getExtras();
            mWelfareIds = extras.getString("ids");
            mWelfares = extras.getParcelableArrayList("welfare");
            if (TextUtils.isEmpty(mWelfareIds)) {
                binding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                binding.positionWelfare.lvWelfare.setVisibility(View.GONE);
            } else {
                binding.positionWelfare.lvWelfare.setLabels(mWelfares, new WelfareNameConverter());
                binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
            }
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
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }
    /**
     * Choosing code "0", full disclosure, shows a tip; the runnable is posted to the outer layout
     * so that it runs after the tip is laid out.
     */
    public void showPrivacy() {
        showSinglePicker("选择联系方式显示", mPrivacyBeans, getSelectIndex(mPrivacyCode,mPrivacyBeans), (index, item) -> {
            if (mPrivacyBeans!=null&& mPrivacyBeans.size() > 0) {
                mPrivacyCode = mPrivacyBeans.get(index).getCode();
                binding.hide.tvInfoValue.setText(mPrivacyBeans.get(index).getValue());
                if (mPrivacyCode.equals("0")){
                    binding.tvContractOpenTips.setVisibility(View.VISIBLE);
                    binding.constraintOut.post(new ContractTipsRunnable(this));
                }else{
                    binding.tvContractOpenTips.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Switches the map block between the picked-address state (map, edit and clear shown) and the
     * empty state (tip and arrow shown).
     */
    public void showMap(boolean isAdd) {
        if (isAdd) {
            binding.tvMapClear.setVisibility(View.VISIBLE);
            binding.tvMapEdit.setVisibility(View.VISIBLE);
            binding.ivMapLine.setVisibility(View.VISIBLE);
            binding.tvMapTips.setVisibility(View.GONE);
            binding.mapView.setVisibility(View.VISIBLE);
            binding.ivMapMore.setVisibility(View.GONE);
        } else {
            binding.tvMapClear.setVisibility(View.GONE);
            binding.tvMapEdit.setVisibility(View.GONE);
            binding.ivMapLine.setVisibility(View.GONE);
            binding.tvMapTips.setVisibility(View.VISIBLE);
            binding.mapView.setVisibility(View.GONE);
            binding.ivMapMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mMapView != null) {
                removeFromSuperview(mMapView);
                ViewGroup container = (ViewGroup) findViewById(R.id.container);
                container.addView(mMapView);
                mMapView.onDestroy();
                removeFromSuperview(mMapView);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Request codes that onActivityResult uses to route each child result; they must stay distinct
     * from one another.
     */
    public static final int REQUEST_POSITION = 2;
    public static final int REQUEST_WELFARE = 11;
    public static final int REQUEST_SALARY = 3;
    public static final int REQUEST_DESC = 4;
    public static final int REQUEST_AREA = 5;
    public static final int REQUEST_TRADE = 6;
    public static final int REQUEST_ADDRESS_MAP = 15;

    @Override
    public ActivityPositionReleaseBinding getViewBinding() {
        return ActivityPositionReleaseBinding.inflate(getLayoutInflater());
    }

}
