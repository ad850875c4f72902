/*
 * Shows a paged, filterable list of jobs. Each filter (work area, job category, salary or
 * settlement mode, extra labels) and the search keyword lives in a field, and any change resets
 * paging and calls loadData, which sends every field to MainViewModel.getJob. Filter choices come
 * back from picker dialogs or from activities started with the REQUEST_* codes. onActivityResult
 * handles those results, and setFilter updates the filter headers. Results arrive through the view
 * model's job live data observed in initCallback; swipe refresh restarts at page 1 and the
 * adapter's load-more advances the page.
 */
package com.zendetor.job.ui.person.job.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.FragmentJobBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.home.adapter.JobImmediateBinder;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

public class JobFragment extends BaseFragment<MainViewModel, FragmentJobBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "JobFragment";
    /**
     * Argument keys read in initData; when the fragment gets any arguments it runs as a
     * search-result screen with a back button.
     */
    public static final String KEY_WORD = "keyWord";
    public static final String JOB_TYPE = "jobType";

    /**
     * Request codes matched in onActivityResult; only results with RESULT_OK change state, and
     * REQUEST_JOB just reloads the list.
     */
    public static final int REQUEST_AREA = 1;
    public static final int REQUEST_SUBAREA = 2;
    public static final int REQUEST_MORE = 3;
    public static final int REQUEST_JOB = 4;
    /**
     * Holds top (immediate) job items and regular job items, each drawn by a binder chosen in
     * initData; JobFragmentClosure fills it with response data.
     */
    BinderAdapter mJobAdapter;

    private String mKeyWord;
    private String mLat;
    private String mLng;
    private int mFreshGraduate;
    /**
     * 1-based page to request; onRefresh resets it to 1, onLoadMore increments it, and the
     * response handler overwrites it with the page index the server returns.
     */
    int mJobPageIndex = 1;
    /**
     * Page size sent with each request; a response with fewer raw items than this ends load-more.
     */
    int mJobPageSize = 10;
    /**
     * Ids of jobs already in the list for the current query, so a job repeated on a later page is
     * not added twice; cleared on refresh and on any page-1 response.
     */
    List<Integer> mHasBeenShownList = new ArrayList<>();

    public String mSiteId;
    public String mAreaId;
    private String mTradeAreaId;
    /**
     * Category ids and label default to empty so the first request carries no category and the
     * header shows its default title.
     */
    public String mJobSubareaLeftId = "";
    public String mJobSubareaRightId = "";
    public String mSiteName;
    public String mAreaName;
    public String mJobSubareaLabel = "";

    private String mSalaryCode;
    private String mWelfareCode;
    private String mWorkExpCode;
    private String mEduCode;
    private String mCompanyLabelCode;
    private List<CodeValueBean> mTypeCodeValues;

    /**
     * Salary bounds parsed from the picked salary code, where null means no bound; mSalaryFace is
     * "1" only when both bounds were zero. mWorkTypeCode decides which salary picker appears, and
     * mSalaryModel holds the settlement choice made in the other picker.
     */
    private String mSalaryLow;
    private String mSalaryHigh;
    private String mSalaryFace = "0";
    private String mWorkTypeCode = "";
    private String mSalaryModel = "";

    @Override
    public FragmentJobBinding getViewBinding() {
        return FragmentJobBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        // When the view model is not yet available the request is skipped, not queued.
        if (mViewModel == null) {
            return;
        }

        // Every filter field is sent as stored, so null and empty values both reach getJob; the
        // constant 3000 is passed unchanged on every call.
        mViewModel.getJob(mJobPageIndex, mJobPageSize, mSiteId, mAreaId,
                mTradeAreaId, mLat, mLng, 3000, mJobSubareaLeftId,
                mJobSubareaRightId, mSalaryLow, mSalaryHigh,mSalaryFace, mWelfareCode,
                mWorkExpCode, mEduCode, mCompanyLabelCode, mKeyWord, mWorkTypeCode,
                mFreshGraduate, mSalaryModel);
    }

    /**
     * Called once from initData before the first loadData, so both observers are in place before
     * any response arrives; both are tied to this fragment's lifecycle.
     */
    private void initCallback() {
        // 地区变化
        LiveEventBus.get(SiteChangeEvent.class).observe(this, event -> clearRefresh());

        mViewModel.getJobLiveData().observe(this, new JobLiveDataObserver(this));
    }

    /**
     * Runs on a site change: drops every area, category, salary, label and keyword filter, resets
     * the four headers to their default titles, and reloads page 1. Clearing the search text also
     * fires the text watcher, which re-reads mKeyWord from the now empty box.
     */
    private void clearRefresh() {
        mSiteId = "";
        mSiteName = "";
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
        mKeyWord = "";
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
     * A selected header shows the chosen name in the theme's main color with the selected arrow.
     * An unselected one falls back to its default title, grey text and the normal arrow with its
     * tint cleared.
     */
    private void setFilterSelect(boolean isSelect, TextView tvName, String title, String name, ImageView icon) {
        if (isSelect) {
            tvName.setText(name);
            tvName.setTextColor(MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(icon);
            MyThemeUtils.setImageViewColor(icon);
        } else {
            tvName.setText(title);
            tvName.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(icon);
            MyThemeUtils.setImageViewColorClear(icon);
        }
    }

    /**
     * Opens the salary-range list when no work type is set or it is "1", otherwise the
     * settlement-mode list built in initData. Each choice updates its own fields, marks or clears
     * header 2, and reloads page 1.
     */
    public void onSalaryFilterClick(View view){
        hideSoft(view);
        if (TextUtils.isEmpty(mWorkTypeCode) || mWorkTypeCode.equals("1")){
            List<CodeValueBean> list = SystemConst.getSalaryList(false);
            OptionPicker picker = getOptionPicker("薪资范围");
            picker.setData(list);
            // called with the picked position and item
            picker.setOnOptionPickedListener((index, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                if (!TextUtils.isEmpty(codeValueBean.getCode())) {
                    // A non-empty code must hold two parts around '-'. For example "0-5000" gives
                    // mSalaryLow null and mSalaryHigh "5000", so mSalaryFace stays "0"; a code
                    // whose parts are both "0" nulls both bounds and sets mSalaryFace to "1".
                    String[] split = codeValueBean.getCode().split("-");

                    mSalaryCode = codeValueBean.getCode();
                    mSalaryLow = split[0];
                    mSalaryHigh = split[1];
                    if (mSalaryLow.equals("0")){
                        mSalaryLow = null;
                    }
                    if (mSalaryHigh.equals("0")){
                        mSalaryHigh = null;
                    }
                    if (mSalaryLow == null && mSalaryHigh == null) {
                        mSalaryFace = "1";
                    }else {
                        mSalaryFace = "0";
                    }
                    setFilter(2, "薪资范围");
                    onRefresh();
                } else {
                    mSalaryFace = "0";
                    mSalaryCode = "";
                    mSalaryLow = null;
                    mSalaryHigh = null;
                    setFilter(2, "");
                    onRefresh();
                }
            });
            // Reopens on the previously chosen entry; getSelectIndex falls back to the first row
            // when nothing matches.
            picker.setDefaultPosition(getSelectIndex(mSalaryCode, list));
            picker.show();
        }else {
            OptionPicker picker = getOptionPicker("结算方式");
            picker.setData(mTypeCodeValues);
            picker.setOnOptionPickedListener((index, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;

                // Only mSalaryModel changes here and the salary range fields keep their values;
                // the first entry, with an empty code, clears the header.
                mSalaryModel = codeValueBean.getCode();
                if (!TextUtils.isEmpty(mSalaryModel)) {
                    setFilter(2, "薪资范围");
                    onRefresh();
                } else {
                    setFilter(2, "");
                    onRefresh();
                }
            });
            picker.setDefaultPosition(getSelectIndex(mSalaryModel, mTypeCodeValues));
            picker.show();
        }
    }

    /**
     * Only the keyboard's search action reloads; typing just updates mKeyWord through the text
     * watcher. Returning false in both cases leaves the event unconsumed.
     */
    public boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = getStringByUI(binding.title.etSearch);
            onRefresh();
            hideSoft(v);
            return false;
        }
        return false;
    }

    /**
     * Linear scan that returns the index of the last entry whose code equals key, or 0 if none
     * does, including when key is null. Each entry's code must be non-null.
     */
    public int getSelectIndex(String key, List<CodeValueBean> list) {
        int selectPos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(key)) {
                selectPos = i;
            }
        }
        return selectPos;
    }

    /**
     * The keyboard is only hidden when the search box holds focus, and focus is cleared first.
     */
    public void hideSoft(View v){
        if (!binding.title.etSearch.hasFocus()) {
            //如果不是输入法点的清空是不需要关闭的
        } else {
            binding.title.etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(v);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // By default the editable search box is shown; when arguments are present the fragment
        // switches to the read-only keyword label with a back button.
        binding.title.etSearch.setVisibility(View.VISIBLE);
        binding.title.tvSearch.setVisibility(View.GONE);
        mSwipeRefreshLayout = binding.srl;

        Bundle bundle = getArguments();

        if (bundle != null) {
            mKeyWord = bundle.getString(KEY_WORD);
            mLat = bundle.getString("lat");
            mLng = bundle.getString("lng");
            // Missing keys leave the string fields null and mFreshGraduate 0.
            mFreshGraduate = bundle.getInt("fresh_graduate");
            mWorkTypeCode = bundle.getString(JOB_TYPE);

            binding.ivBack.setVisibility(View.VISIBLE);
            binding.title.etSearch.setVisibility(View.GONE);
            binding.title.tvSearch.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mKeyWord)){
                binding.title.tvSearch.setText(mKeyWord);
            }
        }

        // The global list style must be a numeric string, or parseInt throws. Values other than 1,
        // 2 or 3 register no binders for either item type.
        int jobListViewType = Integer.parseInt(WelcomeActivity.jobListViewType);

        ConfigBean config = SystemConst.getConfig();
        mJobAdapter = new BinderAdapter();
        switch (jobListViewType) {
            case 1:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.transparent));
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder(R.color.transparent));
                break;
            case 2:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder2Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder2());
                break;
            case 3:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder3Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder3());
                break;
        }

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mJobAdapter);

        // Settlement-mode options for the second salary picker; the first entry has an empty code
        // and means no limit.
        mTypeCodeValues = new ArrayList<>();
        mTypeCodeValues.add(new CodeValueBean("", "不限"));
        mTypeCodeValues.add(new CodeValueBean("day", "日结"));
        mTypeCodeValues.add(new CodeValueBean("week", "周结"));
        mTypeCodeValues.add(new CodeValueBean("month", "月结"));
        mTypeCodeValues.add(new CodeValueBean("endAll", "完工结算"));

        // The list tag is hidden in both cases; the map tag shows only when both map flags in the
        // config are on.
        if (config.isMap_switch() && config.isMap_for_work()) {
            binding.tagList.getRoot().setVisibility(View.GONE);
            binding.tagMap.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.tagList.getRoot().setVisibility(View.GONE);
            binding.tagMap.getRoot().setVisibility(View.GONE);
        }

        // Headers start unselected except two. The category header shows any label already set,
        // and the more-filters header is marked when a job type came in through the arguments.
        setFilter(0, "");
        setFilter(1, mJobSubareaLabel);
        setFilter(2, "");
        if (TextUtils.isEmpty(mWorkTypeCode)){
            setFilter(3, "");
        }else {
            setFilter(3, "筛选");
        }

        // Observers are registered before the first request so its response is not missed.
        initCallback();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results can arrive after the view is gone; nothing is updated then.
        if (binding == null) {
            return;
        }

        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            // Precondition: a RESULT_OK result carries an intent with these extras.
            Bundle bundle = data.getExtras();
            // Site mode returns site and area ids and names. Otherwise a trade area, an area and
            // coordinates come back, and the coordinates replace mLat and mLng.
            if (SystemConst.isHasSite()) {
                mSiteId = bundle.getString("selectLeftIds");
                mSiteName = bundle.getString("selectLeftNames");

                mAreaId = bundle.getString("selectRightIds");
                mAreaName = bundle.getString("selectRightNames");

                // Header text is trimmed: "A-B" shows "B", and "A-不限" falls back to "A". A name
                // without '-' that starts with "全部" is cleared so the header shows its default
                // title.
                if (mAreaName.contains("-")) {
                    String areaName = mAreaName.substring(mAreaName.indexOf("-") + 1);

                    if (areaName.equals("不限")) {
                        areaName = mAreaName.substring(0, mAreaName.indexOf("-"));
                    }
                    mAreaName = areaName;
                } else {
                    if (mAreaName.startsWith("全部")) {
                        mAreaName = "";
                    }
                }
            } else {
                mTradeAreaId = bundle.getString("tradeAreaId");
                mAreaId = bundle.getString("jobAreaValue");
                mAreaName = bundle.getString("jobAreaLabel");
                mLat = bundle.getString("lat");
                mLng = bundle.getString("lng");
            }
            LogUtils.d("onActivityResult: " + mSiteName + " - " + mAreaName + "  mAreaId : " + mAreaId + "   mSiteId :" + mSiteId);

            setFilter(0, mAreaName);
            onRefresh();
        }

        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // Category ids and label replace the previous ones; setFilter treats an empty label or
            // the default title as no selection.
            mJobSubareaLeftId = bundle.getString("selectLeftIds");
            mJobSubareaRightId = bundle.getString("selectRightIds");
            mJobSubareaLabel = bundle.getString("selectRightNames");

            setFilter(1, mJobSubareaLabel);
            onRefresh();
        }

        if (requestCode == REQUEST_MORE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mWelfareCode = bundle.getString("welfare");
            mWorkExpCode = bundle.getString("workExp");
            mEduCode = bundle.getString("edu");
            mCompanyLabelCode = bundle.getString("companyLabel");
            mWorkTypeCode = bundle.getString("workType");

            // Header 3 is marked when any of the five returned codes is non-empty; this runs
            // before the work type is normalized below, so "0" counts as set here.
            if (TextUtils.isEmpty(mWelfareCode) && TextUtils.isEmpty(mWorkExpCode) &&
                    TextUtils.isEmpty(mEduCode) && TextUtils.isEmpty(mCompanyLabelCode) &&
                    TextUtils.isEmpty(mWorkTypeCode)) {
                setFilter(3, "");
            } else {
                setFilter(3, "筛选");
            }

            // Work type decides which salary picker is used. Empty or "0" becomes "", "1" keeps
            // the salary range and drops the settlement mode, and any other type drops the salary
            // range because its picker offers settlement modes instead.
            if (TextUtils.isEmpty(mWorkTypeCode) || mWorkTypeCode.equals("0")) {
                mWorkTypeCode = "";
            }else if (mWorkTypeCode.equals("1")){
                mSalaryModel = "";
            } else {
                mSalaryFace = "0";
                mSalaryCode = "";
                mSalaryLow = null;
                mSalaryHigh = null;
            }

            onRefresh();
        }

        if (requestCode == REQUEST_JOB && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; the response handler then sets mJobPageIndex to
        // the page the server reports.
        mJobPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Forgetting shown ids lets page 1 show every job again.
        mHasBeenShownList.clear();
        mJobPageIndex = 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.isFirst = false;
        super.onResume();
    }

    /**
     * tag selects the header: 0 work area, 1 job category, 2 salary, 3 more filters. Other values
     * and a missing binding do nothing, and a non-empty filterName becomes the header text.
     */
    public void setFilter(int tag, String filterName) {
        if (this.binding == null) {
            return;
        }

        switch (tag) {
            case 0:
                setFilterSelect(!TextUtils.isEmpty(filterName), binding.jobArea.tvName, "工作区域", filterName, binding.jobArea.ivDown);
                break;
            case 1:
                // The category header also counts its own default title as unselected.
                if (TextUtils.isEmpty(filterName) || filterName.equals("职位分类")) {
                    setFilterSelect(false, binding.jobSubarea.tvName, "职位分类", filterName, binding.jobSubarea.ivDown);
                } else {
                    setFilterSelect(true, binding.jobSubarea.tvName, "职位分类", filterName, binding.jobSubarea.ivDown);
                }
                break;
            case 2:
                setFilterSelect(!TextUtils.isEmpty(filterName), binding.jobSalary.tvName, "薪资范围", filterName, binding.jobSalary.ivDown);
                break;
            case 3:
                setFilterSelect(!TextUtils.isEmpty(filterName), binding.jobMore.tvName, "筛选", filterName, binding.jobMore.ivDown);
                break;
        }
    }

    @Override
    public void setListener() {
        // Uses mSwipeRefreshLayout assigned in initData, so this must run after initData.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        binding.ivBack.setOnClickListener(new BackClickListener(this));

        binding.title.tvSearch.setOnClickListener(new SearchClickListener(this));

        binding.title.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps mKeyWord in step with the box without reloading; the list only reloads on
                // the search action.
                mKeyWord = getStringByUI(binding.title.etSearch);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });

        binding.title.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));

        ClickUtils.viewClick(binding.tagMap.getRoot(), new MapTagClickListener(this));

        ClickUtils.viewClick(binding.tagList.getRoot(), new ListTagClickListener(this));

        // Any scroll state change closes the keyboard if the search box has focus.
        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideSoft(binding.rl);
            }
        });

        ClickUtils.adapterItemClick(mJobAdapter, new JobItemClickListener(this));

        // In site mode an empty area id is replaced with "-200" before MultiWorkAreaChooseActivity
        // opens, and mAreaId keeps that value afterwards, so later requests send it too. Otherwise
        // JobRegionSelectActivity_new is started from this fragment. Both return through
        // REQUEST_AREA.
        binding.jobArea.cslFilter.setOnClickListener(view-> {
            hideSoft(view);
            if(SystemConst.isHasSite()) {
                LogUtils.v("405-----------mSiteId--" + mSiteId + "   mAreaId : " + mAreaId);
                if (TextUtils.isEmpty(mAreaId)) {
                    mAreaId = "-200";
                }
                MultiWorkAreaChooseActivity.skipTo(getActivity(), 8, mSiteId, mAreaId, REQUEST_AREA);
            } else {
                LogUtils.v("411-----------mTradeAreaId ： --" + mTradeAreaId + "    mAreaId : " + mAreaId);
                JobRegionSelectActivity_new.skipTo(this, mTradeAreaId, mAreaId, REQUEST_AREA);
            }
        });

        binding.jobSubarea.cslFilter.setOnClickListener(new SubareaClickListener(this));

        binding.jobSalary.cslFilter.setOnClickListener(this::onSalaryFilterClick);

        // The more-filters screen gets the current codes, and its result comes back as
        // REQUEST_MORE.
        binding.jobMore.cslFilter.setOnClickListener(view-> {
            hideSoft(view);
            MultiLabelActivity.skipToJob(getActivity(), mWelfareCode, mWorkExpCode,
                    mEduCode, mCompanyLabelCode, mWorkTypeCode, REQUEST_MORE);
        });

        // Load-more calls back into onLoadMore on this fragment.
        mJobAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // register this fragment as the load-more listener
        BaseLoadMoreModule loadMoreModule = mJobAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this);
    }
}
