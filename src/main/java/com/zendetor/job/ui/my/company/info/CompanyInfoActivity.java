/*
 * Runs the employer's edit screen for their own company profile. It asks the view model for the
 * company and shows the form as one RecyclerView: a header view (name, logo, type, scale, welfare,
 * licence), seven contact rows and a footer view (intro, map, album, video, delegate letter). Most
 * fields are edited in other activities started for result or in pickers, and onActivityResult
 * writes the returned values into fields and tiles. Saving validates the form, then sends a
 * licence request, an album request and an info request, the first two only when their ids
 * changed, counting them in mApiCount. exitPage closes the screen only when that count is zero.
 * setListener uses the adapters and map that initData creates through initView, so initData must
 * run first.
 */
package com.zendetor.job.ui.my.company.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.CompanyInfoBinder;
import com.zendetor.job.adapter.CompanyInfoPhotoBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.VideoInfoBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.databinding.FooterCompanyInfoBinding;
import com.zendetor.job.databinding.HeaderCompanyInfoBinding;
import com.zendetor.job.databinding.InfoWindowJobDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.company.info.album.AlbumEditActivity;
import com.zendetor.job.ui.my.company.info.album.CompanyInfoUploadBinder;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.tools.video.VideoActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.videoupload.TXUGCPublish;
import com.zendetor.job.videoupload.TXUGCPublishTypeDef;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyInfoActivity extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>
        implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Log tag, used when reverse geocoding returns an error code.
     */
    private static final String TAG = "CompanyInfoActivity";

    /**
     * Request codes for startActivityForResult; each block in onActivityResult matches one of them
     * together with RESULT_OK.
     */
    public static final int REQUEST_NAME = 1;
    public static final int REQUEST_SHORT_NAME = 2;
    public static final int REQUEST_WELFARE = 4;
    public static final int REQUEST_CONTACT = 5;
    public static final int REQUEST_DESC = 6;
    public static final int REQUEST_TYPE = 8;
    public static final int REQUEST_AREA = 9;
    public static final int REQUEST_MAP = 10;
    public static final int REQUEST_ALBUM_EDIT = 11;

    /**
     * Both bindings are inflated in initData and attached to mBinderAdapter as header and footer
     * in initView.
     */
    FooterCompanyInfoBinding mFooterCompanyInfoBinding;
    HeaderCompanyInfoBinding mHeaderCompanyInfoBinding;
    /**
     * Queue of picked media; uploadImage always sends element 0, so anything that consumes an
     * upload must remove it before calling uploadImage again.
     */
    ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();

    /**
     * The seven contact rows in a fixed order. Positions 0 to 6 are hard-coded in the row click
     * switch, in onActivityResult and in save validation, so inserting or reordering rows shifts
     * every one of those indexes.
     */
    List<CompanyInfoItemBean> mInfoItemBeans;
    /**
     * Backing lists for the tile grids. Each mixes CompanyInfoPhotoBean tiles with a
     * CompanyInfoUploadBean "add" tile, which is why the element type is Object.
     */
    List<Object> mLicences;
    List<Object> mAlbums;
    List<Object> mVideos;
    List<Object> mDelegates;

    /**
     * Adapter for the whole page: the contact rows plus the header and footer views.
     */
    BinderAdapter mBinderAdapter;
    BinderAdapter mLicenseAdapter;
    BinderAdapter mDelegateAdapter;
    BinderAdapter mAlbumAdapter;
    BinderAdapter mVideoAdapter;

    TXUGCPublish mVideoPublish;

    /**
     * Stays null if the GeocodeSearch constructor throws in initData.
     */
    private GeocodeSearch mGeocodeSearch;
    /**
     * Id of the address picked on the map; 0 means none, and save then sends an empty address_id.
     */
    int mAddressId;
    /**
     * Filled from the adcode of a successful reverse geocode.
     */
    int mCityCode;
    String mAddressName;
    private ConfigBean mConfigBean;
    private List<CodeValueBean> mWelfares;

    String mName;
    String mShortName;
    String mLogoUrl;
    String mLogoId;
    String mWelfareIds;
    String mCompanyTypeLeftId;
    String mCompanyTypeRightId;
    String mCompanyTypeLeftName;
    String mCompanyTypeRightName;
    String mLicenceIds;
    String mDesc;
    /**
     * Default album image id as last loaded; save compares it with mDefaultAlbumEdit to decide
     * whether to send default_img.
     */
    String mDefaultAlbum;
    /**
     * Album ids from the previous save; after a save the value "-1" marks that no album request
     * was needed.
     */
    String mAlbumIds = "";
    String mDelegateIds;
    /**
     * Which section the current pick belongs to: 1 logo, 2 licence, 3 album, 4 video, 5 delegate
     * letter.
     */
    int mPhotoType;
    String mVideoPath;
    String mSiteId;
    String mRegionId;
    /**
     * True only when the delegate letter section is shown, which requires both the config flag and
     * a template URL.
     */
    boolean showDelegate;
    /**
     * Position of the last tapped contact row, kept so the REQUEST_CONTACT and REQUEST_AREA
     * results know which row to update.
     */
    private int mContactIndex;
    private TextureMapView mMapView;
    /**
     * Default album image id returned by the album editor; it takes precedence over mDefaultAlbum
     * when the editor is reopened from the text button.
     */
    private String mDefaultAlbumEdit;
    // 坐标
    LatLng mLatLng;
    Marker mMarker;
    /**
     * -1 means no scale selected; save leaves scale out of the request in that case.
     */
    int mScale = -1;
    private UiSettings mUiSettings;
    AMap mAMap;
    /**
     * The preview button checks it for null before use; save reads its id without a null check.
     */
    CompanyBean mCompanyBean;
    // 尚未返回的保存请求数
    int mApiCount = 0;

    /**
     * Sets labels, hints and required markers, builds the seven contact rows, creates the four
     * tile adapters and attaches header and footer to mBinderAdapter. It reads mConfigBean and
     * appends to mInfoItemBeans, so both must be set first, as initData does.
     */
    private void initView() {
        mHeaderCompanyInfoBinding.companyName.tvInfoName.setText("公司名称");
        mHeaderCompanyInfoBinding.companyName.tvInfoNeed.setVisibility(View.GONE);
        mHeaderCompanyInfoBinding.companyName.tvInfoName.setHint("请输入公司名称");

        mHeaderCompanyInfoBinding.companyShortName.tvInfoName.setText("公司简称");
        mHeaderCompanyInfoBinding.companyShortName.tvInfoNeed.setVisibility(View.GONE);
        mHeaderCompanyInfoBinding.companyShortName.tvInfoName.setHint("请输入公司简称");

        mHeaderCompanyInfoBinding.companyLogo.tvInfoName.setText("公司LOGO");
        mHeaderCompanyInfoBinding.companyLogo.tvInfoNeed.setVisibility(View.GONE);
        mHeaderCompanyInfoBinding.companyLogo.tvInfoValue.setHint("请上传公司LOGO");
        mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo.setVisibility(View.VISIBLE);

        mHeaderCompanyInfoBinding.companyType.tvInfoName.setText("公司类别");
        mHeaderCompanyInfoBinding.companyType.tvInfoValue.setHint("请选择公司类别");

        mHeaderCompanyInfoBinding.companyScale.tvInfoName.setText("公司规模");
        mHeaderCompanyInfoBinding.companyScale.tvInfoValue.setHint("请选择公司规模");

        mHeaderCompanyInfoBinding.companyWelfare.tvWelfareName.setText("员工福利");
        mHeaderCompanyInfoBinding.companyWelfare.tvInfoNeed.setVisibility(View.GONE);

        // 营业执照
        mHeaderCompanyInfoBinding.companyLicense.tvItemTitle.setText("营业执照");
        // The required marker follows the same config flag that makes save reject an empty licence
        // list.
        mHeaderCompanyInfoBinding.companyLicense.tvItemNeed.setVisibility(mConfigBean.isCompany_certificate_is_not_null() ? View.VISIBLE : View.GONE);
        setLicTips();

        // 联系信息
        mHeaderCompanyInfoBinding.titelContact.tvTitle.setText("联系信息");
        mHeaderCompanyInfoBinding.titelContact.tvTips.setText("请尽量填写完整便于求职者联系");

        // Rows 0, 1 and 6 carry true, and they are the same three rows that save validation
        // rejects when empty.
        mInfoItemBeans.add(new CompanyInfoItemBean("联系人", "", "请输入联系人", true));
        mInfoItemBeans.add(new CompanyInfoItemBean("联系方式1", "", "请输入联系方式", true));
        mInfoItemBeans.add(new CompanyInfoItemBean("联系方式2", "", "请输入联系方式", false));
        mInfoItemBeans.add(new CompanyInfoItemBean("邮箱", "", "请输入邮箱", false));
        mInfoItemBeans.add(new CompanyInfoItemBean("QQ", "", "请输入QQ", false));
        mInfoItemBeans.add(new CompanyInfoItemBean("所属区域", "", "请选择所属区域", false));
        mInfoItemBeans.add(new CompanyInfoItemBean("公司地址", "", "请填写公司地址", true));

        // 公司介绍
        mFooterCompanyInfoBinding.titleDesc.tvTitle.setText("公司介绍");
        mFooterCompanyInfoBinding.titleDesc.tvTips.setText("公司发展状况、服务领域、主要产品等信息");
        mFooterCompanyInfoBinding.companyDesc.tvInfoName.setText("公司介绍");
        mFooterCompanyInfoBinding.companyDesc.tvInfoValue.setHint("请填写公司介绍");

        // 公司相册
        mFooterCompanyInfoBinding.companyAlbum.tvItemTitle.setText("公司相册");
        mFooterCompanyInfoBinding.companyAlbum.tvItemNeed.setVisibility(View.GONE);
        mFooterCompanyInfoBinding.companyAlbum.tvItemEdit.setVisibility(View.VISIBLE);
        mFooterCompanyInfoBinding.companyAlbum.ivItemEdit.setVisibility(View.VISIBLE);
        mFooterCompanyInfoBinding.companyAlbum.tvItemTips.setText("建议选择公司办公环境，远景门口或者大楼等");
        mFooterCompanyInfoBinding.companyAlbum.tvItemNeed.setVisibility(View.GONE);

        // 公司视频
        mFooterCompanyInfoBinding.companyVideo.getRoot().setVisibility(mConfigBean.isCompany_video_upload() ? View.VISIBLE : View.GONE);
        mFooterCompanyInfoBinding.companyVideo.tvItemTitle.setText("宣传视频");
        mFooterCompanyInfoBinding.companyVideo.tvItemTips.setText("上传一段30秒以内的宣传视频，更形象展示贵公司");
        mFooterCompanyInfoBinding.companyVideo.tvItemNeed.setVisibility(View.GONE);

        // 委托书
        mDelegateAdapter = new BinderAdapter();
        // The section is hidden when delegates are disabled or the template URL is empty, since
        // the download link would have nothing to fetch.
        if (!mConfigBean.isCompany_missive_enable() || TextUtils.isEmpty(mConfigBean.getCompany_missive_tpl())) {
            showDelegate = false;
            mFooterCompanyInfoBinding.cslDelegate.setVisibility(View.GONE);
        } else {
            showDelegate = true;
            mFooterCompanyInfoBinding.cslDelegate.setVisibility(View.VISIBLE);
            mFooterCompanyInfoBinding.titleDelegate.tvTitle.setText("委托书");
            setDelegateTips();

            mDelegateAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
            mDelegateAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());

            // ROW with WRAP lays tiles left to right and wraps onto new lines when a row is full.
            FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(getContext());
            layoutManager2.setFlexDirection(FlexDirection.ROW);
            layoutManager2.setFlexWrap(FlexWrap.WRAP);
            mFooterCompanyInfoBinding.rlDelegate.setLayoutManager(layoutManager2);
            mFooterCompanyInfoBinding.rlDelegate.setAdapter(mDelegateAdapter);
        }

        // The licence, album and video grids reuse the same two binders, so each can show photo
        // tiles and an upload tile.
        mLicenseAdapter = new BinderAdapter();
        mLicenseAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
        mLicenseAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        mHeaderCompanyInfoBinding.companyLicense.rlItem.setLayoutManager(layoutManager);
        mHeaderCompanyInfoBinding.companyLicense.rlItem.setAdapter(mLicenseAdapter);

        mAlbumAdapter = new BinderAdapter();
        mAlbumAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
        mAlbumAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());

        final FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(getContext());
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setFlexWrap(FlexWrap.WRAP);
        mFooterCompanyInfoBinding.companyAlbum.rlItem.setLayoutManager(layoutManager1);
        mFooterCompanyInfoBinding.companyAlbum.rlItem.setAdapter(mAlbumAdapter);

        mVideoAdapter = new BinderAdapter();
        mVideoAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
        mVideoAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
        final FlexboxLayoutManager layoutManager3 = new FlexboxLayoutManager(getContext());
        layoutManager3.setFlexDirection(FlexDirection.ROW);
        layoutManager3.setFlexWrap(FlexWrap.WRAP);
        mFooterCompanyInfoBinding.companyVideo.rlItem.setLayoutManager(layoutManager3);
        mFooterCompanyInfoBinding.companyVideo.rlItem.setAdapter(mVideoAdapter);

        binding.bottomBt.btCancel.setText("取消");
        binding.bottomBt.btConfirm.setText("保存");

        // Attaching header and footer makes the whole form scroll inside the single RecyclerView.
        mBinderAdapter.addHeaderView(mHeaderCompanyInfoBinding.getRoot());
        mBinderAdapter.addFooterView(mFooterCompanyInfoBinding.getRoot());
    }

    /**
     * Makes part of the delegate tip clickable so that it downloads the template at mConfigBean's
     * Company_missive_tpl URL through MyUtils.downloadFile.
     */
    public void setDelegateTips() {
        String addressStr = "请下载委托书文件（点此下载）；请如实填写企业信息并签字、加盖公章后上传照片或扫描件";
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(addressStr);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String downloadUrl = mConfigBean.getCompany_missive_tpl();
                MyUtils.downloadFile(CompanyInfoActivity.this, downloadUrl, "授权书文件下载中...", "授权书文件");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        }, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps with LinkMovementMethod; the transparent highlight
        // hides the tap highlight.
        mFooterCompanyInfoBinding.titleDelegate.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        mFooterCompanyInfoBinding.titleDelegate.tvTips.setHighlightColor(MyUtils.parseColor("#00FFFFFF"));
        mFooterCompanyInfoBinding.titleDelegate.tvTips.setText(style);
    }

    /**
     * Started for result; exitPage returns RESULT_OK after a successful save.
     */
    static public void skipTo(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CompanyInfoActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the licence tip with the support phone number at the end and makes that number tap to
     * call.
     */
    public void setLicTips() {
        String phone = mConfigBean.getKefu_mobile();
        String addressStr = "请上传营业执照，有疑问请联系客服：" + phone;
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(addressStr);

        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String content = "是否拨打客服电话";
                CallPhoneUtils.call(CompanyInfoActivity.this, content, phone);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 17, addressStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mHeaderCompanyInfoBinding.companyLicense.tvItemTips.setMovementMethod(LinkMovementMethod.getInstance());
        mHeaderCompanyInfoBinding.companyLicense.tvItemTips.setHighlightColor(MyUtils.parseColor("#00FFFFFF"));
        mHeaderCompanyInfoBinding.companyLicense.tvItemTips.setText(style);
    }

    /**
     * Shows the scale options and preselects the current scale. When mScale is -1, "-1" matches no
     * code and the picker opens at index 0.
     */
    public void showScalePicker(View view) {
        List<CodeValueBean> list = SystemConst.getCompanyScaleList();

        OptionPicker picker = getOptionPicker("公司规模");
        picker.setData(list);
        picker.setOnOptionPickedListener((position, object) -> {
            CodeValueBean bean = (CodeValueBean) object;
            // parseInt expects each scale code to be numeric; the value is also what save sends as
            // scale.
            mScale = Integer.parseInt(bean.getCode());
            mHeaderCompanyInfoBinding.companyScale.tvInfoValue.setText(bean.getValue());
        });
        picker.setDefaultPosition(getSelectIndex(String.valueOf(mScale), list));
        picker.show();
    }

    /**
     * Linear scan for code; a later match overwrites an earlier one, and 0 is returned when
     * nothing matches. Example: codes "1","2","3" with code "2" gives 1; code "-1" gives 0.
     */
    public int getSelectIndex(String code, List<CodeValueBean> list) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(code)) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CompanyInfoItemBean.class, new CompanyInfoBinder());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mHeaderCompanyInfoBinding = HeaderCompanyInfoBinding.inflate(getLayoutInflater());
        mFooterCompanyInfoBinding = FooterCompanyInfoBinding.inflate(getLayoutInflater());

        // The map footer block is shown only when the config map switch is on.
        if (SystemConst.getConfig().isMap_switch()) {
            mFooterCompanyInfoBinding.cslMap.setVisibility(View.VISIBLE);
        } else {
            mFooterCompanyInfoBinding.cslMap.setVisibility(View.GONE);
        }

        // 设置颜色
        MyThemeUtils.setTextViewColor(binding.titleCompanyInfo.tvPreview);
        MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);
        MyThemeUtils.setTextViewColor(mFooterCompanyInfoBinding.tvMapEdit);
        MyThemeUtils.setTextViewColor(mFooterCompanyInfoBinding.companyDesc.tvInfoEdit);
        MyThemeUtils.setTextViewColor(mFooterCompanyInfoBinding.companyAlbum.tvItemEdit);

        // Must be assigned before initView, which reads it throughout.
        mConfigBean = SystemConst.getConfig();

        mInfoItemBeans = new ArrayList<>();
        mLicences = new ArrayList<>();
        mAlbums = new ArrayList<>();
        mVideos = new ArrayList<>();
        mDelegates = new ArrayList<>();

        initView();

        // 视频
        mVideoPublish = new TXUGCPublish(getApplication(), SystemConst.getPid());

        // 地图
        try {
            // The constructor can throw AMapException. It is only printed, so mGeocodeSearch stays
            // null and no reverse geocoding listener is set.
            mGeocodeSearch = new GeocodeSearch(getContext());
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e1) {
            e1.printStackTrace();
        }

        mMapView = mFooterCompanyInfoBinding.mapView;
        // A MapView needs the activity lifecycle forwarded: onCreate here, and onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mMapView.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }

        // The map is a static preview: zoom controls and all gestures are off, and taps are caught
        // by the map click listener in setListener instead. The logo is given a negative bottom
        // margin.
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-60);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setLogoBottomMargin(-60);

        // getInfoWindow returns a full custom view showing the marker's snippet, the address name,
        // so getInfoContents can return null.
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

        // Each observer gets this activity and handles one LiveData result: company, image upload,
        // video signature, video info, video delete and the three save requests.
        mViewModel.getMyCompanyLiveData().observe(this, new MyCompanyObserver(this));
        mViewModel.getUploadImageLiveData().observe(this, new UploadImageObserver(this));
        mViewModel.getVideoSignatureLiveData().observe(this, new VideoSignatureObserver(this));

        // Upload progress is ignored. On completion the loading dialog is closed and video info is
        // requested, which VideoInfoObserver receives.
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                cancelLoading();
                // 上传成功 获取视频详情
                mViewModel.getVideoInfo();
            }
        });
        mViewModel.getVideoInfoLiveData().observe(this, new VideoInfoObserver(this));
        mViewModel.getDeleteVideoLiveData().observe(this, new DeleteVideoObserver(this));

        mViewModel.getChangeCompanyInfoLiveData().observe(this, new ChangeCompanyInfoObserver(this));
        mViewModel.getChangeCompanyLicenceLiveData().observe(this, new ChangeCompanyLicenceObserver(this));
        mViewModel.getChangeCompanyAlbumLiveData().observe(this, new ChangeCompanyAlbumObserver(this));

        loadData();
    }

    @Override
    public void loadData() {
        // The result reaches MyCompanyObserver registered in initData.
        mViewModel.getMyCompany();
    }

    @Override
    public void setListener() {
        binding.titleCompanyInfo.ivClose.setOnClickListener(new CompanyCloseClickListener(this));
        binding.titleCompanyInfo.tvPreview.setOnClickListener(v -> {
            // mCompanyBean is null until company data has loaded, so preview is refused with a
            // toast until then.
            if (mCompanyBean == null) {
                ToastUtils.showShort("正在请求公司信息，请稍后...");
                return;
            }
            CompanyDetailActivity.Companion.skipTo(this, mCompanyBean.getId());
        });
        binding.bottomBt.btCancel.setOnClickListener(new CompanyCancelClickListener(this));
        // 公司简称
        mHeaderCompanyInfoBinding.companyShortName.cslMenu.setOnClickListener(v -> {
            EditContentActivity.skipTo(CompanyInfoActivity.this,
                    "公司简称", "您公司的简称", mShortName, "请输入公司简称", REQUEST_SHORT_NAME);
        });
        // 公司Logo
        mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo.setOnClickListener(v -> {
            // mPhotoType is set before picking so the upload result can be routed to the logo.
            mPhotoType = 1;
            SelectPhotoUtils.selectPicture(CompanyInfoActivity.this, list -> {
                mPreUploadPhotoList = list;
                uploadImage();
            });
        });
        // 公司类别
        mHeaderCompanyInfoBinding.companyType.cslMenu.setOnClickListener(v -> {
            CompanyChooseCategoryActivity.skipTo(this, 1, mCompanyTypeRightId, REQUEST_TYPE);
        });
        // 公司规模
        mHeaderCompanyInfoBinding.companyScale.cslMenu.setOnClickListener(this::showScalePicker);
        // 员工福利
        mHeaderCompanyInfoBinding.companyWelfare.csl.setOnClickListener(v -> {
            CompanyWelfareActivity.skipTo(this, mWelfareIds, REQUEST_WELFARE);
        });
        mLicenseAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        mLicenseAdapter.setOnItemChildClickListener(this::onLicenceItemChildClick);
        // Only the upload tile reacts to a plain item click; photo tiles are handled by the child
        // click ids registered above.
        mLicenseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItem(position) instanceof CompanyInfoUploadBean) {
                mPhotoType = 2;
                SelectPhotoUtils.selectPicture(CompanyInfoActivity.this, list -> {
                    mPreUploadPhotoList = list;
                    uploadImage();
                });
            }
        });
        // position serves as the index into mInfoItemBeans and is saved in mContactIndex, so that
        // the result from the editor can write back into the same row.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            CompanyInfoItemBean bean = (CompanyInfoItemBean) adapter.getItem(position);
            mContactIndex = position;
            switch (position) {
                case 0:
                    // 联系人
                    EditContentActivity.skipTo(CompanyInfoActivity.this,
                            bean.getName(), "联系人名称", bean.getValue(), bean.getHint(), REQUEST_CONTACT);
                    break;
                case 1:
                    // 联系方式1
                    EditContentActivity.skipTo(CompanyInfoActivity.this,
                            bean.getName(), "常用联系方式", bean.getValue(), bean.getHint(), REQUEST_CONTACT);
                    break;
                case 2:
                    // 联系方式2
                    EditContentActivity.skipTo(CompanyInfoActivity.this,
                            bean.getName(), "常用联系方式", bean.getValue(), bean.getHint(), REQUEST_CONTACT);
                    break;
                case 3:
                    // 邮箱
                    EditContentActivity.skipTo(CompanyInfoActivity.this,
                            bean.getName(), "常用邮箱", bean.getValue(), bean.getHint(), REQUEST_CONTACT);
                    break;
                case 4:
                    // 联系QQ
                    EditContentActivity.skipTo(CompanyInfoActivity.this,
                            bean.getName(), "常用QQ", bean.getValue(), bean.getHint(), REQUEST_CONTACT);
                    break;
                // The area row is the only one that uses MultiChooseActivity with REQUEST_AREA;
                // every other row uses EditContentActivity with REQUEST_CONTACT.
                case 5:
                    // 所属区域
                    MultiChooseActivity.skipTo(CompanyInfoActivity.this, 4, mSiteId, mRegionId, REQUEST_AREA);
                    break;
                case 6:
                    // 公司地址
                    EditContentActivity.skipTo(CompanyInfoActivity.this,
                            bean.getName(), "公司地址", bean.getValue(), bean.getHint(), REQUEST_CONTACT);
                    break;
            }
        });
        // 公司地图
        mFooterCompanyInfoBinding.tvMapTips.setOnClickListener(v -> {
            MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_MAP);
        });
        // Map gestures are disabled, so a tap anywhere on the map opens address selection, the
        // same as the tip and edit buttons.
        mAMap.setOnMapClickListener(latLng -> {
            MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_MAP);
        });
        mFooterCompanyInfoBinding.tvMapEdit.setOnClickListener(v -> {
            MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_MAP);
        });
        mFooterCompanyInfoBinding.tvMapClear.setOnClickListener(new MapClearClickListener(this));
        // 公司介绍
        mFooterCompanyInfoBinding.companyDesc.cslMenu.setOnClickListener(v -> {
            EditContentActivity.skipTo(CompanyInfoActivity.this,
                    "公司介绍", "公司简介", mDesc, "请输入公司介绍", REQUEST_DESC);
        });
        // 公司相册 编辑
        mFooterCompanyInfoBinding.companyAlbum.tvItemEdit.setOnClickListener(v -> {
            ArrayList<AlbumEditBean> albums = new ArrayList<>();
            for (Object object : mAlbums) {
                if (object.getClass().getName().equals(CompanyInfoPhotoBean.class.getName())) {
                    CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) object;
                    AlbumEditBean editBean = new AlbumEditBean(bean.getId(), bean.getUrl());
                    String defaultId = "";
                    if (TextUtils.isEmpty(mDefaultAlbumEdit)) {
                        if (!TextUtils.isEmpty(mDefaultAlbum)) {
                            defaultId = mDefaultAlbum;
                        }
                    } else {
                        defaultId = mDefaultAlbumEdit;
                    }
                    if (!TextUtils.isEmpty(defaultId)) {
                        if (editBean.getId().equals(defaultId)) {
                            editBean.setDefaultPic(true);
                        }
                    }
                    albums.add(editBean);
                }
            }
            AlbumEditActivity.skipTo(this, albums, REQUEST_ALBUM_EDIT);
        });
        // 公司相册 编辑
        mFooterCompanyInfoBinding.companyAlbum.ivItemEdit.setOnClickListener(v -> {
            ArrayList<AlbumEditBean> albums = new ArrayList<>();
            for (Object object : mAlbums) {
                if (object.getClass().getName().equals(CompanyInfoPhotoBean.class.getName())) {
                    CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) object;
                    AlbumEditBean editBean = new AlbumEditBean(bean.getId(), bean.getUrl());
                    if (!TextUtils.isEmpty(mDefaultAlbum)) {
                        if (editBean.getId().equals(mDefaultAlbum)) {
                            editBean.setDefaultPic(true);
                        }
                    }
                    albums.add(editBean);
                }
            }
            AlbumEditActivity.skipTo(this, albums, REQUEST_ALBUM_EDIT);
        });
        // 公司相册 上传
        mAlbumAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        mAlbumAdapter.setOnItemChildClickListener(this::onAlbumItemChildClick);
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItem(position) instanceof CompanyInfoUploadBean) {
                mPhotoType = 3;
                // mAlbums includes the upload tile, so photos = size - 1 and remain = 5 - photos.
                // Example: 3 photos plus the tile gives size 4 and remain 2. The cap at 5 covers a
                // list holding only the tile.
                int remain = 5 - mAlbums.size() + 1;
                int maxCount = remain <= 5 ? remain : 5;
                SelectPhotoUtils.selectPicture(CompanyInfoActivity.this, maxCount, list -> {
                    mPreUploadPhotoList = list;
                    uploadImage();
                });
            }
        });
        // 公司视频
        mVideoAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        // Tapping the video tile plays the video URL of the first photo tile; showVideo puts at
        // most one tile in mVideos.
        mVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_photo) {
                CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) adapter.getItem(position);

                List<String> sources = new ArrayList<>();
                for (Object object : mVideos) {
                    if (object.getClass().getName().equals(bean.getClass().getName())) {
                        sources.add(((CompanyInfoPhotoBean) object).getVideo());
                    }
                }

                VideoActivity.skipTo(this, sources.get(0));
            }

            if (view.getId() == R.id.iv_photo_delete) {
                // Deletion is confirmed in a dialog and then carried out by
                // VideoDeleteConfirmListener.
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "是否删除此视频", new VideoDeleteConfirmListener(this));
            }
        });

        mVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItem(position).getClass().getName().equals(CompanyInfoUploadBean.class.getName())) {
                mPhotoType = 4;
                // Only the first picked video is used; uploadVideo requests an upload signature
                // before anything is sent.
                SelectPhotoUtils.selectVideo(CompanyInfoActivity.this, list -> {
                    uploadVideo(list);
                });
            }
        });

        // 委托书
        mDelegateAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        mDelegateAdapter.setOnItemChildClickListener(this::onDelegateItemChildClick);
        mDelegateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItem(position).getClass().getName().equals(CompanyInfoUploadBean.class.getName())) {
                mPhotoType = 5;
                SelectPhotoUtils.selectPicture(CompanyInfoActivity.this, list -> {
                    mPreUploadPhotoList = list;
                    uploadImage();
                });
            }
        });
        // 提交
        ClickUtils.viewClick(binding.bottomBt.btConfirm, v -> {
            String licenseIds = "";
            for (Object object : mLicenseAdapter.getData()) {
                if (object instanceof CompanyInfoPhotoBean) {
                    CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) object;
                    if (TextUtils.isEmpty(licenseIds)) {
                        licenseIds = bean.getId();
                    } else {
                        licenseIds = licenseIds + "," + bean.getId();
                    }
                }
            }

            String albumIds = "";
            for (Object object : mAlbumAdapter.getData()) {
                if (object instanceof CompanyInfoPhotoBean) {
                    CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) object;
                    if (TextUtils.isEmpty(albumIds)) {
                        albumIds = bean.getId();
                    } else {
                        albumIds = albumIds + "," + bean.getId();
                    }
                }
            }

            // Reset to null on each save, so with no delegate photos missive_pic is sent as null.
            mDelegateIds = null;
            for (Object object : mDelegateAdapter.getData()) {
                if (object instanceof CompanyInfoPhotoBean) {
                    CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) object;
                    if (TextUtils.isEmpty(mDelegateIds)) {
                        mDelegateIds = bean.getId();
                    } else {
                        mDelegateIds = mDelegateIds + "," + bean.getId();
                    }
                }
            }

            // Checks run in order and only the first failure is shown; nothing is sent until all
            // pass. The address is limited to 200 characters and the intro to 20000.
            if (TextUtils.isEmpty(getStringByUI(mHeaderCompanyInfoBinding.companyType.tvInfoValue))) {
                ToastUtils.showShort("请选择公司类别");
            } else if (TextUtils.isEmpty(getStringByUI(mHeaderCompanyInfoBinding.companyScale.tvInfoValue))) {
                ToastUtils.showShort("请选择公司规模");
            } else if (mConfigBean.isCompany_certificate_is_not_null() && TextUtils.isEmpty(licenseIds)) {
                ToastUtils.showShort("请上传营业执照");
            } else if (TextUtils.isEmpty(mInfoItemBeans.get(0).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(0).getHint());
            } else if (TextUtils.isEmpty(mInfoItemBeans.get(1).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(1).getHint());
            } else if (TextUtils.isEmpty(mInfoItemBeans.get(6).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(6).getHint());
            } else if (mInfoItemBeans.get(6).getValue().length() > 200) {
                ToastUtils.showShort("公司地址不能超过200个字");
            } else if (TextUtils.isEmpty(mDesc)) {
                ToastUtils.showShort("请填写公司介绍");
            } else if (mDesc.length() > 20000) {
                ToastUtils.showShort("公司介绍不能超过20000个字");
            } else {
                // Optional fields go into the map only when non-empty. id, address_id and
                // missive_pic are always included.
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", mCompanyBean.getId());

                if (!TextUtils.isEmpty(mShortName)) {
                    map.put("short_name", mShortName);
                }
                if (!TextUtils.isEmpty(mLogoId)) {
                    map.put("logo_id", mLogoId);
                }
                if (!TextUtils.isEmpty(mCompanyTypeLeftId)) {
                    map.put("subarea_id", mCompanyTypeLeftId);
                }
                if (!TextUtils.isEmpty(mCompanyTypeRightId)) {
                    map.put("category_id", mCompanyTypeRightId);
                }
                if (mScale != -1) {
                    map.put("scale", String.valueOf(mScale));
                }
                if (!TextUtils.isEmpty(mWelfareIds)) {
                    map.put("welfare", mWelfareIds);
                }
                // mLicenceIds holds the previous id string. When it was empty, the current ids are
                // stored and also sent as certificate_id. When they differ, the current ids are
                // stored. When they are equal, it becomes "", which skips the licence request
                // below. Example: previous "3", current "3,8" sends changeCompanyLicence("3,8").
                if (TextUtils.isEmpty(mLicenceIds)) {
                    mLicenceIds = licenseIds;
                    map.put("certificate_id", licenseIds);
                } else {
                    if (!mLicenceIds.equals(licenseIds)) {
                        mLicenceIds = licenseIds;
                    } else {
                        mLicenceIds = "";
                    }
                }
                if (!TextUtils.isEmpty(mInfoItemBeans.get(0).getValue())) {
                    map.put("contact_name", mInfoItemBeans.get(0).getValue());
                }
                if (!TextUtils.isEmpty(mInfoItemBeans.get(1).getValue())) {
                    map.put("mobile", mInfoItemBeans.get(1).getValue());
                }
                if (!TextUtils.isEmpty(mInfoItemBeans.get(2).getValue())) {
                    map.put("phone", mInfoItemBeans.get(2).getValue());
                }
                if (!TextUtils.isEmpty(mInfoItemBeans.get(3).getValue())) {
                    map.put("email", mInfoItemBeans.get(3).getValue());
                }
                if (!TextUtils.isEmpty(mInfoItemBeans.get(4).getValue())) {
                    map.put("qq", mInfoItemBeans.get(4).getValue());
                }
                if (!TextUtils.isEmpty(mSiteId)) {
                    map.put("site_id", mSiteId);
                }
                if (!TextUtils.isEmpty(mRegionId)) {
                    map.put("region", mRegionId);
                }
                if (!TextUtils.isEmpty(mInfoItemBeans.get(6).getValue())) {
                    map.put("address", mInfoItemBeans.get(6).getValue());
                }
                // address_id is the Integer id, or an empty string when no address is set (0), so
                // the map value's type varies.
                map.put("address_id", mAddressId != 0 ? mAddressId : "");
                if (!TextUtils.isEmpty(mDesc)) {
                    map.put("intro", mDesc);
                }
                // "-1" means no album request. Example: previous "4,5" and current "4,5" gives
                // "-1"; current "4" gives "4", which is sent. Previous empty and current empty
                // also gives "-1".
                if (TextUtils.isEmpty(mAlbumIds)) {
                    if (!TextUtils.isEmpty(albumIds)) {
                        mAlbumIds = albumIds;
                    } else {
                        mAlbumIds = "-1";
                    }
                } else {
                    if (!mAlbumIds.equals(albumIds)) {
                        mAlbumIds = albumIds;
                    } else {
                        mAlbumIds = "-1";
                    }
                }
                // default_img is included when there is no loaded default and the editor set one,
                // or when the editor's choice differs from the loaded default.
                if (TextUtils.isEmpty(mDefaultAlbum)) {
                    if (!TextUtils.isEmpty(mDefaultAlbumEdit)) {
                        map.put("default_img", mDefaultAlbumEdit);
                    }
                } else {
                    if (!mDefaultAlbum.equals(mDefaultAlbumEdit)) {
                        map.put("default_img", mDefaultAlbumEdit);
                    }
                }

                map.put("missive_pic", mDelegateIds);

                // Each request increments mApiCount before it is issued, giving 1 to 3 outstanding
                // calls; exitPage leaves the screen only once the count is back at zero.
                if (!TextUtils.isEmpty(mLicenceIds)) {
                    mApiCount++;
                    mViewModel.changeCompanyLicence(mLicenceIds);
                }

                if (!"-1".equals(mAlbumIds)) {
                    mApiCount++;
                    mViewModel.changeCompanyAlbum(mAlbumIds);
                }

                mApiCount++;
                mViewModel.changeCompanyInfo(map);

                // The loading dialog stays up until exitPage calls cancelLoading.
                showLoading();
            }
        });
    }

    /**
     * Tapping a delegate photo opens the image viewer over every delegate photo URL, starting at
     * the tapped position. Deleting removes that tile and appends a fresh upload tile at the end.
     */
    public void onDelegateItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_photo) {
            CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) adapter.getItem(position);

            List<Object> sources = new ArrayList<>();
            for (Object object : mDelegates) {
                if (object.getClass().getName().equals(bean.getClass().getName())) {
                    sources.add(((CompanyInfoPhotoBean) object).getUrl());
                }
            }

            new XPopup.Builder(getContext())
                    .asImageViewer((ImageView) view, position, sources, false, true, -1, -1, -1, false,
                    Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int index) {
                        }
                    }, new SmartGlideImageLoader(), null).show();
        }

        if (view.getId() == R.id.iv_photo_delete) {
            mDelegates.remove(position);
            mDelegates.add(new CompanyInfoUploadBean());

            mDelegateAdapter.setList(mDelegates);
        }
    }

    /**
     * Tapping an album photo opens the viewer over all album photo URLs. Deleting removes only the
     * tapped tile and adds no upload tile.
     */
    public void onAlbumItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_photo) {
            CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) adapter.getItem(position);

            List<Object> sources = new ArrayList<>();
            for (Object object : mAlbums) {
                if (object.getClass().getName().equals(bean.getClass().getName())) {
                    sources.add(((CompanyInfoPhotoBean) object).getUrl());
                }
            }

            new XPopup.Builder(getContext())
                    .asImageViewer((ImageView) view, position, sources, false, true, -1, -1, -1, false,
                    Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int index) {
                        }
                    }, new SmartGlideImageLoader(), null).show();
        }

        if (view.getId() == R.id.iv_photo_delete) {
            mAlbums.remove(position);

            mAlbumAdapter.setList(mAlbums);
        }
    }

    /**
     * Same viewer for licence photos, collecting URLs with instanceof instead of a class name
     * check. Deleting removes the tapped tile.
     */
    public void onLicenceItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_photo) {
            CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) adapter.getItem(position);

            List<Object> sources = new ArrayList<>();
            for (Object object : mLicences) {
                if (object instanceof CompanyInfoPhotoBean) {
                    sources.add(((CompanyInfoPhotoBean) object).getUrl());
                }
            }

            new XPopup.Builder(getContext())
                    .asImageViewer((ImageView) view, position, sources, false, true, -1, -1, -1, false,
                    Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int index) {
                        }
                    }, new SmartGlideImageLoader(), null).show();
        }

        if (view.getId() == R.id.iv_photo_delete) {
            mLicences.remove(position);

            mLicenseAdapter.setList(mLicences);
        }
    }

    /**
     * Sends the first queued file; for the album the upload callback removes it and calls this
     * again until the queue is empty. mPhotoType, set by the caller, tells which section (1 logo,
     * 2 licence, 3 album, 5 delegate) the upload belongs to.
     */
    final void uploadImage() {
        if (mPreUploadPhotoList.size() > 0) {
            File file = new File(mPreUploadPhotoList.get(0).getAvailablePath());
            mViewModel.uploadImage(false, file);
        }
    }

    /**
     * Only the first selected video is used. Its path is stored in mVideoPath and a signature is
     * requested; the upload itself is not started here.
     */
    private void uploadVideo(ArrayList<MediaBean> list) {
        if (list.size() > 0) {
            mVideoPath = list.get(0).getAvailablePath();
            mViewModel.getVideoSignature();
        }
    }

    /**
     * Lists the company's video as a tile that plays it (and can be deleted), or the upload tile
     * when there is none.
     */
    void showVideo(VideoInfoBean video) {
        mVideos.clear();
        if (video != null && !TextUtils.isEmpty(video.getUrl())) {
            CompanyInfoPhotoBean tile = new CompanyInfoPhotoBean(video.getId(), video.getCover(), true);
            tile.setVideo(video.getUrl());
            mVideos.add(tile);
        } else {
            mVideos.add(new CompanyInfoUploadBean());
        }
        // setList replaces the grid's data with the single video tile or upload tile.
        mVideoAdapter.setList(mVideos);
    }

    /**
     * Does nothing while requests are still outstanding. At zero it closes loading, confirms and
     * returns RESULT_OK to the caller.
     */
    final void exitPage() {
        if (mApiCount == 0) {
            cancelLoading();
            ToastUtils.showShort("修改成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NAME && resultCode == RESULT_OK) {
            mName = data.getStringExtra("content");
            mHeaderCompanyInfoBinding.companyName.tvInfoValue.setText(mName);
        }

        if (requestCode == REQUEST_SHORT_NAME && resultCode == RESULT_OK) {
            mShortName = data.getStringExtra("content");
            mHeaderCompanyInfoBinding.companyShortName.tvInfoValue.setText(mShortName);
        }

        // An empty id string shows the placeholder text; otherwise the returned welfare list is
        // shown as labels.
        if (requestCode == REQUEST_WELFARE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            mWelfareIds = bundle.getString("ids");
            mWelfares = bundle.getParcelableArrayList("welfare");
            if (TextUtils.isEmpty(mWelfareIds)) {
                mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.GONE);
            } else {
                mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setLabels(mWelfares, WelfareTextFormatter.INSTANCE);
                mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.GONE);
                mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.VISIBLE);
            }
        }

        // Position 5 (area) is left out because its editor returns under REQUEST_AREA.
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            switch (mContactIndex) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                    mInfoItemBeans.get(mContactIndex).setValue(content);
                    mBinderAdapter.setList(mInfoItemBeans);
                    break;
            }
        }

        if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mDesc = data.getStringExtra("content");
            mFooterCompanyInfoBinding.companyDesc.tvInfoValue.setText(mDesc);
        }

        // Keeps both ids as strings for the save map, and shows the pair as "left-right".
        if (requestCode == REQUEST_TYPE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            MultiChooseRightBean bean = (MultiChooseRightBean) bundle.getSerializable("result");
            mCompanyTypeLeftName = bean.getLeftName();
            mCompanyTypeLeftId = String.valueOf(bean.getLeftId());
            mCompanyTypeRightName = bean.getName();
            mCompanyTypeRightId = String.valueOf(bean.getId());
            mHeaderCompanyInfoBinding.companyType.tvInfoValue.setText(mCompanyTypeLeftName + "-" + mCompanyTypeRightName);
        }

        // Left ids become site_id, right ids become region, and the right-side names are written
        // into the row at mContactIndex, the area row.
        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String content = bundle.getString("selectRightNames");
            mSiteId = bundle.getString("selectLeftIds");
            mRegionId = bundle.getString("selectRightIds");
            mInfoItemBeans.get(mContactIndex).setValue(content);
            mBinderAdapter.setList(mInfoItemBeans);
        }

        // Shows the map block, stores the picked address, moves the camera to the point at zoom 14
        // and replaces any old marker. The center point is set to half of 335 by 180 dp. The info
        // window opens only when a name came back.
        if (requestCode == REQUEST_MAP && resultCode == RESULT_OK) {
            showMap(true);

            Bundle bundle = data.getExtras();
            mAddressId = bundle.getInt("addressId");
            mAddressName = bundle.getString("addressName");

            mLatLng = new LatLng(bundle.getDouble("lat"), bundle.getDouble("lng"));
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));

            if (mMarker != null) {
                mMarker.hideInfoWindow();
                mMarker.remove();
            }

            mMarker = mAMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc))
                    .position(mLatLng).snippet(mAddressName));

            mAMap.setPointToCenter(DensityUtil.dp2px(getContext(), 335f / 2f), DensityUtil.dp2px(getContext(), 180f / 2f));

            if (!TextUtils.isEmpty(mAddressName)) {
                mMarker.showInfoWindow();
            }
        }

        // Rebuilds the album from the editor's list as photo tiles and adds the upload tile only
        // below 5 photos. The last photo flagged as default sets mDefaultAlbumEdit.
        if (requestCode == REQUEST_ALBUM_EDIT && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            List<AlbumEditBean> albums = bundle.getParcelableArrayList("albums");

            mAlbums.clear();
            for (AlbumEditBean editBean : albums) {
                mAlbums.add(new CompanyInfoPhotoBean(editBean.getId(), editBean.getUrl(), false));
                if (editBean.isDefaultPic()) {
                    mDefaultAlbumEdit = editBean.getId();
                }
            }
            if (mAlbums.size() < 5) {
                mAlbums.add(new CompanyInfoUploadBean());
            }

            mAlbumAdapter.setList(mAlbums);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The map view is passed to removeFromSuperview, added to the container view, destroyed,
        // then passed to removeFromSuperview again. Any exception in this sequence is swallowed.
        try {
            if (mMapView != null) {
                removeFromSuperview(mMapView);

                ViewGroup contain = findViewById(R.id.container);
                contain.addView(mMapView);

                mMapView.onDestroy();

                removeFromSuperview(mMapView);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null checks cover lifecycle calls that arrive before initData has assigned mMapView.
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        String addressName = "";

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // 获取格式化地址
                addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                // parseInt throws if the adcode is not numeric; an empty adcode keeps the city.
                if (!TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getAdCode()))
                    mCityCode = Integer.parseInt(regeocodeResult.getRegeocodeAddress().getAdCode());
            }
        } else {
            Log.e(TAG, "onRegeocodeSearched: " + rCode);
        }

        if (mMarker != null) {
            mMarker.hideInfoWindow();
            mMarker.remove();
        }

        // On failure the marker is still redrawn, with an empty snippet, so no info window opens.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));
        mMarker = mAMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc))
                .position(mLatLng).snippet(addressName));

        mAMap.setPointToCenter(DensityUtil.dp2px(getContext(), 335f / 2f), DensityUtil.dp2px(getContext(), 180f / 2f));

        if (!TextUtils.isEmpty(addressName)) {
            mMarker.showInfoWindow();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Clears the stored location and marker and switches the footer back to the tip state. A later
     * save then sends an empty address_id.
     */
    public void resetLocation() {
        mLatLng = null;
        mAddressId = 0;
        mAddressName = "";

        if (mMarker != null) {
            mMarker.hideInfoWindow();
            mMarker.remove();
            mMarker = null;
        }

        showMap(false);
    }

    /**
     * true shows the map with its clear and edit controls; false hides the map and shows the tip
     * and arrow instead.
     */
    public void showMap(boolean flag) {
        if (flag) {
            mFooterCompanyInfoBinding.tvMapClear.setVisibility(View.VISIBLE);
            mFooterCompanyInfoBinding.tvMapEdit.setVisibility(View.VISIBLE);
            mFooterCompanyInfoBinding.ivMapLine.setVisibility(View.VISIBLE);
            mFooterCompanyInfoBinding.tvMapTips.setVisibility(View.GONE);
            mFooterCompanyInfoBinding.mapView.setVisibility(View.VISIBLE);
            mFooterCompanyInfoBinding.ivMapMore.setVisibility(View.GONE);
        } else {
            mFooterCompanyInfoBinding.tvMapClear.setVisibility(View.GONE);
            mFooterCompanyInfoBinding.tvMapEdit.setVisibility(View.GONE);
            mFooterCompanyInfoBinding.ivMapLine.setVisibility(View.GONE);
            mFooterCompanyInfoBinding.tvMapTips.setVisibility(View.VISIBLE);
            mFooterCompanyInfoBinding.mapView.setVisibility(View.GONE);
            mFooterCompanyInfoBinding.ivMapMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ActivityCompanyInfoBinding getViewBinding() {
        return ActivityCompanyInfoBinding.inflate(getLayoutInflater());
    }
}
