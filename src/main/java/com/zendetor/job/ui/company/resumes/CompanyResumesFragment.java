/*
 * Shows a company account's paged resume list with filters for area, subarea, work experience and
 * more, plus keyword search and a site switcher. Filter choices live in the fragment's fields, and
 * getResumes passes all of them to MainViewModel. onRefresh only resets the page and re-requests
 * configuration, while view-model results go to observer classes that get this fragment. Site
 * changes go through SiteChangeEvent, which resets every filter. A ResumeMatchEvent for another
 * site first switches the site and carries the match inside that event, so the match is applied
 * after the reset.
 */
package com.zendetor.job.ui.company.resumes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ChangeSiteNameEvent;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.bean.event.ResumeMatchEvent;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.http.HttpUtils;
import com.zendetor.job.utils.http.OnGetSiteHostListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import f.q.a.d.q.c.ChangeSiteClickListener;
import f.q.a.d.q.c.CompanyInfoObserver;
import f.q.a.d.q.c.ConfigObserver;
import f.q.a.d.q.c.DictBeanObserver;
import f.q.a.d.q.c.EditorActionListener;
import f.q.a.d.q.c.ItemClickListener;
import f.q.a.d.q.c.MyCompanyObserver;
import f.q.a.d.q.c.ResumeIntentClickListener;
import f.q.a.d.q.c.ResumesObserver;
import f.q.a.d.q.c.SwitchObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own pull-to-refresh and load-more listener; setListener registers it on the swipe
 * layout and the adapter.
 */
