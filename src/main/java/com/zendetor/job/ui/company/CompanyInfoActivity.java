/*
 * Lets the user view and edit their company's profile in one scrolling list, then save it. A
 * header holds name, logo, type, scale, welfare and licence photos. Seven contact rows sit in the
 * middle. A footer holds the map location, description, album, video and an optional authorization
 * letter. initData registers LiveData observers and then asks the ViewModel for the company. Each
 * editable item opens a sub-screen for a result, and onActivityResult writes the returned value
 * into the matching field and view. The save button validates those fields, builds a request map
 * and calls one of three ViewModel updates, depending on whether the licence or album ids changed.
 */
package com.zendetor.job.ui.company;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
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
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.CompanyInfoBinder;
import com.zendetor.job.adapter.CompanyInfoPhotoBinder;
import com.zendetor.job.adapter.CompanyInfoUploadBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.databinding.FooterCompanyInfoBinding;
import com.zendetor.job.databinding.HeaderCompanyInfoBinding;
import com.zendetor.job.databinding.InfoWindowJobDetailBinding;
import com.zendetor.job.ui.CompanyDetailActivity;
import com.zendetor.job.ui.EditContentActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.MultiChooseActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.ChoosePhotoUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.videoupload.TXUGCPublish;
import com.zendetor.job.videoupload.TXUGCPublishTypeDef;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the video upload listener, to show progress and fetch video info when done, and as
 * the reverse-geocode listener that places the map marker.
 */
public class CompanyInfoActivity extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding> implements TXUGCPublishTypeDef.ITXVideoPublishListener, GeocodeSearch.OnGeocodeSearchListener {

    private static final String TAG = "CompanyInfoActivity";
    /**
     * Request codes passed to each sub-screen; onActivityResult tells results apart by them, so
     * the eleven values must stay distinct.
     */
    public static final int REQUEST_NAME = 1;
    public static final int REQUEST_SHORT_NAME = 2;
    public static final int REQUEST_PHOTO = 3;
    public static final int REQUEST_WELFARE = 4;
    public static final int REQUEST_CONTACT = 5;
    public static final int REQUEST_DESC = 6;
    public static final int REQUEST_VIDEO = 7;
    public static final int REQUEST_TYPE = 8;
    public static final int REQUEST_AREA = 9;
    public static final int REQUEST_MAP = 10;
    public static final int REQUEST_ALBUM_EDIT = 11;

