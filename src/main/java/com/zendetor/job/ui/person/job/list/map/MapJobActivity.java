/*
 * Shows jobs near a location on an AMap map, with a filter bar (distance or area, job category,
 * salary or settlement method, more labels) and a keyword search. Each filter change writes its
 * value into this activity's fields and calls onRefresh, which resets paging and marker selection
 * and then calls loadData; loadData passes every field to MainViewModel.getJob, and the results
 * come back through the view model's job LiveData to JobListObserver. The map is set up only after
 * a type 3 LatLngBean event supplies a location, so mMapView and mAMap stay null until then and
 * the lifecycle forwards check for that. A marker's snippet indexes mMapList for the banner, and a
 * camera move that goes far enough or changes the zoom enough becomes a new query centred on the
 * camera.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.CustomJobWindowBinding;
import com.zendetor.job.databinding.FragmentJobBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class MapJobActivity extends BaseActivity<MainViewModel, FragmentJobBinding> {
    private static final java.lang.String TAG = "MapJobActivity";
    /**
     * Request codes handed to the selection screens and matched again in onActivityResult to tell
     * which filter came back.
     */
    public static final int REQUEST_AREA = 1;
    public static final int REQUEST_SUBAREA = 2;
    public static final int REQUEST_MORE = 3;
    public static final int REQUEST_JOB = 4;
    public static final int REQUEST_DISTANCE = 5;
    MapView mMapView;
    AMap mAMap;
    /**
     * Job items grouped per marker: a marker's snippet holds its index in this outer list, and the
     * group at that index fills the banner when the marker is tapped.
     */
    ArrayList<ArrayList<JobBean.Items>> mMapList;
    /**
     * Page number sent with each query; onRefresh resets it to 1.
     */
    int mJobPageIndex = 1;
    /**
     * initData raises this to 99 before any load, so map queries ask for 99 jobs per page.
     */
    private int mJobPageSize = 10;
    private String mAreaName; // 工作区域
    public String mJobSubareaLabel = "";
    private String mDistanceName = "3公里以内";
    /**
     * Search radius in kilometres, kept as a string; loadData multiplies it by 1000 to get metres
     * and falls back to 3000 if it does not parse.
     */
    private String mDistanceId = "3";
    private String mSalaryLow;
    private String mSalaryHigh;
    private String mSalaryCode;
    private String mLng;
    private String mLat;
    private String mSiteId;
    private String mSiteName;
    private String mAreaId;
    private String mTradeAreaId;
    public String mJobSubareaLeftId = "";
    public String mJobSubareaRightId = "";
    /**
     * Sent as "1" only when the picked salary range has 0 at both ends, otherwise as "0".
     */
    private String mSalaryFace = "0";
    private String mWelfareCode; //特色标签
    private String mWorkExpCode; //工作经验
    private String mEduCode;  //学历
    private String mCompanyLabelCode;
    private int mFreshGraduate; //适合应届生
    private String mKeyWord; //搜索
    /**
     * Camera zoom at the last load; onCameraChangeFinish compares new zooms against it, and the
     * distance filter overwrites it.
     */
    private float mZoom = 15.0f;
    private UiSettings mUiSettings;
    private String mWorkTypeCode = ""; //工作性质 code
    private String mSalaryModel = "";//结算方式  code
    private List<CodeValueBean> mTypeCodeValues;  //结算方式
    /**
     * Cleared by each onRefresh, so a new query starts with no jobs counted as shown.
     */
    List<Integer> mHasBeenShownList = new ArrayList<>();
    /**
     * Marker currently drawn as selected, or null; the click listener compares it by snippet, and
     * onRefresh resets it to null.
     */
    private Marker mLastMarker;

    /**
     * Inflates the layout that every binding reference in this class points into.
     */
    @Override
    public FragmentJobBinding getViewBinding() {
        return FragmentJobBinding.inflate(getLayoutInflater());
    }

    /**
     * Puts every filter back to its default (3 km radius, zoom 15, no site, area, category,
     * salary, labels, keyword or location), blanks all four filter tabs and reloads; it runs when
     * a SiteChangeEvent arrives. Because mLat and mLng are cleared, the next onCameraChangeFinish
     * skips its small-move check and always reloads.
     */
    private void clearRefresh() {
        mSiteId = "";
        mSiteName = "";
        mDistanceId = "3";
        mDistanceName = "3公里以内";
        mAreaId = "";
        mAreaName = "";
        mTradeAreaId = "";
        mJobSubareaLeftId = "";
        mJobSubareaRightId = "";
        mJobSubareaLabel = "";
        mSalaryCode = "";
        mSalaryLow = "";
        mSalaryHigh = "";
        mSalaryFace = "0";

        mWelfareCode = "";
        mWorkExpCode = "";
        mEduCode = "";
        mCompanyLabelCode = "";
        mLat = "";
        mLng = "";
        mZoom = 15.0f;
        mKeyWord = "";
        // setText also runs the TextWatcher from setListener, which reads the now empty box into
        // mKeyWord.
        binding.title.etSearch.setText("");

        mWorkTypeCode = "";
        mSalaryModel = "";
        setFilter(0, "");
        setFilter(1, "");
        setFilter(2, "");
        setFilter(3, "");

        onRefresh();
    }

    /**
     * Registers three observers tied to this activity's lifecycle: site changes reset everything,
     * type 3 location events set the centre and build the map, and job results go to
     * JobListObserver. savedInstanceState is held for initMap, which can run well after initData
     * returns.
     */
    private void initCallback(Bundle savedInstanceState) {
        LiveEventBus.get(SiteChangeEvent.class).observe(this, siteChangeEvent -> clearRefresh());
        LiveEventBus.get(LatLngBean.class).observe(this, it -> {
            // Only type 3 events are handled, the same type initData passes to startLoc; events of
            // other types are ignored.
            if (it.getType() == 3) {
                if (it.isNormal()) {
                    mLat = it.getLat();
                    mLng = it.getLng();
                    // initMap runs on every type 3 location event, so each fix re-creates the map
                    // view state around it; the base screen's load fills it (a second load here
                    // would find every job shown already and clear the markers).
                    initMap(savedInstanceState);
                } else {
                    // On a failed fix the map is not built, so mMapView stays null and the
                    // lifecycle forwards do nothing.
                    ToastUtils.showShort("位置信息获取失败，请查看是否授予权限");
                }

            }
        });
        // Job results from getJob go to JobListObserver, which is given this activity and the
        // saved state.
        mViewModel.getJobLiveData().observe(this, new JobListObserver(this, savedInstanceState));
    }

    /**
     * Binds the map view, applies UI settings, centres the camera on mLat/mLng when both are set,
     * and installs the camera, marker and location-button listeners along with the banner setup.
     * It can run once per type 3 location event; mAMap is fetched only on the first call, while
     * the listeners and the banner adapter are replaced on every call.
     */
    final void initMap(Bundle savedInstanceState) {
        mMapView = binding.map;
        // onCreate is forwarded with the activity's saved state so the map view can restore
        // itself.
        mMapView.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        mUiSettings = mAMap.getUiSettings();

        // A negative bottom margin moves the map logo down; the zoom buttons and the built-in
        // my-location button are turned off, and ivLocation below does the recentring.
        mUiSettings.setLogoBottomMargin(-60);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        LatLng latLng = null;
        // Both strings must parse as numbers; if either is empty, the camera stays where it is and
        // latLng stays null.
        if (!TextUtils.isEmpty(mLat) && !TextUtils.isEmpty(mLng)) { //定位本地位置
            latLng = new LatLng(Double.parseDouble(mLat), Double.parseDouble(mLng));
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoom));
        }

        //地图移动结束后按新的中心点刷新
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                double longitude = cameraPosition.target.longitude;
                double latitude = cameraPosition.target.latitude;
                if (!TextUtils.isEmpty(mLat) && !TextUtils.isEmpty(mLng)) {
                    // Small pans are skipped, with a threshold of a third of the screen width
                    // turned into metres. Example: a 1080 px wide screen gives 360 px, and at 2 m
                    // per pixel that is 720 m, so a 500 m pan with a zoom change of 1.5 or less
                    // returns early, while an 800 m pan or a zoom change of 2 reloads.
                    float mapPadding = ScreenUtils.getScreenWidth() / 3f;
                    // getScalePerPixel gives metres per screen pixel at the current zoom, which
                    // turns the pixel padding into a distance.
                    float diff = mapPadding * mAMap.getScalePerPixel();
                    float distance = AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(Double.parseDouble(mLat), Double.parseDouble(mLng)));
                    if (distance < diff && Math.abs(cameraPosition.zoom - mZoom) <= 1.5) {
                        return;
                    }

                }


                // The camera target becomes the query centre and its zoom the new reference, so
                // later moves are measured from here rather than from the first fix.
                mLng = String.valueOf(cameraPosition.target.longitude);
                mLat = String.valueOf(cameraPosition.target.latitude);
                mZoom = cameraPosition.zoom;
                onRefresh();
            }
        });

        // 自定义 marker
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //无论选中 还是新增 ，取消 都要取消上一次的 恢复原状
                if (mLastMarker == null || !marker.getSnippet().equals(mLastMarker.getSnippet())) {  //判断是否为上次打开
                    setSelect(mLastMarker, false);
                    setSelect(marker, true);
                    mLastMarker = marker;
                    // The snippet must be a decimal index within mMapList.
                    ArrayList<JobBean.Items> jobItems = mMapList.get(Integer.parseInt(marker.getSnippet()));
                    binding.banner.setDatas(jobItems);
                } else {
                    setSelect(marker, false);
                    binding.banner.setDatas(null);
                    mLastMarker = null;
                }
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });

        // The button recentres at zoom 15, not mZoom, on the location known when this initMap call
        // ran; if there was no location then, it does nothing. Its camera move also reaches
        // onCameraChangeFinish, which may reload.
        LatLng finalLatLng = latLng;
        binding.ivLocation.setOnClickListener(v -> {
            if (finalLatLng != null) {
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(finalLatLng, 15));
            }
        });

        binding.banner.isAutoLoop(false);
        binding.banner.addPageTransformer(new ScaleInTransformer());
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setIndicatorNormalColorRes(R.color.color_979797);
        binding.banner.setIndicatorSelectedColorRes(R.color.color_FFFFFF);
        binding.banner.setBannerGalleryEffect(16, 10, 0.9f);
        // The banner starts with an empty adapter; marker clicks and onRefresh later replace its
        // data. Since onRefresh checks getAdapter, a refresh before the first initMap leaves the
        // banner alone.
        binding.banner.setAdapter(new JobMapListAdapter(getContext(), new ArrayList<>()));
        // Page taps go to BannerPageListener, which is given this activity.
        binding.banner.setOnBannerListener(new BannerPageListener(this));

    }

    /**
     * marker选中处理
     *
     * @param marker
     * @param select true选中  false 未选中
     */
    private void setSelect(Marker marker, boolean select) {
        // Null is accepted so the click listener can pass mLastMarker before any marker has been
        // selected.
        if (marker == null) return;
        // The old icon bitmap is recycled first, then a new icon is built from a freshly inflated
        // view in the requested state.
        marker.getOptions().getIcon().recycle();
        marker.setIcon(BitmapDescriptorFactory.fromView(getMarkerView(marker.getTitle(), select)));
    }

    /**
     * 加载自定义布局 - 马克点
     *
     * @param title
     * @param isSelect 是否选中
     */

    final View getMarkerView(String title, boolean isSelect) {
        // Inflates a new marker layout on each call and tints it. Selected gives white text and a
        // white icon background on an orange body and pointer, with an orange icon. Unselected
        // swaps orange and white and gives the icon a blue background.
        CustomJobWindowBinding binding = CustomJobWindowBinding.inflate(getLayoutInflater());
        binding.tvMarkerName.setText(title);
        if (isSelect) {
            binding.tvMarkerName.setTextColor(MyUtils.parseColor("#FFFFFF"));
            binding.llContent.getBackground().setColorFilter(MyUtils.parseColor("#FF6000"), PorterDuff.Mode.SRC_ATOP);
            binding.ivTriangleDown.getDrawable().setColorFilter(MyUtils.parseColor("#FF6000"), PorterDuff.Mode.SRC_ATOP);
            binding.ivMarkerIcon.getBackground().setColorFilter(MyUtils.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            binding.ivMarkerIcon.getDrawable().setColorFilter(MyUtils.parseColor("#FF6000"), PorterDuff.Mode.SRC_ATOP);
        } else {
            binding.tvMarkerName.setTextColor(MyUtils.parseColor("#FF6000"));
            binding.llContent.getBackground().setColorFilter(MyUtils.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            binding.ivTriangleDown.getDrawable().setColorFilter(MyUtils.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            binding.ivMarkerIcon.getBackground().setColorFilter(MyUtils.parseColor("#0078ff"), PorterDuff.Mode.SRC_ATOP);
            binding.ivMarkerIcon.getDrawable().setColorFilter(MyUtils.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        }
        return binding.getRoot();
    }


    /**
     * Draws one filter tab. Selected shows selectText in the theme's main colour, with the
     * down_select arrow tinted by the theme. Unselected shows unSelectText in color_333333, with
     * down_normal and its tint cleared.
     */
    private void setFilterSelect(boolean selected, TextView textView, String unSelectText, String selectText, ImageView ivImg) {
        if (selected) {
            textView.setText(selectText);
            textView.setTextColor(com.zendetor.job.utils.MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(ivImg);
            com.zendetor.job.utils.MyThemeUtils.setImageViewColor(ivImg);
        } else {
            textView.setText(unSelectText);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(ivImg);
            com.zendetor.job.utils.MyThemeUtils.setImageViewColorClear(ivImg);
        }
    }

    /**
     * Switches to list mode: the map tag, area filter and refresh list are shown, and the map
     * container, distance filter and list tag are hidden. setFilter(0) picks its tab from the map
     * tag's visibility set here.
     */
    private void setListLayout() {
        binding.tagMap.getRoot().setVisibility(View.VISIBLE);
        binding.tagList.getRoot().setVisibility(View.GONE);
        binding.jobDistance.getRoot().setVisibility(View.GONE);
        binding.jobArea.getRoot().setVisibility(View.VISIBLE);
        binding.srl.setVisibility(View.VISIBLE);
        binding.llMap.setVisibility(View.GONE);
    }

    /**
     * The inverse of setListLayout: the map container, list tag and distance filter are visible,
     * and the list, area filter and map tag are hidden. In this layout setFilter(0) labels the
     * distance tab.
     */
    void setMapLayout() {
        binding.tagMap.getRoot().setVisibility(View.GONE);
        binding.tagList.getRoot().setVisibility(View.VISIBLE);
        binding.jobDistance.getRoot().setVisibility(View.VISIBLE);
        binding.jobArea.getRoot().setVisibility(View.GONE);
        binding.srl.setVisibility(View.GONE);
        binding.llMap.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.title.etSearch.setVisibility(View.VISIBLE);
        binding.title.tvSearch.setVisibility(View.GONE);
        // Raised before the first load, so every map query asks for 99 jobs.
        mJobPageSize = 99;
        this.setMapLayout();
        // Settlement method choices for the salary picker when a work type other than "1" is set;
        // the empty code stands for no limit.
        mTypeCodeValues = new ArrayList<>();
        mTypeCodeValues.add(new CodeValueBean("", "不限"));
        mTypeCodeValues.add(new CodeValueBean("day", "日结"));
        mTypeCodeValues.add(new CodeValueBean("week", "周结"));
        mTypeCodeValues.add(new CodeValueBean("month", "月结"));
        mTypeCodeValues.add(new CodeValueBean("endAll", "完工结算"));
        setFilter(0, "");
        setFilter(1, "");
        setFilter(2, "");
        if (!TextUtils.isEmpty(mWorkTypeCode)) {
            setFilter(3, "筛选");
        } else {
            setFilter(3, "");
        }

        // The 3 passed to startLoc matches the only LatLngBean type the observer registered just
        // above acts on.
        initCallback(savedInstanceState);
        startLoc(3);
    }

    @Override
    public void loadData() {
        int distance;
        // Converts the radius id from kilometres to metres, so "5" gives 5000; a null or
        // non-numeric id falls back to 3000.
        try {
            distance = Integer.parseInt(mDistanceId) * 1000;
        } catch (Exception e) {
            distance = 3000;
        }
        // Every filter field goes out with each request, with empty strings and nulls passed as
        // they are.
        mViewModel.getJob(mJobPageIndex, mJobPageSize, mSiteId, mAreaId, mTradeAreaId,
                mLat, mLng, distance, mJobSubareaLeftId, mJobSubareaRightId, mSalaryLow,
                mSalaryHigh, mSalaryFace, mWelfareCode, mWorkExpCode, mEduCode, mCompanyLabelCode,
                mKeyWord, mWorkTypeCode, mFreshGraduate, mSalaryModel);
    }

    /**
     * Starts a fresh query from page 1: it empties the banner once initMap has given it an
     * adapter, forgets the selected marker and clears mHasBeenShownList, then calls loadData.
     * Filter changes, searches and qualifying camera moves all end up here.
     */
    public void onRefresh() {
        if (binding.banner.getAdapter() != null) {
            binding.banner.setDatas(null);
        }
        mLastMarker = null;
        mHasBeenShownList.clear();
        mJobPageIndex = 1;
        loadData();
    }


    @Override
    public void setListener() {
        // The list tag is hidden from the start, matching the map layout set in initData.
        binding.tagList.getRoot().setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(new BackClickListener(this));
        binding.title.tvSearch.setOnClickListener(new SearchClickListener(this));

        binding.title.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only keeps mKeyWord current; a reload waits for the IME search action or
                // another filter change.
                mKeyWord = getStringByUI(binding.title.etSearch);
            }
        });
        binding.title.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        ClickUtils.viewClick(binding.tagMap.getRoot(), new TagMapClickListener(this));
        ClickUtils.viewClick(binding.ivList, new ListToggleClickListener(this));

        // The distance tab opens MultiLabelActivity in mode 4 with the current radius id, and the
        // answer comes back as REQUEST_DISTANCE.
        binding.jobDistance.cslFilter.setOnClickListener(v -> {
            hideSoft(v);
            MultiLabelActivity.skipToType(this, 4, mDistanceId, REQUEST_DISTANCE);
        });

        binding.jobArea.cslFilter.setOnClickListener(v -> {
            hideSoft(v);
            // With sites enabled, the site-and-area chooser (mode 8) opens; otherwise the region
            // chooser opens, seeded with the trade area and area. Both answer as REQUEST_AREA, and
            // onActivityResult reads different extras for each.
            if (SystemConst.isHasSite()) { //有站点选站点
                MultiChooseActivity.skipTo(this, 8, this.mSiteId, mAreaId,
                        REQUEST_AREA);
            } else {
                JobRegionSelectActivity.skipTo(this, mTradeAreaId,
                        mAreaId, REQUEST_AREA);
            }
        });
        binding.jobSubarea.cslFilter.setOnClickListener(new SubareaClickListener(this));

        // showSalaryPicker serves as the click handler, so v is the salary tab.
        binding.jobSalary.cslFilter.setOnClickListener(this::showSalaryPicker);

        binding.jobMore.cslFilter.setOnClickListener(v -> {
            // Opens the label screen with the current welfare, experience, education, company
            // label and work type codes; results come back under REQUEST_MORE.
            hideSoft(v);
            MultiLabelActivity.skipToJob(this, mWelfareCode, mWorkExpCode, mEduCode,
                    mCompanyLabelCode, mWorkTypeCode, REQUEST_MORE);
        });
    }


    /**
     * Acts only while the search box has focus: focus is dropped first, then the keyboard is
     * hidden through the given view.
     */
    public void hideSoft(View v) {
        if (binding.title.etSearch.hasFocus()) {
            binding.title.etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(v);
        }
    }

    /**
     * Only the IME search action reloads, with the box text as the keyword. Returning false leaves
     * the event unconsumed, so the editor's default action handling still runs.
     */
    public boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = getStringByUI(binding.title.etSearch);
            onRefresh();
            hideSoft(v);

        }
        return false;
    }

    public void showSalaryPicker(View v) {
        hideSoft(v);
        // A work type other than empty or "1" switches the salary filter to settlement methods
        // drawn from mTypeCodeValues, which initData fills.
        if (!TextUtils.isEmpty(mWorkTypeCode) && !mWorkTypeCode.equals("1")) {

            // The picked code goes to mSalaryModel; the salary tab is marked selected for any
            // method except the empty no-limit entry, and either way the list reloads.
            final List<CodeValueBean> data = mTypeCodeValues;
            OptionPicker salaryOptionPicker = getOptionPicker("结算方式");
            salaryOptionPicker.setData(data);
            salaryOptionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mSalaryModel = codeValueBean.getCode();
                if (!TextUtils.isEmpty(mSalaryModel)) {
                    setFilter(2, "薪资范围");
                    onRefresh();
                } else {
                    setFilter(2, "");
                    onRefresh();
                }

            });
            // The picker opens on the current choice, or on the first entry when none matches.
            salaryOptionPicker.setDefaultPosition(getSelectIndex(mSalaryModel, data));

            salaryOptionPicker.show();

        } else {
            final List<CodeValueBean> data = SystemConst.getSalaryList(false);
            OptionPicker salaryOptionPicker = getOptionPicker("薪资范围");
            salaryOptionPicker.setData(data);
            salaryOptionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mSalaryCode = codeValueBean.getCode();
                if (!TextUtils.isEmpty(mSalaryCode)) {
                    // Codes are split as low-high, with 0 on a side meaning open. For "3000-5000",
                    // low is 3000, high is 5000 and face is "0"; for "0-5000", only the high bound
                    // is sent; for "0-0", both become null and face is "1".
                    String[] split = mSalaryCode.split("-");
                    mSalaryLow = split[0];
                    mSalaryHigh = split[1];

                    if (mSalaryLow.equals("0")) {
                        mSalaryLow = null;
                    }
                    if (mSalaryHigh.equals("0")) {
                        mSalaryHigh = null;
                    }
                    if (mSalaryLow == null & mSalaryHigh == null) {
                        mSalaryFace = "1";
                    } else {
                        mSalaryFace = "0";
                    }
                    setFilter(2, "薪资范围");
                    onRefresh();
                } else {
                    // The empty no-limit code clears every salary field.
                    mSalaryFace = "0";
                    mSalaryCode = "";
                    mSalaryLow = null;
                    mSalaryHigh = null;
                    setFilter(2, "");
                    onRefresh();
                }
            });
            salaryOptionPicker.setDefaultPosition(getSelectIndex(mSalaryCode, data));

            salaryOptionPicker.show();
        }

    }


    /**
     * Opens this screen with an empty extras bundle, from an activity here or from a fragment
     * below.
     */
    public static void skipTo(BaseActivity baseActivity) {
        baseActivity.skipIntent(MapJobActivity.class, new Bundle());
    }

    public static void skipTo(BaseFragment baseFragment) {
        baseFragment.skipIntent(MapJobActivity.class, new Bundle());
    }

    /**
     * Sets the label and selected look of one tab: 0 is distance or area, 1 category, 2 salary and
     * 3 more, while 4 and any other index change nothing. An empty hintText draws the tab
     * unselected with its default label.
     */
    public void setFilter(int index, String hintText) {
        switch (index) {
            // Tab 0 is the area tab when the map tag is visible (list layout) and the distance tab
            // otherwise.
            case 0:
                if (binding.tagMap.getRoot().getVisibility() == View.VISIBLE) {
                    setFilterSelect(!TextUtils.isEmpty(hintText), binding.jobArea.tvName, "工作区域", hintText, binding.jobArea.ivDown);
                } else {
                    setFilterSelect(!TextUtils.isEmpty(hintText), binding.jobDistance.tvName, "直线距离", hintText, binding.jobDistance.ivDown);
                }
                break;
            case 1:
                // The category label itself also counts as unselected, so passing it back leaves
                // the tab plain.
                if (!TextUtils.isEmpty(hintText) && !hintText.equals("职位分类")) {
                    setFilterSelect(true, binding.jobSubarea.tvName, "职位分类", hintText, binding.jobSubarea.ivDown);
                } else {
                    setFilterSelect(false, binding.jobSubarea.tvName, "职位分类", hintText, binding.jobSubarea.ivDown);
                }
                break;
            case 2:
                setFilterSelect(!TextUtils.isEmpty(hintText), binding.jobSalary.tvName, "薪资范围", hintText, binding.jobSalary.ivDown);
                break;
            case 3:
                setFilterSelect(!TextUtils.isEmpty(hintText), binding.jobMore.tvName, "筛选", hintText, binding.jobMore.ivDown);
                break;
            case 4:
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK: it copies the chosen values from the result extras
        // into the filter fields, updates the matching tab and reloads. An OK result is expected
        // to carry the extras its branch reads.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_AREA) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (SystemConst.isHasSite()) {
                    mSiteId = extras.getString("selectLeftIds");
                    mSiteName = extras.getString("selectLeftNames");
                    mAreaId = extras.getString("selectRightIds");
                    mAreaName = extras.getString("selectRightNames");
                    // Only the text after the first dash is shown, so "A-B" shows as "B".
                    if (mAreaName.contains("-")) {
                        mAreaName = mAreaName.substring(mAreaName.indexOf("-") + 1);
                    }
                } else {
                    // Region mode also returns coordinates, which replace the query centre without
                    // moving the camera.
                    mTradeAreaId = extras.getString("tradeAreaId");
                    mAreaId = extras.getString("jobAreaValue");
                    mAreaName = extras.getString("jobAreaLabel");
                    mLat = extras.getString("lat");
                    mLng = extras.getString("lng");

                }

                Log.d(TAG, "onActivityResult: " + mSiteName + " - " + mAreaName);
                // setFilter(0) writes to the distance tab in the map layout and to the area tab in
                // the list layout.
                setFilter(0, mAreaName);
                onRefresh();


            }
        }

        if (requestCode == REQUEST_DISTANCE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                mDistanceId = extras.getString("distance");
                mDistanceName = extras.getString("distance_value");
                setFilter(0, mDistanceName);
                if (mAMap != null) {
                    // Each distance option maps to a camera zoom: 1 km to 17, 3 km to 14.6, 5 km
                    // to 14.1, anything else to 13.5. The zoom is stored before the camera move
                    // and the reload is started here, so onCameraChangeFinish does not load again.
                    float zoom = 13.5f;
                    if ("1".equals(mDistanceId)) {
                        zoom = 17f;

                    } else if ("3".equals(mDistanceId)) {
                        zoom = 14.6f;

                    } else if ("5".equals(mDistanceId)) {
                        zoom = 14.1f;

                    }
                    // Without a stored location the camera does not move and no reload runs; a
                    // toast asks the user to reopen the screen.
                    if (!TextUtils.isEmpty(mLat) && !TextUtils.isEmpty(mLng)) {
                        LatLng latLng = new LatLng(Double.parseDouble(mLat), Double.parseDouble(mLng));
                        mZoom = zoom;
                        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
                        onRefresh();
                    } else {
                        ToastUtils.showShort("当前位置获取失败，请重新打开页面");
                    }

                } else {
                    // Before the map exists, only the radius changes and the list reloads.
                    onRefresh();
                }

            }
        }
        if (requestCode == REQUEST_SUBAREA) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                mJobSubareaLeftId = extras.getString("selectLeftIds");
                mJobSubareaRightId = extras.getString("selectRightIds");
                mJobSubareaLabel = extras.getString("selectRightNames");
                setFilter(1, mJobSubareaLabel);
                onRefresh();
            }
        }
        if (requestCode == REQUEST_MORE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                mWelfareCode = extras.getString("welfare");
                mWorkExpCode = extras.getString("workExp");
                mEduCode = extras.getString("edu");
                mCompanyLabelCode = extras.getString("companyLabel");
                mWorkTypeCode = extras.getString("workType");
                // The more tab is marked selected if any of the five codes is non-empty. This is
                // checked before "0" is normalised, so a work type of "0" alone still marks it.
                if (TextUtils.isEmpty(mWelfareCode) && TextUtils.isEmpty(mWorkExpCode)
                        && TextUtils.isEmpty(mEduCode) && TextUtils.isEmpty(mCompanyLabelCode) && TextUtils.isEmpty(mWorkTypeCode)) {
                    setFilter(3, "");
                } else {
                    setFilter(3, "筛选");
                }

                // A work type of "0" or empty means none and is stored as "". Type "1" keeps the
                // salary range and drops any settlement method; any other type drops the salary
                // range, since showSalaryPicker then offers settlement methods instead.
                if (TextUtils.isEmpty(mWorkTypeCode) || mWorkTypeCode.equals("0")) {
                    mWorkTypeCode = "";
                } else {
                    if (mWorkTypeCode.equals("1")) {
                        mSalaryModel = "";
                    } else {
                        mSalaryFace = "0";
                        mSalaryCode = "";
                        mSalaryLow = null;
                        mSalaryHigh = null;
                    }
                }
                onRefresh();


            }
        }

        // A finished job screen reporting OK triggers a reload with the current filters.
        if (requestCode == REQUEST_JOB) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view exists only after the first successful location event, so each lifecycle
        // forward is guarded.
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

    @Override
    public void onPause() {
        super.onPause();

        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is taken from its current parent, attached to the container view, destroyed
        // and then detached again; any exception along the way is swallowed so teardown carries
        // on.
        try {
            if (mMapView != null) {
                removeFromSuperview(mMapView);
                ((ViewGroup) findViewById(R.id.container)).addView(mMapView);
                mMapView.onDestroy();
                removeFromSuperview(mMapView);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Returns the index of the last entry whose code equals code, or 0 when none does, which
     * includes a null code. For example, "week" in mTypeCodeValues gives 2.
     */
    public int getSelectIndex(String code, List<CodeValueBean> typeCodeValues) {
        int selectIndex = 0;

        for (int i = 0; i < typeCodeValues.size(); i++) {
            if (typeCodeValues.get(i).getCode().equals(code)) {
                selectIndex = i;
            }
        }
        return selectIndex;
    }

}
