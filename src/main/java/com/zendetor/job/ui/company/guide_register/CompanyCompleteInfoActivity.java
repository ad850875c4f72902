/*
 * Lets a company complete its profile: logo, short name, welfare tags, area, a map address, a
 * description and an album of up to five photos. On creation it sets up a map view with gestures
 * turned off, registers observers on MainViewModel's live data and requests the current company,
 * whose reply pre-fills each section; a stored location also starts a reverse geocode that places
 * the map marker. Picker screens report back through onActivityResult into member fields, and
 * picked images are uploaded one by one from a queue, with mPhotoType telling the upload observer
 * whether the result is the logo or an album photo. Submitting sends an info request and, when the
 * album changed, an album request, counted in mApiCount so that exitPage moves on only after every
 * reply has arrived.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.CompanyInfoPhotoBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;
import com.zendetor.job.databinding.InfoWindowJobDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.company.info.album.CompanyInfoUploadBinder;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.AppConfig;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MethodUtils;
import com.zendetor.job.utils.StringUtils;
import com.zendetor.job.utils.ToastUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 完善信息
 */
public class CompanyCompleteInfoActivity extends BaseActivity<MainViewModel, ActivityCompanyCompleteInfoBinding> implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Request codes that onActivityResult matches against the code given when a picker screen was
     * started; each value must stay distinct or two pickers' results would land in the same
     * branch.
     */
    public static final int REQUEST_NAME = 1;//公司名称
    public static final int REQUEST_SHORT_NAME = 2;//公司简称
    public static final int REQUEST_WELFARE = 4;//公司福利
    public static final int REQUEST_CONTACT = 5;//联系方式
    public static final int REQUEST_DESC = 6;//公司描述
    public static final int REQUEST_TYPE = 8;//公司类型
    public static final int REQUEST_AREA = 9;//选择所在区域
    public static final int REQUEST_MAP = 10;//地图查找地址
    public static final int REQUEST_ALBUM_EDIT = 11;//相册编辑

    /**
     * The two company type ids below are set only from the REQUEST_TYPE result and are sent as
     * subarea_id and category_id when not empty.
     */
    private String mCompanyTypeLeftId;//公司类型一级分类的id
    private String mCompanyTypeRightId;//公司类型二级分类的id

    /**
     * Set from the area picker's left and right id strings; they are passed back into that picker
     * to preselect, and sent as site_id and region.
     */
    private String mSiteId;//市级Id
    private String mRegionId;//区县Id
    AMap mAMap;
    private TextureMapView mMapView;
    /**
     * Stays null if its constructor throws, in which case the location lookup in the company
     * observer fails inside its own try block and the map is not positioned.
     */
    private GeocodeSearch mGeocodeSearch;
    private UiSettings mUiSettings;//地图UI
    Marker mMarker;//地图标记点

    /**
     * Queue of picked images still to upload; uploadImage always takes index 0, and the upload
     * observer removes index 0 after each album upload succeeds, which drives the chain to the
     * next image.
     */
    ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();//选图，待上传
    String mLogoId;//公司logo id
    /**
     * mAlbumIds starts as "" so that the first save can tell "never compared" apart from a stored
     * id string; after each save it holds either the ids just sent or "-1".
     */
    String mShortName,//公司的简称
            mAlbumIds = "",//公司相册的Id
            mWelfareIds;//福利标签Ids
    /**
     * Zero means no map address; it is sent as an empty string in that case and passed to the map
     * picker so it can open on the current address.
     */
    int mAddressId;
    LatLng mLatLng;
    String mAddressName;

    BinderAdapter mAlbumAdapter;//公司相册的Adapter
    /**
     * Holds CompanyInfoPhotoBean items followed by one CompanyInfoUploadBean "+" tile while there
     * are fewer than five photos; several handlers rely on the tile being last.
     */
    List<Object> mAlbums = new ArrayList<>();//公司相册的列表
    private List<CodeValueBean> mWelfares;//公司福利
    private String mDesc;//公司描述
    private String mName;//公司名称

    /**
     * Compared against mDefaultAlbumEdit on save, so default_img is sent only when the album edit
     * result names a different default picture.
     */
    String mDefaultAlbum;//对比，默认相册的Id
    private String mDefaultAlbumEdit;//已编辑的默认相册的Id

    CompanyBean mCompanyBean;

    String mLogoUrl;//logo地址
    /**
     * Shared between the picker click handlers, which set it, and the upload observer, which reads
     * it to decide where the uploaded image goes.
     */
    int mPhotoType;//1：公司Logo，3：公司相册

    /**
     * Starts the screen with a plain startActivity, not for a result.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, CompanyCompleteInfoActivity.class);
        context.startActivity(intent);
    }


    private String mCompanyTypeLeftName;
    private String mCompanyTypeRightName;

    /**
     * Fills in the fixed labels and hints, sets up the map and the album list, registers all
     * live-data observers, and only then calls loadData so the company reply finds its observer in
     * place.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);
        //title
        binding.includeTitle.tvInfoTitle.setText("完善信息");
        binding.includeTitle.tvInfoTitle2.setText("完善的公司信息可以让求职者快速了解公司");
        //公司Logo
        binding.companyLogo.tvInfoName.setText("公司LOGO");
        binding.companyLogo.tvInfoNeed.setVisibility(View.GONE);
        binding.companyLogo.tvInfoValue.setHint("请上传公司LOGO");
        binding.companyLogo.ivInfoLogo.setVisibility(View.VISIBLE);
        //公司简称
        binding.includeCompanyNickname.tvInfoName.setText("公司简称");
        binding.includeCompanyNickname.tvInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyNickname.edtInfoValue.setVisibility(View.INVISIBLE);
        binding.includeCompanyNickname.edtInfoValue.setHint("公司简称或品牌名称");
        binding.includeCompanyNickname.tvInfoNeed.setVisibility(View.INVISIBLE);
        binding.includeCompanyNickname.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyNickname.ivInfoMore.setVisibility(View.INVISIBLE);
        //公司福利
        binding.includeCompanyWelfare.tvWelfareName.setText("公司福利");
        //所在区域
        binding.includeCompanyZoom.tvInfoName.setText("所在区域");
        binding.includeCompanyZoom.tvInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyZoom.edtInfoValue.setVisibility(View.INVISIBLE);
        binding.includeCompanyZoom.tvInfoValue.setHint("请选择公司区域");
        binding.includeCompanyZoom.tvInfoNeed.setVisibility(View.INVISIBLE);
        binding.includeCompanyZoom.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyZoom.ivInfoMore.setVisibility(View.VISIBLE);
        //地图
        binding.includeCompanyMap.tvTitleMap.setVisibility(View.VISIBLE);
        binding.includeCompanyMap.mapView.setVisibility(View.VISIBLE);
        // GeocodeSearch's constructor can throw AMapException; it is only printed, leaving
        // mGeocodeSearch null.
        try {
            mGeocodeSearch = new GeocodeSearch(getContext());
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        mMapView = binding.includeCompanyMap.mapView;
        // TextureMapView must receive the activity's lifecycle calls; onCreate here pairs with
        // onResume, onPause, onSaveInstanceState and onDestroy further down.
        mMapView.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        mUiSettings = mAMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setLogoBottomMargin(-60);
        //关闭手势
        mUiSettings.setZoomControlsEnabled(false);//隐藏默认缩放按钮
        mUiSettings.setAllGesturesEnabled(false);//终止所有手势
        mUiSettings.setLogoBottomMargin(-60);//隐藏logo和信息
        //设置位置标记自定义展示窗口
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                InfoWindowJobDetailBinding binding = InfoWindowJobDetailBinding.inflate(getLayoutInflater());
                binding.tvInfoAddress.setText(marker.getSnippet());
                return binding.getRoot();
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        //公司相册
        binding.companyAlbum.tvItemTitle.setText("公司相册");
        binding.companyAlbum.tvItemNeed.setVisibility(View.GONE);
        binding.companyAlbum.tvItemEdit.setVisibility(View.GONE);
        binding.companyAlbum.ivItemEdit.setVisibility(View.GONE);
        binding.companyAlbum.tvItemTips.setVisibility(View.GONE);
        binding.companyAlbum.tvItemNeed.setVisibility(View.GONE);
        // The adapter chooses a binder by item class, so photo beans and the "+" upload bean in
        // mAlbums render differently in the same list.
        mAlbumAdapter = new BinderAdapter();
        mAlbumAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
        mAlbumAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
        // A wrapping row flexbox lays the photo tiles out left to right and moves to a new line
        // when the row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        binding.companyAlbum.rlItem.setLayoutManager(flexboxLayoutManager);
        binding.companyAlbum.rlItem.setAdapter(mAlbumAdapter);
        //上传图片
        ((MainViewModel) mViewModel).getUploadImageLiveData().observe(this, resource -> {//上传图片的结果通知
            cancelLoading();
            UploadImageBean mediaBean = resource.data;
            if (mediaBean == null) return;
            ToastUtils.showShort("上传图片成功");

            // For the logo only the picked image at index 0 is uploaded, because the chain below
            // continues only when mPhotoType is 3; the new id is kept for logo_id on save.
            if (mPhotoType == 1) {//公司Logo
                binding.companyLogo.ivInfoLogo.setVisibility(View.GONE);
                binding.companyLogo.ivInfoLogoUpload.setVisibility(View.VISIBLE);
                binding.companyLogo.ivInfoLogoUpload.setImageInfo(StringUtils.getImageUrl(mediaBean.getUrl()));
                mLogoId = String.valueOf(mediaBean.getId());
            } else if (mPhotoType == 3) {//公司相册
                // The last item is taken to be the "+" tile. It is removed, the new photo appended
                // and the tile added back only while fewer than five photos remain. Example: three
                // photos plus "+" gives three photos, then four photos, then four plus "+"; with
                // four photos the upload makes five and no "+" returns.
                CompanyInfoUploadBean uploadBean = (CompanyInfoUploadBean) mAlbums.get(mAlbums.size() - 1);//延迟添加"+"
                mAlbums.remove(uploadBean);

                CompanyInfoPhotoBean photoBean = new CompanyInfoPhotoBean(String.valueOf(mediaBean.getId()), StringUtils.getImageUrl(mediaBean.getUrl()), false);
                mAlbums.add(photoBean);//先添加一个现上传的图片

                if ((mAlbums.size() < 5)) mAlbums.add(uploadBean);
                mAlbumAdapter.setList(mAlbums);
            }
            //上传完当次图片，还有要上传的图片，就继续上传下一张
            if ((mPreUploadPhotoList.size() > 0) && (mPhotoType == 3)) {
                mPreUploadPhotoList.remove(0);//上传成功一张图片后，就把当前待上传的图片列表删除一个
                uploadImage();//继续上传
            }
        });
        //相册修改结果的通知
        ((MainViewModel) mViewModel).getChangeCompanyAlbumLiveData().observe(this, ok -> {
            mApiCount--;
            exitPage();
        });
        //完善公司信息的通知
        ((MainViewModel) mViewModel).getChangeCompanyInfoLiveData().observe(this, ok -> {
            mApiCount--;
            exitPage();
        });
        //公司信息初始化
        ((MainViewModel) mViewModel).getMyCompanyLiveData().observe(this, new Observer<Resource<CompanyBean>>() {
            @Override
            public void onChanged(Resource<CompanyBean> resource) {
                CompanyBean companyBean = resource.data;
                if (companyBean == null) return;
                mCompanyBean = companyBean;
                if (companyBean.getLogo() != null) {
                    binding.companyLogo.ivInfoLogo.setVisibility(View.GONE);
                    binding.companyLogo.ivInfoLogoUpload.setVisibility(View.VISIBLE);
                    binding.companyLogo.ivInfoLogoUpload.setImageInfo(companyBean.getLogo().getUrl());
                    mLogoUrl = companyBean.getLogo().getUrl();
                }
                if (companyBean.getShort_name() != null) {
                    binding.includeCompanyNickname.tvInfoValue.setText(companyBean.getShort_name());
                    mShortName = companyBean.getShort_name();
                }


                // Welfare arrives as comma-separated ids; each becomes a CodeValueBean with code 0
                // and the id as value, and the list goes through the app config's initWelfareValue
                // before the labels show each bean's value. Example: "3,7" gives two beans and two
                // labels.
                if (companyBean.getWelfare() != null && companyBean.getWelfare().length() > 0) {
                    String[] ids = companyBean.getWelfare().split(",");
                    List<CodeValueBean> list = new ArrayList<>();
                    for (String id : ids) {
                        list.add(new CodeValueBean(0, id));
                    }
                    mWelfares = list;
                    AppConfig.get().getConfigBean().initWelfareValue(mWelfares);//初始化福利
                    binding.includeCompanyWelfare.lvWelfare.setLabels(mWelfares, (label, position, welfare) -> welfare.getValue());
                    mWelfareIds = companyBean.getWelfare();

                    binding.includeCompanyWelfare.tvWelfareValue.setVisibility(View.GONE);
                    binding.includeCompanyWelfare.lvWelfare.setVisibility(View.VISIBLE);
                }
                if (companyBean.getLoc_name() != null) {
                    binding.includeCompanyZoom.tvInfoValue.setText(companyBean.getLoc_name());
                }
                // Location is split by MethodUtils.getSplitSymbol() into latitude then longitude.
                // mLatLng is stored before the lookup starts, because onRegeocodeSearched
                // positions the marker from it. A missing part, a non-number or a null search
                // object is caught here, and the map is then not updated.
                if (!TextUtils.isEmpty(companyBean.getLocation())) {
                    String location = companyBean.getLocation();
                    try {
                        String[] loc = location.split(MethodUtils.getSplitSymbol());
                        double latitude = Double.parseDouble(loc[0]);//纬度
                        double longitude = Double.parseDouble(loc[1]);//经度
                        mLatLng = new LatLng(latitude, longitude);
                        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);//取经纬度计算地址
                        // Reverse geocode within a 200 metre radius using the AMap coordinate
                        // type; the result arrives asynchronously in onRegeocodeSearched.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                        mGeocodeSearch.getFromLocationAsyn(query);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Only the address id is kept; a non-null address object is the signal that an
                // address exists.
                if (companyBean.getAddress() != null) {
                    mAddressId = companyBean.getAddress_id();
                }
                if (companyBean.getIntro() != null) {
                    mDesc = companyBean.getIntro();
                }
                // An empty album from the server leaves only the "+" tile in the list.
                if (companyBean.getAlbum() != null && companyBean.getAlbum().size() > 0) {
                    List<AlbumEditBean> albums = companyBean.getAlbum();
                    mAlbums.clear();
                    for (AlbumEditBean albumEditBean : albums) {
                        mAlbums.add(new CompanyInfoPhotoBean(albumEditBean.getId(), albumEditBean.getUrl(), false));
                        // The loaded default picture id becomes the baseline that the save
                        // compares mDefaultAlbumEdit against.
                        if (albumEditBean.isDefaultPic()) mDefaultAlbum = albumEditBean.getId();//默认相册的id
                    }
                    if (mAlbums.size() < 5) mAlbums.add(new CompanyInfoUploadBean());//延迟添加"+"
                    mAlbumAdapter.setList(mAlbums);
                } else {
                    mAlbums.clear();
                    mAlbums.add(new CompanyInfoUploadBean());//添加"+"
                    mAlbumAdapter.setList(mAlbums);
                }
            }
        });
        loadData();

        // Closes this screen when the registration-finished event is posted on the event bus,
        // scoped to this activity's lifecycle.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, new Observer<CompanyRegisterSuccessEndProcessEvent>() {
            @Override
            public void onChanged(CompanyRegisterSuccessEndProcessEvent event) {
                finish();
            }
        });
    }




    /**
     * 上传待上传列表中的第一张图片
     */
    final void uploadImage() {
        // Uploads only the head of the queue; the upload observer removes it and calls back here,
        // so calling this again before a reply would send the same file twice.
        if (mPreUploadPhotoList.size() > 0) {
            File file = new File(mPreUploadPhotoList.get(0).getAvailablePath());
            ((MainViewModel) mViewModel).uploadImage(false, file);
        }
    }

    @Override
    public void loadData() {
        ((MainViewModel) mViewModel).getMyCompany();
    }


    /**
     * Number of submit requests still awaiting a reply; it is raised before each request is issued
     * and lowered by the matching observer.
     */
    int mApiCount = 0;
    /**
     * 所有提交的请求都返回后（计数为0），进入认证页面
     */
    final void exitPage() {
        // Only when every request has replied does it hide the loading indicator, open the
        // authentication screen and set RESULT_OK; the activity itself is not finished here.
        if (mApiCount == 0) {
            cancelLoading();
            CompanyAuthenticationActivity.show(getContext());
            setResult(RESULT_OK);
        }
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(v -> finish());

        // The title's right button goes straight to the authentication screen without saving
        // anything.
        binding.titleInfo.tvRight1.setOnClickListener(v -> {
            CompanyAuthenticationActivity.show(getContext());
        });
        //选择公司Logo
        binding.companyLogo.ivInfoLogo.setOnClickListener(v -> {
            mPhotoType = 1;
            // The picker callback replaces the whole queue, so any earlier images still waiting to
            // upload are dropped.
            SelectPhotoUtils.selectPicture(CompanyCompleteInfoActivity.this, medias -> {
                mPreUploadPhotoList = medias;
                uploadImage();//上传单张图片
            });
        });

        binding.includeCompanyMap.tvMapTips.setOnClickListener(v -> {
            MapAddressSelectActivity.skipTo(CompanyCompleteInfoActivity.this, mAddressId, REQUEST_MAP);
        });

        mAlbumAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        // Child clicks on a photo tile open a preview or delete that photo; the "+" tile is
        // handled by the item click listener below.
        mAlbumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_photo) {//大图预览
                CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) adapter.getItem(position);
                ArrayList<Object> photos = new ArrayList<>();
                // Collects the URLs of the photo items only; because the "+" tile is always last,
                // the adapter position of a tapped photo is also its index in this list.
                for (Object t : mAlbums) {
                    if (t.getClass().getName().equals(bean.getClass().getName())) {
                        photos.add(((CompanyInfoPhotoBean) t).getUrl());
                    }
                }
                // The XPopup viewer opens at the tapped position over a dark background; the
                // closure object passed in comes from this activity.
                new XPopup.Builder(getContext())
                        .asImageViewer((ImageView) view, position, photos, false, true, -1, -1, -1,
                                false, Color.rgb(32, 36, 46), new CompanyCompleteInfoActivityClosure8(this), new SmartGlideImageLoader())
                        .show();
            }
            // Deleting can drop the album below five photos, so a "+" tile is appended when none
            // is at the end. Example: five photos and no tile; deleting one leaves four photos,
            // the last item is a photo, so "+" is added.
            if (view.getId() == R.id.iv_photo_delete) {//公司相册的删除
                mAlbums.remove(position);
                //相册满5张时没有"+"，删除后补回
                if (mAlbums.size() < 5 && (mAlbums.isEmpty() || !(mAlbums.get(mAlbums.size() - 1) instanceof CompanyInfoUploadBean))) {
                    mAlbums.add(new CompanyInfoUploadBean());
                }
                mAlbumAdapter.setList(mAlbums);
            }

        });
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItem(position) instanceof CompanyInfoUploadBean) {
                mPhotoType = 3;
                // mAlbums includes the "+" tile here, so one is added back. Example: two photos
                // plus "+" is three items, 5 - 3 + 1 = 3 more can be picked; an empty album gives
                // 5, which the cap keeps at 5.
                int puzeCount = 5 - mAlbums.size();//计算可剩余的数量
                puzeCount += 1;//列表中的"+"不计入
                puzeCount = puzeCount <= 5 ? puzeCount : 5;
                SelectPhotoUtils.selectPicture(CompanyCompleteInfoActivity.this, puzeCount, medias -> {
                    mPreUploadPhotoList = medias;
                    uploadImage();//上传单张图片
                });
            }
        });

        // Opens the text editor with the current short name; the result comes back under
        // REQUEST_SHORT_NAME as the content extra.
        binding.includeCompanyNickname.cslMenu.setOnClickListener(view -> {//公司简称
            EditContentActivity.skipTo(CompanyCompleteInfoActivity.this, "公司简称", "您公司的简称", mShortName, "请输入公司简称", REQUEST_SHORT_NAME);
        });

        // Passes the current welfare id string so the picker can preselect; the result carries
        // both the ids and the beans to show.
        binding.includeCompanyWelfare.csl.setOnClickListener(view -> {//公司福利
            CompanyWelfareActivity.skipTo(CompanyCompleteInfoActivity.this,mWelfareIds,REQUEST_WELFARE);
        });

        binding.includeCompanyZoom.cslMenu.setOnClickListener(new View.OnClickListener() {//所在区域
            @Override
            public void onClick(View view) {
                // Opens the multi-choose picker with mode 4 and the current site and region ids to
                // preselect; its result is read under REQUEST_AREA.
                MultiChooseActivity.skipTo(CompanyCompleteInfoActivity.this, 4, mSiteId, mRegionId, REQUEST_AREA);
            }
        });

        binding.includeCompanyMap.tvMapEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapAddressSelectActivity.skipTo(CompanyCompleteInfoActivity.this, mAddressId, REQUEST_MAP);
            }
        });
        binding.includeCompanyMap.tvMapClear.setOnClickListener(v -> {
            clearAddress();//清空地址
        });

        // Submit: builds the album id string and the field map, then sends the requests and shows
        // the loading indicator until exitPage hides it.
        ClickUtils.viewClick(binding.button, view -> {
            //获取相册数据
            String albumIds = "";//本次的数据
            // Joins the ids of the photo items in list order with commas and skips the "+" tile.
            // Example: photos "12" and "15" give "12,15"; an empty album gives "".
            for (Object object : mAlbumAdapter.getData()) {
                if (object instanceof CompanyInfoPhotoBean) {
                    CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) object;
                    if (TextUtils.isEmpty(albumIds)) {
                        albumIds = bean.getId();
                    } else {
                        albumIds += ("," + bean.getId());
                    }
                }
            }

            //填充公司信息
            HashMap<String, Object> map = new HashMap<>();
            CompanyBean bean = mCompanyBean;
            // Without a loaded company there is no id to send, so nothing is submitted; the album
            // id string built above is then discarded.
            if (bean == null) return;
            map.put("id", bean.getId());
            // Optional fields are put only when not empty, so an unset field is left out of the
            // request.
            if (!TextUtils.isEmpty(mShortName)) {//公司简称
                map.put("short_name", mShortName);
            }
            if (!TextUtils.isEmpty(mLogoId)) {//公司logo
                map.put("logo_id", mLogoId);
            }
            if (!TextUtils.isEmpty(mCompanyTypeLeftId)) {//公司类型一级
                map.put("subarea_id", mCompanyTypeLeftId);
            }
            if (!TextUtils.isEmpty(mCompanyTypeRightId)) {//公司类型二级
                map.put("category_id", mCompanyTypeRightId);
            }
            if (!TextUtils.isEmpty(mWelfareIds)) {//公司福利
                map.put("welfare", mWelfareIds);
            }
            if (!TextUtils.isEmpty(mSiteId)) {
                map.put("site_id", mSiteId);
            }
            if (!TextUtils.isEmpty(mRegionId)) {
                map.put("region", mRegionId);
            }
            // A zero id is sent as an empty string, which is what a cleared address turns into.
            map.put("address_id",mAddressId!=0? mAddressId :"");
            if (!TextUtils.isEmpty(mDesc)) {
                map.put("intro", mDesc);
            }
            // mAlbumIds holds the album id string last compared, and starts as "". "-1" means the
            // album request is not needed. On the first save an empty album gives "-1", unless
            // the loaded album had photos, in which case the empty ids are sent. On later
            // saves, an id string equal to the stored one also gives "-1", so an unchanged album
            // is not sent again.
            if (TextUtils.isEmpty(mAlbumIds)) {
                if (!TextUtils.isEmpty(albumIds)) {
                    mAlbumIds = albumIds;
                } else if (bean.getAlbum() != null && bean.getAlbum().size() > 0) {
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
            //编辑默认的相册id
            if (TextUtils.isEmpty(mDefaultAlbum)) {//没有默认相册图片
                if (!TextUtils.isEmpty(mDefaultAlbumEdit)) {
                    map.put("default_img", mDefaultAlbumEdit);
                }
            } else {
                if (!mDefaultAlbum.equals(mDefaultAlbumEdit)) {//默认相册图片有更新
                    map.put("default_img", mDefaultAlbumEdit);
                }
            }
            // Logs every key and then every value of the request map, at verbose level.
            Iterator<String> iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                LogUtils.v("key : " + iterator.next());
            }
            Iterator<Object> iterator1 = map.values().iterator();
            while (iterator1.hasNext()) {
                LogUtils.v("value : " + iterator1.next());
            }
            // "-1" means the album did not need sending; otherwise the album request is counted
            // and sent before the info request, which is always counted and sent.
            if (!"-1".equals(mAlbumIds)) {
                ++mApiCount;
                ((MainViewModel) mViewModel).changeCompanyAlbum(mAlbumIds);
            }
            ++mApiCount;
            ((MainViewModel) mViewModel).changeCompanyInfo(map);
            showLoading();
        });

    }


    /**
     * 地图逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        // The address text is left empty on any failure, so the marker is still placed at mLatLng
        // but its info window stays hidden.
        String address = "";
        // Only result code 1000 is treated as success; any other code is just logged.
        if (code == 1000) {
            if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                address = result.getRegeocodeAddress().getFormatAddress();
                // parseInt throws if the ad code is not numeric; an empty ad code keeps the city.
                if (!TextUtils.isEmpty(result.getRegeocodeAddress().getAdCode()))
                    mCityCode = Integer.parseInt(result.getRegeocodeAddress().getAdCode());
            }
        } else {
            LogUtils.d("onRegeocodeSearched: " + code);
        }

        // Any earlier marker is removed first, so the map shows at most one.
        if (mMarker != null) {
            mMarker.hideInfoWindow();
            mMarker.remove();
        }

        // Centers on the stored location at zoom level 14 before adding the marker there.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));
        mMarker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc)).position(mLatLng).snippet(address));
        // The map's center point is placed at half of 335 by 180 dp, that is 167.5 by 90 dp,
        // converted to pixels.
        mAMap.setPointToCenter(DensityUtil.dp2px(getContext(), 335 / 2F), DensityUtil.dp2px(getContext(), 180 / 2F));//设置中心点
        if (!TextUtils.isEmpty(address)) {
            mMarker.showInfoWindow();
        }
    }

    /**
     * Forward geocoding is not used here; the listener interface requires the method.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded only when the map view exists, since it is assigned during
        // initData.
        if (mMapView != null) {
            mMapView.onResume();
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Runs after super.onDestroy; the map view is detached, put into the view with id container,
     * destroyed and detached again, and any exception along the way is only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mMapView != null) {
                removeFromSuperview(mMapView);
                ((ViewGroup) findViewById(R.id.container)).addView(mMapView);
                mMapView.onDestroy();
                removeFromSuperview(mMapView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ActivityCompanyCompleteInfoBinding getViewBinding() {
        return ActivityCompanyCompleteInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Set from the reverse geocode's ad code whenever that code is present.
     */
    int mCityCode;


    /**
     * Each branch checks both its request code and RESULT_OK, so a cancelled picker leaves the
     * fields unchanged; the branches read data and its extras without null checks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NAME && resultCode == RESULT_OK) {
            mName = data.getStringExtra("content");
        }
        if (requestCode == REQUEST_SHORT_NAME && resultCode == RESULT_OK) {
            mShortName = data.getStringExtra("content");
            binding.includeCompanyNickname.tvInfoValue.setText(mShortName);
        }
        // An empty id string shows the placeholder text instead of the labels; otherwise the
        // returned beans become the labels.
        if (requestCode == REQUEST_WELFARE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();

            mWelfareIds = bundle.getString("ids");
            mWelfares = bundle.getParcelableArrayList("welfare");
            if (TextUtils.isEmpty(mWelfareIds)) {
                binding.includeCompanyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                binding.includeCompanyWelfare.lvWelfare.setVisibility(View.GONE);
            } else {
                binding.includeCompanyWelfare.lvWelfare.setLabels(mWelfares, (label, position, welfare) -> welfare.getValue());
                binding.includeCompanyWelfare.tvWelfareValue.setVisibility(View.GONE);
                binding.includeCompanyWelfare.lvWelfare.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
            data.getStringExtra("content");
        }
        if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mDesc = data.getStringExtra("content");
        }
        // Keeps the type picker's left and right ids as strings for subarea_id and category_id;
        // the names are stored as well.
        if (requestCode == REQUEST_TYPE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            MultiChooseRightBean bean = (MultiChooseRightBean) bundle.getSerializable("result");
            mCompanyTypeLeftName = bean.getLeftName();
            mCompanyTypeLeftId = String.valueOf(bean.getLeftId());
            mCompanyTypeRightName = bean.getName();
            mCompanyTypeRightId = String.valueOf(bean.getId());
        }

        // The picker returns ids as strings: left ids become the site id, right ids the region,
        // and the right names are shown as the area text.
        if(requestCode == REQUEST_AREA && resultCode == RESULT_OK){
            Bundle extras = data.getExtras();
            String selectRightNames = extras.getString("selectRightNames");
            String selectLeftIds = extras.getString("selectLeftIds");
            String selectRightIds = extras.getString("selectRightIds");
            mSiteId = selectLeftIds;
            mRegionId = selectRightIds;
            binding.includeCompanyZoom.tvInfoValue.setText(selectRightNames);
        }

        // Shows the edit controls, stores the returned address id, name and coordinates, and
        // replaces the marker directly, so no reverse geocode is needed on this path.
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
            mMarker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc)).position(mLatLng).snippet(mAddressName));
            mAMap.setPointToCenter(DensityUtil.dp2px(getContext(), 335 / 2F), DensityUtil.dp2px(getContext(), 180 / 2F));
            if (!TextUtils.isEmpty(mAddressName)) mMarker.showInfoWindow();
        }

        // Replaces the album with the edited list, records the edited default picture for the save
        // comparison, and appends "+" when fewer than five photos remain.
        if (requestCode == REQUEST_ALBUM_EDIT && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            ArrayList<AlbumEditBean> albumEditBeans = extras.getParcelableArrayList("albums");
            mAlbums.clear();
            for (AlbumEditBean bean : albumEditBeans) {
                mAlbums.add(new CompanyInfoPhotoBean(bean.getId(), bean.getUrl(), false));
                if (bean.isDefaultPic()) mDefaultAlbumEdit = bean.getId();
            }
            if (mAlbums.size() < 5) mAlbums.add(new CompanyInfoUploadBean());//在RV尾部添加"+"
            mAlbumAdapter.setList(mAlbums);
        }

    }

    /**
     * 清空当前地址
     */
    public void clearAddress() {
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
     * 地址编辑状态
     *
     * @param state true:有地址，编辑
     *              false：没地址，添加
     */
    public void showMap(boolean state) {
        if (state) {
            binding.includeCompanyMap.tvMapClear.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.tvMapEdit.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.ivMapLine.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.tvMapTips.setVisibility(View.GONE);
            binding.includeCompanyMap.mapView.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.ivMapMore.setVisibility(View.GONE);
        } else {
            binding.includeCompanyMap.tvMapClear.setVisibility(View.GONE);
            binding.includeCompanyMap.tvMapEdit.setVisibility(View.GONE);
            binding.includeCompanyMap.ivMapLine.setVisibility(View.GONE);
            binding.includeCompanyMap.tvMapTips.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.mapView.setVisibility(View.GONE);
            binding.includeCompanyMap.ivMapMore.setVisibility(View.VISIBLE);
        }
    }

}