    /**
     * Opens this screen for a result, using the caller's own request code so the caller can
     * recognise the return.
     */
    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(CompanyInfoActivity.class, requestCode);
    }

    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(CompanyInfoActivity.class, requestCode);
    }

    /**
     * These lists mix CompanyInfoPhotoBean entries with CompanyInfoUploadBean "add" tiles, so
     * every loop over them filters by class before casting.
     */
    List<Object> mDelegates;
    List<Object> mLicences, mAlbums, mVideos;
    private List<CodeValueBean> mWelfares;
    /**
     * One adapter per photo strip. The licence, album and delegate adapters get their binders in
     * initView; the video adapter is created there without any.
     */
    BinderAdapter mDelegateAdapter, mLicenseAdapter, mAlbumAdapter, mVideoAdapter;
    /**
     * Fixed seven-row contact list; its positions 0 to 6 are hard-coded in the click handler, in
     * onActivityResult and in the save checks.
     */
    List<CompanyInfoItemBean> mInfoItemBeans;

    BinderAdapter mBinderAdapter;

    HeaderCompanyInfoBinding mHeaderCompanyInfoBinding;
    FooterCompanyInfoBinding mFooterCompanyInfoBinding;

    /**
     * Current edited values; the save handler adds each to the request only when non-empty.
     */
    String mName, mShortName, mLogoUrl, mLogoId, mWelfareIds, mDesc, mVideoPath;
    String mCompanyTypeLeftId, mCompanyTypeLeftName, mCompanyTypeRightId, mCompanyTypeRightName, mRegionId, mDelegateIds;
    private String mSiteId;
    /**
     * mScale stays -1 until a scale is picked, and the save handler omits "scale" while it is -1.
     * mPhotoType records which section started the current pick: 1 logo, 2 licence, 3 album, 4
     * video, 5 delegate.
     */
    int mScale = -1, mPhotoType, mAddressId, mCityCode;
    /**
     * mAlbumIds starts as an empty string rather than null, so the save handler's equals calls and
     * its "-1" check can run on the first save.
     */
    String mAddressName, mLicenceIds, mAlbumIds = "", mDefaultAlbum;
    /**
     * Default album picture chosen in the album editor; it takes priority over mDefaultAlbum when
     * the edit screen is reopened from the text button and when building "default_img".
     */
    private String mDefaultAlbumEdit;
    private MapView mMapView;
    AMap mAMap;
    LatLng mLatLng;
    private UiSettings mUiSettings;
    Marker mMarker;
    TXUGCPublish mVideoPublish = null;
    boolean showDelegate;
    HashMap<String, Object> mInfoMap;
    CompanyBean mCompanyBean;

    /**
     * Position of the contact row last tapped; REQUEST_CONTACT and REQUEST_AREA results are
     * written back into that row.
     */
    private int mContactIndex;
    private GeocodeSearch mGeocodeSearch;
    private boolean mLicChange, mAlbumChange;
    /**
     * Fetched lazily the first time a download is queued, then reused.
     */
    private DownloadManager downloadManager;

    /**
     * Order matters here: the list adapter and the item list must exist before initView adds
     * header, footer and rows to them. The observers must be registered before loadData so the
     * company result is not missed.
     */
    @Override
    protected void initData(Bundle saveInstanceState) {
        // Rows of the main list are only CompanyInfoItemBean; the header and footer bindings are
        // attached as header and footer views.
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CompanyInfoItemBean.class, new CompanyInfoBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mHeaderCompanyInfoBinding = HeaderCompanyInfoBinding.inflate(getLayoutInflater());
        mFooterCompanyInfoBinding = FooterCompanyInfoBinding.inflate(getLayoutInflater());

        MyThemeUtils.setTextViewColor(binding.titleCompanyInfo.tvPreview);
        MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);
        MyThemeUtils.setTextViewColor(mFooterCompanyInfoBinding.tvMapEdit);
        MyThemeUtils.setTextViewColor(mFooterCompanyInfoBinding.companyDesc.tvInfoEdit);
        MyThemeUtils.setTextViewColor(mFooterCompanyInfoBinding.companyAlbum.tvItemEdit);

        mInfoItemBeans = new ArrayList<>();
        mLicences = new ArrayList<>();
        mAlbums = new ArrayList<>();
        mVideos = new ArrayList<>();
        mDelegates = new ArrayList<>();

        // Creates the strip adapters that setListener later dereferences, so it must run before
        // the listeners are wired.
        initView();

        // Video publisher keyed by the app's pid; progress and completion come back through this
        // activity's listener methods.
        mVideoPublish = new TXUGCPublish(getApplication(), SystemConst.getPid());
        mVideoPublish.setListener(this);

        // GeocodeSearch can throw AMapException on construction; if it does, mGeocodeSearch stays
        // null and only the stack trace is printed.
        try {
            mGeocodeSearch = new GeocodeSearch(getContext());
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        mMapView = mFooterCompanyInfoBinding.mapView;
        // The map view needs the saved state on create, and the lifecycle overrides below forward
        // the remaining lifecycle calls.
        mMapView.onCreate(saveInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-60);
        //不允许用户在地图上放大或者缩小
        mUiSettings.setZoomControlsEnabled(false);
        // All gestures are off, so the user cannot pan or zoom this map.
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setLogoBottomMargin(-60);

        //信息窗口的实现
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            // Builds a fresh view for each marker showing its snippet, which holds the address
            // text set when the marker is added.
            @Override
            public View getInfoWindow(Marker marker) {
                InfoWindowJobDetailBinding job = InfoWindowJobDetailBinding.inflate(getLayoutInflater());
                job.tvInfoAddress.setText(marker.getSnippet());
                return job.getRoot();
            }

            // Returning null here means the view from getInfoWindow is used as the whole window.
            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        //获取数据
        mViewModel.getMyCompanyLiveData().observe(this, companyBeanResource -> companyBeanResource.handler(new CompanyInfoActivityClosure2(this)));
        // A picked photo file is uploaded straight away; the upload result is handled by the third
        // closure.
        mViewModel.getPhotoLiveData().observe(this, file -> mViewModel.uploadImage(false, file));
        mViewModel.getUploadImageLiveData().observe(this, uploadImageBeanResource -> uploadImageBeanResource.handler(new CompanyInfoActivityClosure3(this)));
        //视频
        mViewModel.getVideoLiveData().observe(this, videoPath -> {
            // Stored before the signature request so the path is on hand when the signature result
            // arrives.
            mVideoPath = videoPath;
            mViewModel.getVideoSignature();
        });
        mViewModel.getVideoSignatureLiveData().observe(this, videoSignatureBeanResource -> videoSignatureBeanResource.handler(new CompanyInfoActivityClosure4(this)));
        mViewModel.getVideoInfoLiveData().observe(this, videoInfoBeanResource -> videoInfoBeanResource.handler(new CompanyInfoActivityClosure5(this)));
        mViewModel.getDeleteVideoLiveData().observe(this, deleteVideoInfoBeanResource -> deleteVideoInfoBeanResource.handler(new CompanyInfoActivityClosure6(this)));
        // Results of the three save requests issued by the confirm button.
        mViewModel.getChangeCompanyInfoLiveData().observe(this, resource -> resource.handler(new CompanyInfoActivityClosure7(this)));
        mViewModel.getChangeCompanyLicenceLiveData().observe(this, resource -> resource.handler(new CompanyInfoActivityClosure8(this)));
        mViewModel.getChangeCompanyAlbumLiveData().observe(this, resource -> resource.handler(new CompanyInfoActivityClosure9(this)));

        // Triggers the first fetch; the result arrives through the company observer registered
        // above.
        loadData();
    }

    /**
     * Refetches the company; the result again flows through getMyCompanyLiveData.
     */
    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    /**
     * Each branch checks both the request code and RESULT_OK, so a cancelled sub-screen leaves the
     * fields untouched. With RESULT_OK, data is read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned text is under the "content" extra, as with every EditContentActivity result
        // here.
        if (requestCode == REQUEST_NAME && resultCode == RESULT_OK) {
            mName = data.getStringExtra("content");
            mHeaderCompanyInfoBinding.companyName.tvInfoValue.setText(mName);
        }
        if (requestCode == REQUEST_SHORT_NAME && resultCode == RESULT_OK) {
            mShortName = data.getStringExtra("content");
            mHeaderCompanyInfoBinding.companyShortName.tvInfoValue.setText(mShortName);
        }
        // Only passes the picker result on; the ViewModel emits the file through getPhotoLiveData,
        // which starts the upload.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            mViewModel.getPhoto(data, true);
        }
        // Both the id string and the parcelable list come back; the ids feed the request and the
        // list feeds the label view.
        if (requestCode == REQUEST_WELFARE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            mWelfareIds = bundle.getString("ids");
            mWelfares = bundle.getParcelableArrayList("welfare");
            // An empty id string shows the placeholder text in place of the label view.
            if (TextUtils.isEmpty(mWelfareIds)) {
                mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.GONE);
            } else {
                mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setLabels(mWelfares, (label, position, welfare) -> welfare.getValue());
                mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.GONE);
                mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.VISIBLE);
            }

        }
        // Row 5, the region, is excluded because it is edited through REQUEST_AREA rather than a
        // text editor.
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            if (mContactIndex == 0 ||
                    mContactIndex == 1 ||
                    mContactIndex == 2 ||
                    mContactIndex == 3 ||
                    mContactIndex == 4 ||
                    mContactIndex == 6) {
                mInfoItemBeans.get(mContactIndex).setValue(content);
                // The whole list is set again so the adapter redraws the changed row.
                mBinderAdapter.setList(mInfoItemBeans);
            }
        }
        if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mDesc = data.getStringExtra("content");
            mFooterCompanyInfoBinding.companyDesc.tvInfoValue.setText(mDesc);
        }
        // Passes the result on; the chosen path comes back through getVideoLiveData, which then
        // requests an upload signature.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK) {
            mViewModel.getVideo(data, true);
        }
        // Ids are stored as strings. For example, left id 3 and right id 17 become "3" and "17",
        // and the label reads left name, a dash, then right name.
        if (requestCode == REQUEST_TYPE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            MultiChooseRightBean multiChooseRightBean = (MultiChooseRightBean) bundle.getSerializable("result");
            mCompanyTypeLeftName = multiChooseRightBean.getLeftName();
            mCompanyTypeLeftId = String.valueOf(multiChooseRightBean.getLeftId());
            mCompanyTypeRightName = multiChooseRightBean.getName();
            mCompanyTypeRightId = String.valueOf(multiChooseRightBean.getId());
            mHeaderCompanyInfoBinding.companyType.tvInfoValue.setText(mCompanyTypeLeftName + "-" + mCompanyTypeRightName);
        }
        // The region picker returns names and ids under the left and right keys. The names fill
        // the tapped row, which is row 5 via mContactIndex.
        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String name = bundle.getString("selectRightNames");
            mSiteId = bundle.getString("selectLeftIds");
            mRegionId = bundle.getString("selectRightIds");
            mInfoItemBeans.get(mContactIndex).setValue(name);
            mBinderAdapter.setList(mInfoItemBeans);
        }
        // The map section is shown first, then the old marker is replaced by one at the returned
        // coordinates, at zoom 14.
        if (requestCode == REQUEST_MAP && resultCode == RESULT_OK) {
            showMap(true);
            Bundle bundle = data.getExtras();
            mAddressId = bundle.getInt("addressId");
            mAddressName = bundle.getString("addressName");
            mLatLng = new LatLng(bundle.getDouble("lat"), bundle.getDouble("lng"));
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));
            // The previous marker and its window are removed, so only one marker is ever on the
            // map.
            if (mMarker != null) {
                mMarker.hideInfoWindow();
                mMarker.remove();
            }
            mMarker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc)).position(mLatLng).snippet(mAddressName));
            // Puts the map's centre point at 167.5dp by 90dp, converted to pixels for this
            // screen's density.
            mAMap.setPointToCenter(DensityUtil.dp2px(getContext(), 167.5f), DensityUtil.dp2px(getContext(), 90));
            // With an empty address the info window stays closed, since it would show nothing.
            if (!TextUtils.isEmpty(mAddressName)) {
                mMarker.showInfoWindow();
            }
        }
        // Rebuilds the album from the editor's list, keeping its order. Any picture flagged as
        // default replaces mDefaultAlbumEdit; if none is flagged, the previous value stays.
        if (requestCode == REQUEST_ALBUM_EDIT && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            ArrayList<AlbumEditBean> editBeans = bundle.getParcelableArrayList("albums");
            mAlbums.clear();
            for (AlbumEditBean albumEditBean : editBeans) {
                CompanyInfoPhotoBean bean = new CompanyInfoPhotoBean(albumEditBean.getId(), albumEditBean.getUrl(), false);
                mAlbums.add(bean);
                if (albumEditBean.isDefaultPic()) {
                    mDefaultAlbumEdit = albumEditBean.getId();
                }
            }
            // An upload tile is appended only while there are fewer than five pictures, which caps
            // the album at five; for example, four photos plus one tile.
            if (mAlbums.size() < 5) {
                mAlbums.add(new CompanyInfoUploadBean());
            }
            mAlbumAdapter.setList(mAlbums);
        }
    }

    /**
     * Relies on initView having created the strip adapters, and on the footer map having been set
     * up in initData.
     */
    @Override
    protected void setListener() {
        binding.titleCompanyInfo.ivClose.setOnClickListener(v -> finish());
        binding.titleCompanyInfo.tvPreview.setOnClickListener(v -> {
            if (mCompanyBean != null) {
                CompanyDetailActivity.Companion.skipTo(this, mCompanyBean.getId());
            }
        });
        binding.bottomBt.btCancel.setOnClickListener(v -> finish());

        // Reopens the text editor seeded with the current short name, so the user edits rather
        // than retypes it.
        mHeaderCompanyInfoBinding.companyShortName.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(this, "公司简称", "您公司的简称", mShortName, "请输入公司简称", REQUEST_SHORT_NAME));

        // logo
        mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo.setOnClickListener(v -> {
            // Marks the pick as a logo before opening the picker.
            mPhotoType = 1;
            ChoosePhotoUtils.takePhoto(this, true, true, REQUEST_PHOTO);
        });

        // The current right id is passed so the category screen can preselect it.
        mHeaderCompanyInfoBinding.companyType.cslMenu.setOnClickListener(v -> CompanyCategoryActivity.skipTo(this, 1, mCompanyTypeRightId, REQUEST_TYPE));
        // Scale options come from SystemConst. The picked code is parsed to an int, so codes must
        // be numeric strings.
        mHeaderCompanyInfoBinding.companyScale.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> codeValueBeans = SystemConst.getCompanyScaleList();
            OptionPicker optionPicker = getOptionPicker("公司规模");
            optionPicker.setData(codeValueBeans);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mScale = Integer.parseInt(codeValueBean.getCode());
                mHeaderCompanyInfoBinding.companyScale.tvInfoValue.setText(codeValueBean.getValue());
            });
            // With mScale at -1 no code matches and the picker opens on the first option.
            optionPicker.setDefaultPosition(getSelectIndex(String.valueOf(mScale), codeValueBeans));
            optionPicker.show();
        });
        mHeaderCompanyInfoBinding.companyWelfare.csl.setOnClickListener(v -> CompanyWelfareActivity.skipTo(this, mWelfareIds, REQUEST_WELFARE));

        // Both the thumbnail and its delete icon report as child clicks, handled below by view id.
        mLicenseAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        mLicenseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_photo) {
                CompanyInfoPhotoBean companyInfoPhotoBean = (CompanyInfoPhotoBean) adapter.getItem(position);
                List<Object> urls = new ArrayList<>();
                for (Object item : mLicences) {
                    // Only photo entries contribute urls, so the upload tile never reaches the
                    // viewer.
                    if (item.getClass().getName().equals(companyInfoPhotoBean.getClass().getName())) {
                        CompanyInfoPhotoBean companyInfoPhotoBean2 = (CompanyInfoPhotoBean) item;
                        urls.add(companyInfoPhotoBean2.getUrl());
                    }
                }
                // Opens a full-screen viewer over all licence photos at the tapped position, on a
                // dark background.
                new XPopup.Builder(getContext()).asImageViewer((ImageView) view, position, urls, false,
                        true, -1, -1, -1, false, Color.rgb(32, 36, 46), new CompanyInfoActivityClosure10(this),
                        new SmartGlideImageLoader(), null).show();
            }
            if (view.getId() == R.id.iv_photo_delete) {
                // Removal is by adapter position, which matches the list index because this
                // adapter's list is mLicences itself.
                mLicences.remove(position);
                mLicenseAdapter.setList(mLicences);
            }
        });
        // Only a tap on the upload tile opens the picker; taps on photos go through the child
        // handler.
        mLicenseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (item.getClass().getName().equals(CompanyInfoUploadBean.class.getName())) {
                mPhotoType = 2;
                ChoosePhotoUtils.takePhoto(this, true, true, REQUEST_PHOTO);
            }
        });

        // 联系信息
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped position is stored first so the result handler knows which row to update.
            CompanyInfoItemBean item = (CompanyInfoItemBean) adapter.getItem(position);
            mContactIndex = position;
            switch (position) {
                case 0:
                    EditContentActivity.skipTo(this, item.getName(), "联系人名称", item.getValue(), item.getHint(), REQUEST_CONTACT);
                    break;
                case 1:
                case 2:
                    EditContentActivity.skipTo(this, item.getName(), "常用联系方式", item.getValue(), item.getHint(), REQUEST_CONTACT);
                    break;
                case 3:
                    EditContentActivity.skipTo(this, item.getName(), "常用邮箱", item.getValue(), item.getHint(), REQUEST_CONTACT);
                    break;
                case 4:
                    EditContentActivity.skipTo(this, item.getName(), "常用QQ", item.getValue(), item.getHint(), REQUEST_CONTACT);
                    break;
                case 5:
                    // The region row opens the multi-choice screen in mode 4, preselecting the
                    // current region ids.
                    MultiChooseActivity.skipTo(this, 4, mRegionId, REQUEST_AREA);
                    break;
                case 6:
                    EditContentActivity.skipTo(this, item.getName(), "公司地址", item.getValue(), item.getHint(), REQUEST_CONTACT);
                    break;
            }
        });

        // The tips text, any map tap and the edit button all open the same address screen with the
        // current address id.
        mFooterCompanyInfoBinding.tvMapTips.setOnClickListener(v -> ReleaseAddressActivity.skipTo(this, mAddressId, REQUEST_MAP));
        mAMap.setOnMapClickListener(latLng -> ReleaseAddressActivity.skipTo(this, mAddressId, REQUEST_MAP));
        mFooterCompanyInfoBinding.tvMapEdit.setOnClickListener(v -> ReleaseAddressActivity.skipTo(this, mAddressId, REQUEST_MAP));
        // After the user confirms, the location, id, name and marker are all reset and the map
        // collapses back to the tips row. A later save then sends an empty "address_id".
        mFooterCompanyInfoBinding.tvMapClear.setOnClickListener(v -> DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确认清除地图位置", () -> {
            mLatLng = null;
            mAddressId = 0;
            mAddressName = "";
            if (mMarker != null) {
                mMarker.hideInfoWindow();
                mMarker.remove();
                mMarker = null;
            }
            showMap(false);
        }));

        mFooterCompanyInfoBinding.companyDesc.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(this, "公司介绍", "公司简介", mDesc, "请输入公司介绍", REQUEST_DESC));
        // Default selection for the editor: the edited default if there is one, otherwise the
        // loaded default, otherwise none.
        mFooterCompanyInfoBinding.companyAlbum.tvItemEdit.setOnClickListener(v -> {
            ArrayList<AlbumEditBean> editBeans = new ArrayList<>();
            for (Object item : mAlbums) {
                if (item.getClass().getName().equals(CompanyInfoPhotoBean.class.getName())) {
                    CompanyInfoPhotoBean companyInfoPhotoBean = (CompanyInfoPhotoBean) item;
                    AlbumEditBean editBean = new AlbumEditBean(companyInfoPhotoBean.getId(), companyInfoPhotoBean.getUrl());
                    String defaultId = "";
                    if (TextUtils.isEmpty(mDefaultAlbumEdit)) {
                        if (!TextUtils.isEmpty(mDefaultAlbum)) {
                            defaultId = mDefaultAlbum;
                        }
                    } else {
                        defaultId = mDefaultAlbumEdit;
                    }
                    if (!TextUtils.isEmpty(defaultId) && editBean.getId().equals(defaultId)) {
                        editBean.setDefaultPic(true);
                    }
                    editBeans.add(editBean);
                }
            }
            AlbumEditActivity.skipTo(this, editBeans, REQUEST_ALBUM_EDIT);
        });
        // This entry point marks only the loaded default, ignoring mDefaultAlbumEdit.
        mFooterCompanyInfoBinding.companyAlbum.ivItemEdit.setOnClickListener(v -> {
            ArrayList<AlbumEditBean> editBeans = new ArrayList<>();
            for (Object item : mAlbums) {
                if (item.getClass().getName().equals(CompanyInfoPhotoBean.class.getName())) {
                    CompanyInfoPhotoBean companyInfoPhotoBean = (CompanyInfoPhotoBean) item;
                    AlbumEditBean editBean = new AlbumEditBean(companyInfoPhotoBean.getId(), companyInfoPhotoBean.getUrl());
                    if (!TextUtils.isEmpty(mDefaultAlbum)) {
                        if (editBean.getId().equals(mDefaultAlbum)) {
                            editBean.setDefaultPic(true);
                        }
                    }
                    editBeans.add(editBean);
                }
            }
            AlbumEditActivity.skipTo(this, editBeans, REQUEST_ALBUM_EDIT);
        });
        // Same preview and delete handling as the licence strip, applied to the album list.
        mAlbumAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        mAlbumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_photo) {
                CompanyInfoPhotoBean companyInfoPhotoBean = (CompanyInfoPhotoBean) adapter.getItem(position);
                List<Object> urls = new ArrayList<>();
                for (Object item : mAlbums) {
                    if (item.getClass().getName().equals(companyInfoPhotoBean.getClass().getName())) {
                        CompanyInfoPhotoBean companyInfoPhotoBean2 = (CompanyInfoPhotoBean) item;
                        urls.add(companyInfoPhotoBean2.getUrl());
                    }
                }
                new XPopup.Builder(getContext()).asImageViewer((ImageView) view, position, urls, false,
                        true, -1, -1, -1, false, Color.rgb(32, 36, 46), new CompanyInfoActivityClosure11(this),
                        new SmartGlideImageLoader(), null).show();
            }
            if (view.getId() == R.id.iv_photo_delete) {
                // Deleting a photo does not add an upload tile back; one appears only when the
                // list is rebuilt from the album editor.
                mAlbums.remove(position);
                mAlbumAdapter.setList(mAlbums);
            }
        });
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (item.getClass().getName().equals(CompanyInfoUploadBean.class.getName())) {
                mPhotoType = 3;
                ChoosePhotoUtils.takePhoto(this, true, true, REQUEST_PHOTO);
            }
        });

        // Video thumbnails play rather than preview; deletion is left to the ViewModel, whose
        // result is handled by the sixth closure.
        mVideoAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        mVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_photo) {
                CompanyInfoPhotoBean companyInfoPhotoBean = (CompanyInfoPhotoBean) adapter.getItem(position);
                List<String> urls = new ArrayList<>();
                for (Object item : mVideos) {
                    if (item.getClass().getName().equals(companyInfoPhotoBean.getClass().getName())) {
                        CompanyInfoPhotoBean companyInfoPhotoBean2 = (CompanyInfoPhotoBean) item;
                        urls.add(companyInfoPhotoBean2.getVideo());
                    }
                }
                // Plays the first video entry in the list, whichever thumbnail was tapped.
                VideoActivity.skipTo(this, urls.get(0));
            }
            if (view.getId() == R.id.iv_photo_delete) {
                mViewModel.deleteVideo();
            }
        });
        mVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (item.getClass().getName().equals(CompanyInfoUploadBean.class.getName())) {
                mPhotoType = 4;
                // Same picker call as for photos but with false as the second flag and
                // REQUEST_VIDEO, so the result takes the video path.
                ChoosePhotoUtils.takePhoto(this, true, false, REQUEST_VIDEO);
            }
        });

        mDelegateAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        // Preview handling for the authorization letter photos, matching the other strips.
        mDelegateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_photo) {
                CompanyInfoPhotoBean companyInfoPhotoBean = (CompanyInfoPhotoBean) adapter.getItem(position);
                List<Object> urls = new ArrayList<>();
                for (Object item : mDelegates) {
                    if (item.getClass().getName().equals(companyInfoPhotoBean.getClass().getName())) {
                        CompanyInfoPhotoBean companyInfoPhotoBean2 = (CompanyInfoPhotoBean) item;
                        urls.add(companyInfoPhotoBean2.getUrl());
                    }
                }
                new XPopup.Builder(getContext()).asImageViewer((ImageView) view, position, urls, false,
                        true, -1, -1, -1, false, Color.rgb(32, 36, 46), new CompanyInfoActivityClosure12(this),
                        new SmartGlideImageLoader(), null).show();
            }
            if (view.getId() == R.id.iv_photo_delete) {
                // Every deletion appends an upload tile, so the list length stays the same and the
                // user can always add a replacement.
                mDelegates.remove(position);
                mDelegates.add(new CompanyInfoUploadBean());
                mDelegateAdapter.setList(mDelegates);
            }
        });
        mDelegateAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (item.getClass().getName().equals(CompanyInfoUploadBean.class.getName())) {
                mPhotoType = 5;
                ChoosePhotoUtils.takePhoto(this, true, true, REQUEST_PHOTO);
            }
        });

        // Save flow: join the current photo ids, validate the required fields, build the request
        // map, then choose which ViewModel call to make.
        binding.bottomBt.btConfirm.setOnClickListener(v -> {
            // Ids are joined with commas, skipping upload tiles; for example, photos with ids "12"
            // and "15" give "12,15".
            String newLicenceIds = "";
            for (Object item : mLicences) {
                if (item.getClass().getName().equals(CompanyInfoPhotoBean.class.getName())) {
                    CompanyInfoPhotoBean companyInfoPhotoBean = (CompanyInfoPhotoBean) item;
                    if (TextUtils.isEmpty(newLicenceIds)) {
                        newLicenceIds = companyInfoPhotoBean.getId();
                    } else {
                        newLicenceIds += "," + companyInfoPhotoBean.getId();
                    }
                }
            }

            String albumIds = "";
            for (Object item : mAlbums) {
                if (item.getClass().getName().equals(CompanyInfoPhotoBean.class.getName())) {
                    CompanyInfoPhotoBean companyInfoPhotoBean = (CompanyInfoPhotoBean) item;
                    if (TextUtils.isEmpty(albumIds)) {
                        albumIds = companyInfoPhotoBean.getId();
                    } else {
                        albumIds += "," + companyInfoPhotoBean.getId();
                    }
                }
            }

            // Reset to null, so "missive_pic" is sent as null when there are no delegate photos.
            mDelegateIds = null;
            for (Object item : mDelegates) {
                if (item.getClass().getName().equals(CompanyInfoPhotoBean.class.getName())) {
                    CompanyInfoPhotoBean companyInfoPhotoBean = (CompanyInfoPhotoBean) item;
                    if (TextUtils.isEmpty(mDelegateIds)) {
                        mDelegateIds = companyInfoPhotoBean.getId();
                    } else {
                        mDelegateIds += "," + companyInfoPhotoBean.getId();
                    }
                }
            }

            // Checks run in display order and stop at the first empty field, showing its prompt as
            // a toast.
            if (TextUtils.isEmpty(getStringByUI(mHeaderCompanyInfoBinding.companyType.tvInfoValue))) {
                ToastUtils.showShort("请选择公司类别");
                return;
            }
            if (TextUtils.isEmpty(getStringByUI(mHeaderCompanyInfoBinding.companyScale.tvInfoValue))) {
                ToastUtils.showShort("请选择公司规模");
                return;
            }
            if (TextUtils.isEmpty(newLicenceIds)) {
                ToastUtils.showShort("请上传营业执照");
                return;
            }
            // Rows 0, 1 and 6 are the three rows created with true in initView, and the only
            // contact rows required here.
            if (TextUtils.isEmpty(mInfoItemBeans.get(0).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(0).getHint());
                return;
            }
            if (TextUtils.isEmpty(mInfoItemBeans.get(1).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(1).getHint());
                return;
            }
            if (TextUtils.isEmpty(mInfoItemBeans.get(6).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(6).getHint());
                return;
            }
            if (TextUtils.isEmpty(getStringByUI(mFooterCompanyInfoBinding.companyDesc.tvInfoValue))) {
                ToastUtils.showShort("请填写公司介绍");
                return;
            }

            // Needs mCompanyBean to be loaded, since its id identifies the company being changed.
            HashMap<String, Object> requestMap = new HashMap<>();
            // Optional fields below are put only when set, so unset ones are left out of the
            // request entirely.
            requestMap.put("id", mCompanyBean.getId());
            if (!TextUtils.isEmpty(mShortName)) {
                requestMap.put("short_name", mShortName);
            }
            if (!TextUtils.isEmpty(mLogoId)) {
                requestMap.put("logo_id", mLogoId);
            }
            if (!TextUtils.isEmpty(mCompanyTypeLeftId)) {
                requestMap.put("subarea_id", mCompanyTypeLeftId);
            }
            if (!TextUtils.isEmpty(mCompanyTypeRightId)) {
                requestMap.put("category_id", mCompanyTypeRightId);
            }
            if (mScale != -1) {
                requestMap.put("scale", mScale);
            }
            if (!TextUtils.isEmpty(mWelfareIds)) {
                requestMap.put("welfare", mWelfareIds);
            }
            // 证书ids
            if (TextUtils.isEmpty(mLicenceIds)) {
                // With no previous id string, the new ids are remembered and also sent as
                // "certificate_id".
                mLicenceIds = newLicenceIds;
                requestMap.put("certificate_id", newLicenceIds);
            } else {
                // A changed id string is kept in mLicenceIds for the licence call; an unchanged
                // one is cleared, which lets the dispatch below skip the licence call.
                if (!mLicenceIds.equals(newLicenceIds)) {
                    mLicenceIds = newLicenceIds;
                } else {
                    mLicenceIds = "";
                }
            }
            if (!TextUtils.isEmpty(mInfoItemBeans.get(0).getValue())) {
                requestMap.put("contact_name", mInfoItemBeans.get(0).getValue());
            }
            if (!TextUtils.isEmpty(mInfoItemBeans.get(1).getValue())) {
                requestMap.put("mobile", mInfoItemBeans.get(1).getValue());
            }
            if (!TextUtils.isEmpty(mInfoItemBeans.get(2).getValue())) {
                requestMap.put("phone", mInfoItemBeans.get(2).getValue());
            }
            if (!TextUtils.isEmpty(mInfoItemBeans.get(3).getValue())) {
                requestMap.put("email", mInfoItemBeans.get(3).getValue());
            }
            if (!TextUtils.isEmpty(mInfoItemBeans.get(4).getValue())) {
                requestMap.put("qq", mInfoItemBeans.get(4).getValue());
            }
            if (!TextUtils.isEmpty(mSiteId)) {
                requestMap.put("site_id", mSiteId);
            }
            if (!TextUtils.isEmpty(mRegionId)) {
                requestMap.put("region", mRegionId);
            }
            if (!TextUtils.isEmpty(mInfoItemBeans.get(6).getValue())) {
                requestMap.put("address", mInfoItemBeans.get(6).getValue());
            }
            // Sends the address id, or an empty string when it is 0, which is its cleared state.
            requestMap.put("address_id", mAddressId != 0 ? mAddressId : "");
            if (!TextUtils.isEmpty(mDesc)) {
                requestMap.put("intro", mDesc);
            }
            // "-1" marks an unchanged album
            if (TextUtils.isEmpty(mAlbumIds)) {
                // If there are no album photos, mAlbumIds stays empty and is not set to "-1".
                if (!TextUtils.isEmpty(albumIds)) {
                    mAlbumIds = albumIds;
                }
            } else {
                // Example: a remembered "4,7" with current "4,7" becomes "-1"; a current "4,9"
                // replaces it.
                if (!mAlbumIds.equals(albumIds)) {
                    mAlbumIds = albumIds;
                } else {
                    mAlbumIds = "-1";
                }
            }
            // "default_img" is sent only when an edited default exists and differs from the loaded
            // one, or when there was no loaded default.
            if (TextUtils.isEmpty(mDefaultAlbum)) {
                if (!TextUtils.isEmpty(mDefaultAlbumEdit)) {
                    requestMap.put("default_img", mDefaultAlbumEdit);
                }
            } else {
                if (!TextUtils.isEmpty(mDefaultAlbumEdit) && !mDefaultAlbum.equals(mDefaultAlbumEdit)) {
                    requestMap.put("default_img", mDefaultAlbumEdit);
                }
            }
            requestMap.put("missive_pic", mDelegateIds);

            // The map is kept in a field for use after the licence or album call.
            mInfoMap = requestMap;

            // A non-empty mLicenceIds, such as on the first save or after a licence change, sends
            // the licence call. Otherwise an album marked "-1" sends the info call directly, and
            // any other album value, including an empty one, sends the album call.
            if (TextUtils.isEmpty(mLicenceIds) && (mAlbumIds != null)) {
                if (mAlbumIds.equals("-1")) {
                    mViewModel.changeCompanyInfo(mInfoMap);
                } else {
                    mViewModel.changeCompanyAlbum(mAlbumIds);
                }
            } else {
                mViewModel.changeCompanyLicence(mLicenceIds);
            }
        });
    }

    @Override
    protected ActivityCompanyInfoBinding getViewBinding() {
        return ActivityCompanyInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Toggles between the visible map with its clear and edit controls, and the tips row with its
     * arrow.
     */
    public void showMap(boolean show) {
        if (show) {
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

    /**
     * Sets the static labels and hints, builds the seven contact rows and creates the strip
     * adapters. It finishes by attaching header and footer to the main list.
     */
    private void initView() {
        // 基本信息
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
        setLicTips();
        //联系信息
        mHeaderCompanyInfoBinding.titelContact.tvTitle.setText("联系信息");
        mHeaderCompanyInfoBinding.titelContact.tvTips.setText("请尽量填写完整便于求职者联系");

        // Row order is relied on by index elsewhere: 0 contact, 1 and 2 phone numbers, 3 email, 4
        // QQ, 5 region, 6 address.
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
        // 宣传视频
        mFooterCompanyInfoBinding.companyVideo.tvItemTitle.setText("宣传视频");
        mFooterCompanyInfoBinding.companyAlbum.tvItemNeed.setVisibility(View.GONE);
        mFooterCompanyInfoBinding.companyVideo.tvItemTips.setText("上传一段30秒以内的宣传视频，更形象展示贵公司");
        // 委托书
        mDelegateAdapter = new BinderAdapter();
        // The letter section is set up only when the config enables it and supplies a template
        // URL; otherwise it stays hidden and its adapter gets no binders.
        if (SystemConst.getConfig().isCompany_missive_enable() && !TextUtils.isEmpty(SystemConst.getConfig().getCompany_missive_tpl())) {
            showDelegate = true;
            mFooterCompanyInfoBinding.cslDelegate.setVisibility(View.VISIBLE);
            mFooterCompanyInfoBinding.titleDelegate.tvTitle.setText("委托书");
            setDelegateTips();
            mDelegateAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
            mDelegateAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
            FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
            mFooterCompanyInfoBinding.rlDelegate.setLayoutManager(flexboxLayoutManager1);
            mFooterCompanyInfoBinding.rlDelegate.setAdapter(mDelegateAdapter);
        } else {
            showDelegate = false;
            mFooterCompanyInfoBinding.cslDelegate.setVisibility(View.GONE);
        }
        // 营业执照
        mLicenseAdapter = new BinderAdapter();
        // Licence and album strips register binders for both photo and upload-tile beans and wrap
        // items into rows with flexbox.
        mLicenseAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
        mLicenseAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mHeaderCompanyInfoBinding.companyLicense.rlItem.setLayoutManager(flexboxLayoutManager);
        mHeaderCompanyInfoBinding.companyLicense.rlItem.setAdapter(mLicenseAdapter);
        // 相册
        mAlbumAdapter = new BinderAdapter();
        mAlbumAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
        mAlbumAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
        FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager3.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager3.setFlexWrap(FlexWrap.WRAP);
        mFooterCompanyInfoBinding.companyAlbum.rlItem.setLayoutManager(flexboxLayoutManager3);
        mFooterCompanyInfoBinding.companyAlbum.rlItem.setAdapter(mAlbumAdapter);
        // 视频
        mVideoAdapter = new BinderAdapter();
        // 按钮内容
        binding.bottomBt.btCancel.setText("取消");
        binding.bottomBt.btConfirm.setText("保存");

        // Header and footer are added last, after their bindings are fully set up.
        mBinderAdapter.addHeaderView(mHeaderCompanyInfoBinding.getRoot());
        mBinderAdapter.addFooterView(mFooterCompanyInfoBinding.getRoot());
    }

    /**
     * Scans every entry and keeps the last index whose code matches, so a code absent from the
     * list yields 0.
     */
    public int getSelectIndex(String code, List<CodeValueBean> codeValueBeans) {
        int position = 0;
        for (int i = 0; i < codeValueBeans.size(); i++) {
            CodeValueBean codeValueBean = codeValueBeans.get(i);
            // Codes are compared as strings, so the int scale is converted with String.valueOf
            // before calling this.
            if (codeValueBean.getCode().equals(code)) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Shows upload progress as a whole percentage in the loading view.
     */
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Multiplies before dividing so integer division keeps precision; for example, 512 of 2048
        // bytes gives 51200 / 2048 = 25, shown as "25%".
        int progress = (int) (uploadBytes * 100 / totalBytes);
        showLoading(progress + "%");
    }

    /**
     * The loading view is dismissed and the video info is fetched; the result arrives through the
     * fifth closure.
     */
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        cancelNetLoading();
        mViewModel.getVideoInfo();
    }

    /**
     * Builds the licence tip ending in the support phone number and makes that number tappable to
     * start a call.
     */
    public void setLicTips() {
        String phone = SystemConst.getConfig().getKefu_mobile();
        String text = "请上传营业执照，有疑问请联系客服：" + phone;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CallPhoneUtils.call(CompanyInfoActivity.this, "是否拨打客服电话", phone);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The prompt before the number is 17 characters long, so the span from 17 to the end
        // covers exactly the phone number.
        spannableString.setSpan(clickableSpan, 17, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHeaderCompanyInfoBinding.companyLicense.tvItemTips.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight stops the tapped link from flashing a background colour.
        mHeaderCompanyInfoBinding.companyLicense.tvItemTips.setHighlightColor(Color.parseColor("#00FFFFFF"));
        mHeaderCompanyInfoBinding.companyLicense.tvItemTips.setText(spannableString);
    }

    /**
     * Builds the letter tip with an inline link that downloads the template from the config URL.
     */
    public void setDelegateTips() {
        String text = "请下载委托书文件（点此下载）；请如实填写企业信息并签字、加盖公章后上传照片或扫描件";
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = SystemConst.getConfig().getCompany_missive_tpl();
                openBrowser(getContext(), url, "授权书文件下载中...", "授权书文件");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去除下划线
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        // Characters 9 to 12, the four inside the full-width parentheses, form the clickable link
        // text.
        spannableString.setSpan(clickableSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFooterCompanyInfoBinding.titleDelegate.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        mFooterCompanyInfoBinding.titleDelegate.tvTips.setHighlightColor(Color.parseColor("#00FFFFFF"));
        mFooterCompanyInfoBinding.titleDelegate.tvTips.setText(spannableString);
    }

    /**
     * Opens the URL in a chosen browser when one can handle it. Otherwise it asks for storage
     * permission and queues a system download into the public Downloads folder, named by title.
     */
    public void openBrowser(Context context, String url, String description, String title) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Checks whether any activity can handle the URL before showing the chooser.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器来下载"));
        } else {
            // Explains the request before asking and offers a route to Settings if the permission
            // is denied; the download starts only when every requested permission is granted.
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "需要存储权限", getString(R.string.sure), getString(R.string.cancel)))
                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "需要存储权限，请前往设置中打开", getString(R.string.sure), getString(R.string.cancel)))
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            //在这里跳转下载
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                            // Downloads are refused while roaming, and a visible notification
                            // shows the app name and the description.
                            request.setAllowedOverRoaming(false);//漫游网络是否可以下载

                            //设置通知栏标题
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                            request.setTitle(getString(R.string.name));
                            request.setDescription(description);
                            request.setVisibleInDownloadsUi(true);

                            //设置下载的路径
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
                            // The service is looked up once and cached; the null check guards
                            // against getSystemService returning null.
                            if (null == downloadManager) {
                                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                            }
                            if (downloadManager != null) {
                                downloadManager.enqueue(request);
                            }
                        }
                    });
        }
    }

    /**
     * The map view is destroyed together with the activity; the null check covers a destroy before
     * initData assigned it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * The map view resumes with the activity, as the map view requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    /**
     * The map view pauses with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * Saves the map view's state so onCreate can restore it on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Uses the formatted address as the marker snippet when the lookup succeeds. On failure it
     * logs the code and still places a marker with no text. Relies on mLatLng having been set,
     * since it centres on that point.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        String address = "";
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if ((regeocodeResult != null) && (regeocodeResult.getRegeocodeAddress() != null) && (regeocodeResult.getRegeocodeAddress().getFormatAddress() != null)) {
                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                // adCode is parsed as an int, which throws if the code is not numeric; an empty
                // code keeps the city.
                if (!TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getAdCode()))
                    mCityCode = Integer.parseInt(regeocodeResult.getRegeocodeAddress().getAdCode());
            }
        } else {
            Log.d(TAG, "onRegeocodeSearched: " + resultCode);
        }
        // Replaces any existing marker, so only one marker is ever on the map.
        if (mMarker != null) {
            mMarker.hideInfoWindow();
            mMarker.remove();
        }
        // Centres on mLatLng at zoom 14, with the same centre-point offset used after an address
        // pick.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));
        mMarker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc)).position(mLatLng).snippet(address));
        mAMap.setPointToCenter(DensityUtil.dp2px(getContext(), 167.5f), DensityUtil.dp2px(getContext(), 90));
        if (!TextUtils.isEmpty(address)) {
            mMarker.showInfoWindow();
        }
    }

    /**
     * Forward geocode results are not used; only reverse lookups are handled.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