public class CompanyResumesFragment extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "CompanyResumesFragment";
    /**
     * Each picker screen has its own request code so onActivityResult can tell which filter result
     * came back.
     */
    public static final int REQUEST_AREA = 0x01;
    public static final int REQUEST_SUBAREA = 0x02;
    public static final int REQUEST_EXP = 0x03;
    public static final int REQUEST_MORE = 0x04;
    public static final int REQUEST_RESUME_DETAIL = 0x05;
    public static final int REQUEST_MY_RESUME = 0x06;
    /**
     * The page is 1-based: onRefresh puts it back to 1 and onLoadMore adds one before each request
     * for another 20 items.
     */
    int mPageIndex = 1;
    int mPageSize = 20;
    /**
     * Site id for the query; the SiteChangeEvent handler clears it and the area picker sets it
     * when a site is present.
     */
    private String mSiteId = "";
    private String mJobAreaCode = "";
    private String mJobAreaLabel = "";
    /**
     * Both subarea ids go to the query together; setResumeMatchEventData sets the right id to the
     * negated left id.
     */
    public String mJobSubareaLeftId = "";
    public String mJobSubareaRightId = "";

    public String mJobSubareaLabel = "";
    /**
     * "-1" is the value for no experience filter; a reset sets it, and so does a matched work_exp
     * of 0.
     */
    private String mExpIds = "-1";
    private String mExpName = "";
    /**
     * Codes of "0" are the defaults that a site change and a missing edu in a match restore.
     */
    private String mAgeCode = "0";
    private String mEduCode = "0";
    private String mPhotoCode = "0";
    private String mGenderCode = "0";
    private String mInstantCode = "0";
    private String mWorkTypeCode = "0";
    /**
     * Null until the first text change or search; a site change sets it to an empty string.
     */
    private String mKeyWord;
    /**
     * Read only as the site picker's starting position.
     */
    int mCityIndex;
    DictBean mDictBean;
    ConfigBean mConfigBean;
    /**
     * Stays null until a LatLngBean event arrives; the ChangeSiteNameEvent handler exits early
     * while it is null.
     */
    LatLngBean mLatLngBean;
    String mCurrentCityName = "";

    /**
     * Cleared on every refresh along with the page reset.
     */
    List<Integer> mHasBeenShownList = new ArrayList<>();
    //=====recyclerView
    BinderAdapter mBinderAdapter;


    /**
     * Shows a filter tab as selected, with the chosen text, the theme colour and the selected
     * arrow, or as unselected, with its default caption, grey text and the plain arrow.
     */
    private void setFilterSelect(boolean isSelect,
                                 TextView textView,
                                 String defaultText,
                                 String selectText,
                                 ImageView imageView) {
        LogUtils.v("selectText : " + selectText);
        LogUtils.v("selectText defaultText : " + defaultText);

        if (isSelect) {
            // Any chosen label that contains "全部" is shown as just "全部", so a label such as "X全部"
            // is shortened.
            if (selectText.contains("全部")) {
                selectText = "全部";
            }
            textView.setText(selectText);
            textView.setTextColor(MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(imageView);
            MyThemeUtils.setImageViewColor(imageView);
        } else {
            textView.setText(defaultText);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(imageView);
            MyThemeUtils.setImageViewColorClear(imageView);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Kept in the base class field so base refresh handling can reach the swipe layout.
        mSwipeRefreshLayout = binding.srl;
        binding.titleCompanyResumes.search.tvSearch.setVisibility(View.GONE);
        binding.titleCompanyResumes.search.etSearch.setVisibility(View.VISIBLE);
        binding.titleCompanyResumes.search.etSearch.setHint("搜索简历");


        binding.titleCompanyResumes.tvChange.setText("我要求职");
        MyThemeUtils.setImageViewColor(binding.titleCompanyResumes.ivChange);
        MyThemeUtils.setTextViewColor(binding.titleCompanyResumes.tvChange);
        Glide.with(this).load(R.drawable.resuem_job).into(binding.titleCompanyResumes.ivChange);

        // Integer.parseInt throws on a non-numeric value; any number other than 1, 2 or 3
        // registers no binder for resume items.
        int type = Integer.parseInt(WelcomeActivity.resumeListViewType);
        mBinderAdapter = new BinderAdapter();
        switch (type) {
            case 1:
                mBinderAdapter.addItemBinder(ResumesBean.Items.class, new ResumesBinder());
                break;
            case 2:
                mBinderAdapter.addItemBinder(ResumesBean.Items.class, new ResumesBinder2());
                break;
            case 3:
                mBinderAdapter.addItemBinder(ResumesBean.Items.class, new ResumesBinder3());
                break;
        }

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // All four tabs start unselected; each empty value makes setFilter show the default
        // caption.
        setFilter(0, "");
        setFilter(1, "");
        setFilter(2, "");
        setFilter(3, "");

        // A site change clears every filter, the keyword and the search box, so results from the
        // old site's filters never carry over.
        LiveEventBus.get(SiteChangeEvent.class).observe(this, siteChangeEventEvent -> {
            mSiteId = "";
            mJobAreaCode = "";
            mJobAreaLabel = "";
            mJobSubareaLeftId = "";
            mJobSubareaRightId = "";
            mJobSubareaLabel = "";
            mExpIds = "-1";
            mExpName = "";
            mAgeCode = "0";
            mEduCode = "0";
            mPhotoCode = "0";
            mGenderCode = "0";
            mInstantCode = "0";
            mWorkTypeCode = "0";
            mKeyWord = "";
            binding.titleCompanyResumes.search.etSearch.setText("");
            setFilter(0, "");
            setFilter(1, "");
            setFilter(2, "");
            setFilter(3, "");

            // A match that came with the site change sets its filters and refreshes itself;
            // otherwise a plain refresh runs.
            ResumeMatchEvent resumeMatchEvent = siteChangeEventEvent.resumeMatchEvent;
            if (resumeMatchEvent != null) {
                setResumeMatchEventData(resumeMatchEvent);
            } else {
                onRefresh();
            }

            // Assumes the host is MainActivity; the cast fails with any other host activity.
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.startLoc(4);
        });

        mViewModel.getConfigLiveData().observe(this, new ConfigObserver(CompanyResumesFragment.this));

        // The host lookup is asynchronous; a non-empty url is stored in SystemConst for later use.
        HttpUtils.getSiteHost(new OnGetSiteHostListener() {
            @Override
            public void onSiteHost(String host, String url) {
                // The toast shows only when neither a stored site url nor a new one exists; an
                // empty new url never overwrites a stored one.
                if (TextUtils.isEmpty(url)) {
                    if (TextUtils.isEmpty(SystemConst.getSiteUrl())) {
                        ToastUtils.showShort("获取域名配置失败，分享链接可能失效");
                    }
                    return;
                }
                SystemConst.setSiteUrl(url);
            }
        });

        // A match for the current site, or one with no site id, is applied directly. A match for
        // another site first switches the site.
        LiveEventBus.get(ResumeMatchEvent.class).observe(this, new Observer<ResumeMatchEvent>() {
            @Override
            public void onChanged(ResumeMatchEvent resumeMatchEvent) {
                Integer site_id = resumeMatchEvent.site_id;

                int siteId = SystemConst.getSiteId();

                LogUtils.v("siteInfo : ----------------206");
                if (site_id != null) {

                    // The int site id is compared with the unboxed event id; site_id was checked
                    // for null just above, so unboxing is safe here.
                    if (siteId != site_id) {
                        DictBean.SITELIST siteInfo = null;
                        // The loop needs mDictBean loaded and a list entry with this id; otherwise
                        // the event is dropped.
                        if (mDictBean == null) {
                            return;
                        }
                        for (DictBean.SITELIST sl : mDictBean.getSITE_LIST()) {
                            if (sl.getId() == site_id) {
                                siteInfo = sl;
                                break;
                            }
                        }
                        if (siteInfo == null) {
                            return;
                        }
                        LogUtils.v("siteInfo : " + siteInfo.getName());

                        // Stores the new site globally and updates the title before the reset, so
                        // refreshed data uses the new site.
                        SystemConst.setSiteId(siteInfo.getId());
                        binding.titleCompanyResumes.tvCity.setText(siteInfo.getName());

                        // The match rides inside the SiteChangeEvent; the reset handler then calls
                        // setResumeMatchEventData, so the match is not cleared by the reset.
                        SiteChangeEvent siteChangeEvent = new SiteChangeEvent();
                        siteChangeEvent.resumeMatchEvent = resumeMatchEvent;

                        LiveEventBus.get(SiteChangeEvent.class).post(siteChangeEvent);
                        return;
                    }
                }

                // Also reached when the event has no site id.
                setResumeMatchEventData(resumeMatchEvent);
            }
        });

        mViewModel.getResumesLiveData().observe(this, new ResumesObserver(CompanyResumesFragment.this));
        mViewModel.getDictBeanLiveData().observe(this, new DictBeanObserver(CompanyResumesFragment.this));
        mViewModel.getSwitchLiveData().observe(this, new SwitchObserver(CompanyResumesFragment.this));
        mViewModel.getMyCompanyLiveData().observe(this, new MyCompanyObserver(CompanyResumesFragment.this));
        mViewModel.getCompanyInfoLiveData().observe(this, new CompanyInfoObserver(CompanyResumesFragment.this));
        // Company-specific data is requested only for company accounts; configuration is always
        // requested and the loading view shows until a result arrives.
        if (isCompanyAccount()) {
            mViewModel.getMyCompany();
            mViewModel.getCompanyInfo();
            mViewModel.getSwitch();
        }
        mViewModel.getConfig();
        showLoading();
    }

    /**
     * Replaces the area, subarea, experience and education filters with the match's values; a null
     * value clears that filter. The keyword and the other "more" codes are left unchanged, and the
     * method ends with a refresh.
     */
    private void setResumeMatchEventData(ResumeMatchEvent resumeMatchEvent) {
        Integer regions = resumeMatchEvent.regions;
        String regions_value = resumeMatchEvent.regions_value;


        if (regions != null) {
            mJobAreaCode = String.valueOf(regions);
            mJobAreaLabel = regions_value;
            setFilter(0, mJobAreaLabel);
        } else {
            mJobAreaCode = "";
            mJobAreaLabel = "";
            setFilter(0, "");
        }

        Integer info_subarea = resumeMatchEvent.info_subarea;
        String info_subarea_value = resumeMatchEvent.info_subarea_value;

        if (info_subarea != null) {
            mJobSubareaLeftId = String.valueOf(info_subarea);
            // For info_subarea 12, the left id is "12" and the right id is "-12".
            mJobSubareaRightId = String.valueOf(-resumeMatchEvent.info_subarea);
            mJobSubareaLabel = info_subarea_value;
            setFilter(1, mJobSubareaLabel);
        } else {
            mJobSubareaLeftId = "";
            mJobSubareaRightId = "";
            mJobSubareaLabel = "";
            setFilter(1, "");
        }

        Integer work_exp = resumeMatchEvent.work_exp;
        String work_exp_value = resumeMatchEvent.work_exp_value;

        if (work_exp != null) {
            // A work_exp of 0 maps to "-1", the no-filter value, so 0 and 3 give "-1" and "3".
            mExpIds = work_exp == 0 ? "-1" : String.valueOf(resumeMatchEvent.work_exp);
            mExpName = work_exp_value;
            setFilter(2, mExpName);
        } else {
            mExpIds = "-1";
            mExpName = "";
            setFilter(2, "");
        }

        Integer edu = resumeMatchEvent.edu;

        if (edu != null) {
            mEduCode = String.valueOf(edu);
            // Only edu comes from the match, and any non-null edu marks the "more" tab selected
            // with its default caption.
            setFilter(3, "更多");
        } else {
            mEduCode = "0";
            setFilter(3, "");
        }

        onRefresh();
    }

    @Override
    public void loadData() {

    }

    /**
     * Needs mLatLngBean to be set, because the message text reads its city. Confirming switches to
     * the given site, records its name and posts a SiteChangeEvent, which resets filters and
     * refreshes.
     */
    final void showChangeSitePop(DictBean.SITELIST finalSiteList) {
        PopuViewTips.getInstance(getContext()).showDialog("",
                "您当前定位是  " + mLatLngBean.getCity(), 160, R.layout.layout_change_site, new PopuViewTips.ChangeSiteListener() {
                    @Override
                    public void changeSite() {
                        SystemConst.setSiteId(finalSiteList.getId());
                        binding.titleCompanyResumes.tvCity.setText(finalSiteList.getName());
                        mCurrentCityName = finalSiteList.getName();
                        LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
                        PopuViewTips.getInstance(getContext()).dismissDialog();
                    }
                });
    }

    /**
     * Only the search action reads the box and refreshes. Returning false in every case lets the
     * editor keep its own handling too.
     */
    public boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//如果实现需要处理事件，返回true；但如果是输入事件，不管是否处理都必须放回false
            mKeyWord = getStringByUI(binding.titleCompanyResumes.search.etSearch);
            onRefresh();
        }
        return false;
    }

    /**
     * Sends the current page and every filter field to the view model in one call; the results go
     * to ResumesObserver.
     */
    public void getResumes() {
        mViewModel.getResumes(mPageIndex,
                mPageSize,
                mSiteId,
                mJobAreaCode,
                mJobSubareaLeftId,
                mJobSubareaRightId,
                mExpIds,
                mAgeCode,
                mEduCode,
                mPhotoCode,
                mGenderCode,
                mInstantCode,
                mWorkTypeCode,
                mKeyWord);
    }

    @Override
    public FragmentCompanyResumesBinding getViewBinding() {
        return FragmentCompanyResumesBinding.inflate(getLayoutInflater());
    }

    /**
     * Does nothing unless the search box has focus, so scrolls and taps elsewhere close the
     * keyboard only while it is in use.
     */
    public void hideSoft(View v) {
        if (binding.titleCompanyResumes.search.etSearch.hasFocus()) {
            binding.titleCompanyResumes.search.etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(v);
        }
    }

    /**
     * The picker lists mDictBean's sites, so the dictionary must be loaded first. A pick saves the
     * site id globally, updates the title and posts a SiteChangeEvent, which clears filters and
     * reloads.
     */
    public void showSitePicker(View v) {
        hideSoft(v);
        OptionPicker picker = getOptionPicker("选择分站");
        picker.setOnOptionPickedListener((index, item) -> {
            DictBean.SITELIST sitelist = (DictBean.SITELIST) item;

            SystemConst.setSiteId(sitelist.getId());
            binding.titleCompanyResumes.tvCity.setText(sitelist.getName());
            mCurrentCityName = sitelist.getName();

            LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
        });

        picker.setData(mDictBean.getSITE_LIST());
        picker.setDefaultPosition(mCityIndex);
        picker.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results can arrive after the view is gone; every branch below writes to binding.
        if (binding == null) {
            return;
        }

        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // With sites, the picker returns site and area ids plus a name; without them, it
            // returns only the area value and label.
            if (SystemConst.isHasSite()) {
                mSiteId = bundle.getString("selectLeftIds");
                mJobAreaCode = bundle.getString("selectRightIds");
                mJobAreaLabel = bundle.getString("selectRightNames");
                // Keeps only the text after the first hyphen, so "A-B" becomes "B" and "A-B-C"
                // becomes "B-C".
                if (mJobAreaLabel.contains("-")) {
                    mJobAreaLabel = mJobAreaLabel.substring(mJobAreaLabel.indexOf("-") + 1);
                }
            } else {
                mJobAreaCode = bundle.getString("jobAreaValue");
                mJobAreaLabel = bundle.getString("jobAreaLabel");
            }

            setFilter(0, mJobAreaLabel);

            onRefresh();
        }

        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mJobSubareaLeftId = bundle.getString("selectLeftIds");
            mJobSubareaRightId = bundle.getString("selectRightIds");
            mJobSubareaLabel = bundle.getString("selectRightNames");
            setFilter(1, mJobSubareaLabel);
            onRefresh();
        }

        if (requestCode == REQUEST_EXP && resultCode == Activity.RESULT_OK) {
            mExpIds = data.getStringExtra("id");
            mExpName = data.getStringExtra("name");
            setFilter(2, mExpName);
            onRefresh();
        }

        if (requestCode == REQUEST_MORE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mAgeCode = bundle.getString("age");
            mEduCode = bundle.getString("edu");
            mPhotoCode = bundle.getString("photo");
            mGenderCode = bundle.getString("gender");
            mInstantCode = bundle.getString("instant");
            mWorkTypeCode = bundle.getString("workType");

            // A code counts as set when it is non-empty, so "0" also counts; any set code marks
            // the tab with its caption.
            if (!TextUtils.isEmpty(mAgeCode) || !TextUtils.isEmpty(mEduCode) || !TextUtils.isEmpty(mPhotoCode)
                    || !TextUtils.isEmpty(mGenderCode) || !TextUtils.isEmpty(mInstantCode) || !TextUtils.isEmpty(mWorkTypeCode)) {
                setFilter(3, "更多");
            } else {
                setFilter(3, "");
            }

            onRefresh();
        }

        // Returning from a resume detail or the user's own resume with RESULT_OK reloads the list
        // from page 1.
        if (requestCode == REQUEST_RESUME_DETAIL && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }

        if (requestCode == REQUEST_MY_RESUME && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so the request asks for the next page.
        mPageIndex++;
        getResumes();
    }

    @Override
    public void onRefresh() {
        // The resume request itself is not made here; refresh only resets paging and asks for
        // configuration again.
        mHasBeenShownList.clear();
        mPageIndex = 1;
        mViewModel.getConfig();
    }

    /**
     * Index 0 is area, 1 subarea, 2 experience and 3 more; other indexes and a missing view are
     * ignored.
     */
    public void setFilter(int index, String value) {
        if (binding == null) {
            return;
        }
        switch (index) {
            case 0:
                boolean showLable = !TextUtils.isEmpty(value);
                setFilterSelect(showLable, binding.resumeArea.tvName,
                        "求职区域", value, binding.resumeArea.ivDown);
                break;
            case 1:
                // A value equal to the tab's own default caption also counts as unselected.
                boolean showLable2 = !TextUtils.isEmpty(value) && !value.equals("求职意向");
                setFilterSelect(showLable2, binding.resumeIntent.tvName,
                        "求职意向", value, binding.resumeIntent.ivDown);
                break;
            case 2:
                boolean showLable3 = !TextUtils.isEmpty(value);
                setFilterSelect(showLable3, binding.resumeExp.tvName,
                        "工作经验", value, binding.resumeExp.ivDown);
                break;
            case 3:
                boolean showLable4 = !TextUtils.isEmpty(value);
                setFilterSelect(showLable4, binding.resumeMore.tvName,
                        "更多", value, binding.resumeMore.ivDown);
                break;
        }
    }

    @Override
    public void setListener() {

        // Needs initData to have run first, since the swipe layout and adapter are created there.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        binding.titleCompanyResumes.cslCity.setOnClickListener(this::showSitePicker);

        binding.titleCompanyResumes.search.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the keyword in step with every edit, so a refresh started another way also
                // uses the current text.
                mKeyWord = getStringByUI(binding.titleCompanyResumes.search.etSearch);
            }
        });

        binding.titleCompanyResumes.search.etSearch.setOnEditorActionListener(new EditorActionListener(CompanyResumesFragment.this));

        // Any scroll state change hides the keyboard when the search box is focused.
        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideSoft(binding.rl);
            }

        });

        binding.titleCompanyResumes.cslChange.setOnClickListener(new ChangeSiteClickListener(CompanyResumesFragment.this));

        binding.resumeArea.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // With sites, the multi-choose screen starts from the activity with request code 1,
            // the same value as REQUEST_AREA. Without sites, the region screen starts from this
            // fragment.
            if (SystemConst.isHasSite()) {
                LogUtils.v("1111-------------");
                MultiChooseActivity.skipTo(getActivity(),
                        8, mSiteId, mJobAreaCode, 1);
            } else {
                LogUtils.v("22222-------------");
                JobRegionSelectActivity.skipTo(CompanyResumesFragment.this,
                        String.valueOf(mJobAreaCode), REQUEST_AREA);
            }
        });

        binding.resumeIntent.cslFilter.setOnClickListener(new ResumeIntentClickListener(CompanyResumesFragment.this));

        binding.resumeExp.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            CompanyLabelFilterActivity.skipTo(getActivity(), 2,
                    mExpIds, REQUEST_EXP);
        });

        binding.resumeMore.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            MultiLabelActivity.skipToCompany(getActivity(), mAgeCode, mEduCode, mPhotoCode, mGenderCode, mInstantCode, mWorkTypeCode, REQUEST_MORE);
        });

        mBinderAdapter.setOnItemClickListener(new ItemClickListener(CompanyResumesFragment.this));

        // Only stores the latest location; the site-name and change-site handlers read it later.
        LiveEventBus.get(LatLngBean.class).observe(this, latLngBean -> {
            mLatLngBean = latLngBean;
            LogUtils.v("mLatLngBean.isNormal() : " + mLatLngBean.getLat() + "     " + latLngBean.getLng());

            LogUtils.v("mLatLngBean.getType() : " + mLatLngBean.getType());

        });

        // Offers a site switch when the located city matches a site name; it needs mDictBean
        // loaded and exits if no location is known yet.
        LiveEventBus.get(ChangeSiteNameEvent.class).observe(this, siteChangeEvent -> {
            LogUtils.v("mLatLngBean.getCity493 -------------229 " + mLatLngBean);
            if (mLatLngBean == null) {
                LogUtils.v("mLatLngBean.getCity() -------------229 " + mLatLngBean);
                return;
            }
            List<DictBean.SITELIST> siteList = mDictBean.getSITE_LIST();

            boolean locAddressInSiteList = false;
            DictBean.SITELIST siteInfo = null;
            // Names match when either contains the other. With no break, the last matching site
            // wins; for a city "X市" and a site "X", that site is chosen.
            for (DictBean.SITELIST sitelist : siteList) {
                com.blankj.utilcode.util.LogUtils.d("sitelist.getName() : " + sitelist.getName());
                if (mLatLngBean.getCity().contains(sitelist.getName()) || sitelist.getName().contains(mLatLngBean.getCity())) {
                    locAddressInSiteList = true;
                    siteInfo = sitelist;
                }
            }

            LogUtils.v("mLatLngBean.getCity() -------locAddressInSiteList------ " + locAddressInSiteList);
            if (!locAddressInSiteList) {
                LogUtils.v("mLatLngBean.getCity() -------------229 " + mLatLngBean);
                LogUtils.v("定位的位置不在站点列表中");
                return;
            }

            // Waits one second on the current thread's looper before running the prompt step with
            // the matched site.
            new Handler().postDelayed(new CompanyResumesFragmentClosure10(this, siteInfo), 1000);
        });
    }
}
