/*
 * Shows a paged, filterable job list with a keyword search box and four filter tabs: area, job
 * category, salary or settlement, and more. Each filter value lives in a field, set either by a
 * picker here or by the result of a launched activity in onActivityResult. Each filter choice ends
 * in onRefresh, which goes back to page 1 and calls loadData to send every field to
 * MainViewModel.getJob. Responses arrive through getJobLiveData: page 1 replaces the adapter list
 * and later pages append to it. setFilter keeps each tab's label and arrow in step with that
 * state, and a SiteChangeEvent clears all filters before reloading.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.JobBinder;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.FragmentJobBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class JobFragment extends BaseFragment<MainViewModel, FragmentJobBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
private static final String TAG = "JobFragment";
public static final String JOB_TYPE = "jobType";
public static final String KEY_WORD = "keyWord";
/**
 * onActivityResult compares against the literal values 1 to 4, which equal these request codes.
 */
public static final int REQUEST_AREA = 1;
public static final int REQUEST_JOB = 4;
public static final int REQUEST_MORE = 3;
public static final int REQUEST_SUBAREA = 2;
private String mCompanyLabelCode;
private String mEduCode;
private int mFreshGraduate;
BinderAdapter mJobAdapter;
/**
 * Page to request next: onRefresh sets it to 1, onLoadMore increments it, and each response
 * overwrites it with the page the server reports.
 */
int mJobPageIndex = 1;
/**
 * Sent with each request and also used as the threshold for ending load-more, since a page with
 * fewer items means no further pages.
 */
int mJobPageSize = 10;
private String mKeyWord;
private String mLat;
private String mLng;
private String mSalaryCode;
private String mSalaryHigh;
private String mSalaryLow;
/**
 * Options for the settlement picker, filled in initData; the empty code at index 0 means no
 * settlement filter.
 */
private List<CodeValueBean> mTypeCodeValues;
private String mWelfareCode;
private String mWorkExpCode;
/**
 * Stays -1 until the region screen returns a tradeAreaId.
 */
private int mTradeAreaId = -1;
/**
 * Starts at -2 and is set to -1 by the nearby filter built from lat/lng; other values come from
 * the region screen result.
 */
private int mJobAreaValue = -2;
private String mJobAreaLabel = "";
public String mJobSubareaLeftId = "";
public String mJobSubareaRightId = "";
public String mJobSubareaLabel = "";
/**
 * Holds "0" except when the chosen salary code has zero for both bounds, which sets it to "1".
 */
private String mSalaryFace = String.valueOf(0);
/**
 * The salary tab uses the range picker when this is empty or "1" and the settlement picker
 * otherwise.
 */
private String mWorkTypeCode = "";
private String mSalaryModel = "";

@Override
protected FragmentJobBinding getViewBinding() {
    return FragmentJobBinding.inflate(getLayoutInflater());
}

@Override
protected void initData(Bundle bundle) {
    Bundle arguments = getArguments();
    // Arguments mean a preset search: the read-only tvSearch and the back arrow are shown, and
    // both close the host activity when tapped.
    if (arguments != null) {
        this.mKeyWord = arguments.getString(KEY_WORD);
        this.mLat = arguments.getString("lat");
        this.mLng = arguments.getString("lng");
        // getInt gives 0 when the key is absent.
        this.mFreshGraduate = arguments.getInt("fresh_graduate");
        this.mWorkTypeCode = arguments.getString(JOB_TYPE);
        ((FragmentJobBinding) this.binding).title.etSearch.setVisibility(View.GONE);
        ((FragmentJobBinding) this.binding).title.tvSearch.setVisibility(View.VISIBLE);
        ((FragmentJobBinding) this.binding).ivBack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(this.mKeyWord)) {
            ((FragmentJobBinding) this.binding).title.tvSearch.setText(this.mKeyWord);
        }
    } else {
        ((FragmentJobBinding) this.binding).title.etSearch.setVisibility(View.VISIBLE);
        ((FragmentJobBinding) this.binding).title.tvSearch.setVisibility(View.GONE);
    }
    // setListener registers this fragment as the refresh listener on this inherited field, so that
    // call needs it assigned.
    this.mSwipeRefreshLayout = ((FragmentJobBinding) this.binding).srl;
    this.mJobAdapter = new BinderAdapter();
    // Rows are JobBean.Items drawn by JobBinder; the job response supplies these lists.
    this.mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder());
    ((FragmentJobBinding) this.binding).rl.setLayoutManager(new LinearLayoutManager(getContext()));
    ((FragmentJobBinding) this.binding).rl.setAdapter(this.mJobAdapter);
    this.mTypeCodeValues = new ArrayList<>();
    this.mTypeCodeValues.add(new CodeValueBean("", "不限"));
    this.mTypeCodeValues.add(new CodeValueBean("day", "日结"));
    this.mTypeCodeValues.add(new CodeValueBean("week", "周结"));
    this.mTypeCodeValues.add(new CodeValueBean("month", "月结"));
    this.mTypeCodeValues.add(new CodeValueBean("endAll", "完工结算"));
    // All four tabs start with their default labels; tab 3 is shown as active when a work type
    // came in the arguments.
    setFilter(0, "");
    setFilter(1, "");
    setFilter(2, "");
    if (TextUtils.isEmpty(this.mWorkTypeCode)) {
        setFilter(3, "");
    } else {
        setFilter(3, "筛选");
    }
    // On a site change, every filter, the coordinates, the keyword and the search text are cleared
    // and the tabs reset before page 1 reloads; mFreshGraduate is kept.
    LiveEventBus.get(SiteChangeEvent.class).observe(this, new Observer<SiteChangeEvent>() {
        @Override
        public void onChanged(SiteChangeEvent siteChangeEvent) {
            JobFragment.this.mTradeAreaId = -1;
            JobFragment.this.mJobAreaValue = -2;
            JobFragment.this.mJobAreaLabel = "";
            JobFragment.this.mJobSubareaLeftId = "";
            JobFragment.this.mJobSubareaRightId = "";
            JobFragment.this.mJobSubareaLabel = "";
            JobFragment.this.mSalaryCode = "";
            JobFragment.this.mSalaryLow = "";
            JobFragment.this.mSalaryHigh = "";
            JobFragment.this.mSalaryFace = String.valueOf(0);
            JobFragment.this.mWelfareCode = "";
            JobFragment.this.mWorkExpCode = "";
            JobFragment.this.mEduCode = "";
            JobFragment.this.mCompanyLabelCode = "";
            JobFragment.this.mLat = "";
            JobFragment.this.mLng = "";
            JobFragment.this.mKeyWord = "";
            ((FragmentJobBinding) JobFragment.this.binding).title.etSearch.setText("");
            JobFragment.this.mWorkTypeCode = "";
            JobFragment.this.mSalaryModel = "";
            JobFragment.this.setFilter(0, "");
            JobFragment.this.setFilter(1, "");
            JobFragment.this.setFilter(2, "");
            JobFragment.this.setFilter(3, "");
            JobFragment.this.onRefresh();
        }
    });
    ((MainViewModel) this.mViewModel).getJobLiveData().observe(this, new Observer<Resource<JobBean>>() {
        @Override
        public void onChanged(Resource<JobBean> resource) {
            resource.handler(new OnCallback<JobBean>() {
                @Override
                public void onSuccess(JobBean jobBean) {
                    // The page index comes from the response, so the next onLoadMore increments
                    // the page actually returned.
                    JobFragment.this.mJobPageIndex = jobBean.getPageIndex();
                    // Page 1 replaces the list, and the empty layout is set only for a first page
                    // with no items.
                    if (JobFragment.this.mJobPageIndex == 1) {
                        JobFragment.this.mJobAdapter.setList(jobBean.getItems());
                        if (jobBean.getItems().size() == 0) {
                            JobFragment.this.mJobAdapter.setEmptyView(R.layout.empty);
                        }
                    } else {
                        JobFragment.this.mJobAdapter.addData(jobBean.getItems());
                    }
                    // Example: with a page size of 10, a page of 7 items calls loadMoreEnd and
                    // stops load-more, while exactly 10 leaves it open for the next page.
                    if (jobBean.getItems().size() < JobFragment.this.mJobPageSize) {
                        JobFragment.this.mJobAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        JobFragment.this.mJobAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
        }
    });
    // The nearby filter is set before the first request, so lat/lng go out with mJobAreaValue -1.
    if (!TextUtils.isEmpty(this.mLat) && !TextUtils.isEmpty(this.mLng)) {
        this.mTradeAreaId = -1;
        this.mJobAreaValue = -1;
        this.mJobAreaLabel = "附近";
        setFilter(0, "附近");
    }
    // First request, on page 1, with whatever filters the arguments set.
    loadData();
}

@Override
public void onActivityResult(int i, int i2, Intent intent) {
    super.onActivityResult(i, i2, intent);
    // Code 1 is the region screen from the area tab; -1 is Activity.RESULT_OK, so a cancelled
    // picker leaves the filters unchanged.
    if (i == 1 && i2 == -1) {
        Bundle extras = intent.getExtras();
        this.mTradeAreaId = extras.getInt("tradeAreaId");
        this.mJobAreaValue = extras.getInt("jobAreaValue");
        this.mJobAreaLabel = extras.getString("jobAreaLabel");
        // The coordinates from the region result replace any that came from the arguments.
        this.mLat = extras.getString("lat");
        this.mLng = extras.getString("lng");
        Log.d(TAG, "onActivityResult: " + this.mTradeAreaId + "   " + this.mJobAreaValue);
        setFilter(0, this.mJobAreaLabel);
        onRefresh();
    }
    // Code 2 is the category screen. The right-side names become the tab label, and setFilter(1,
    // ...) shows the tab as unselected if that label is empty or equals the default.
    if (i == 2 && i2 == -1) {
        Bundle extras2 = intent.getExtras();
        this.mJobSubareaLeftId = extras2.getString("selectLeftIds");
        this.mJobSubareaRightId = extras2.getString("selectRightIds");
        this.mJobSubareaLabel = extras2.getString("selectRightNames");
        setFilter(1, this.mJobSubareaLabel);
        onRefresh();
    }
    // Code 3 is the more-filters screen. The tab is marked when any of the five codes is
    // non-empty, and this check uses the raw work type before it is normalized below.
    if (i == 3 && i2 == -1) {
        Bundle extras3 = intent.getExtras();
        this.mWelfareCode = extras3.getString("welfare");
        this.mWorkExpCode = extras3.getString("workExp");
        this.mEduCode = extras3.getString("edu");
        this.mCompanyLabelCode = extras3.getString("companyLabel");
        this.mWorkTypeCode = extras3.getString("workType");
        if (TextUtils.isEmpty(this.mWelfareCode) && TextUtils.isEmpty(this.mWorkExpCode) && TextUtils.isEmpty(this.mEduCode) && TextUtils.isEmpty(this.mCompanyLabelCode) && TextUtils.isEmpty(this.mWorkTypeCode)) {
            setFilter(3, "");
        } else {
            setFilter(3, "筛选");
        }
        // The work type decides which salary filter survives. An empty type or "0" is stored as
        // empty and keeps both. "1" clears the settlement code, because the tab will show the
        // range picker. Any other type clears the salary range, because the tab will show the
        // settlement picker.
        if (TextUtils.isEmpty(this.mWorkTypeCode) || this.mWorkTypeCode.equals("0")) {
            this.mWorkTypeCode = "";
        } else if (this.mWorkTypeCode.equals("1")) {
            this.mSalaryModel = "";
        } else {
            this.mSalaryFace = String.valueOf(0);
            this.mSalaryCode = "";
            this.mSalaryLow = null;
            this.mSalaryHigh = null;
        }
        onRefresh();
    }
    // Code 4 returns from a job detail opened by an item click, and the list reloads from page 1.
    if (i == 4 && i2 == -1) {
        onRefresh();
    }
}

@Override
protected void setListener() {
    this.mSwipeRefreshLayout.setOnRefreshListener(this);
    ((FragmentJobBinding) this.binding).ivBack.setOnClickListener(view -> getActivity().finish());
    ((FragmentJobBinding) this.binding).title.tvSearch.setOnClickListener(view -> getActivity().finish());
    ((FragmentJobBinding) this.binding).title.etSearch.addTextChangedListener(new TextWatcher() {
        public void afterTextChanged(Editable editable) {
            JobFragment jobFragment = JobFragment.this;
            jobFragment.mKeyWord = jobFragment.getStringByUI(((FragmentJobBinding) jobFragment.binding).title.etSearch);
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }
    });
    ((FragmentJobBinding) this.binding).title.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // 3 is EditorInfo.IME_ACTION_SEARCH; returning false leaves the editor's default
            // handling in place.
            if (i == 3) {
                JobFragment jobFragment = JobFragment.this;
                jobFragment.mKeyWord = jobFragment.getStringByUI(((FragmentJobBinding) jobFragment.binding).title.etSearch);
                JobFragment.this.onRefresh();
                JobFragment.this.hideSoft(textView);
            }
            return false;
        }
    });
    ((FragmentJobBinding) this.binding).rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            super.onScrollStateChanged(recyclerView, i);
            JobFragment jobFragment = JobFragment.this;
            jobFragment.hideSoft(((FragmentJobBinding) jobFragment.binding).rl);
        }
    });
    // Opens the tapped job's detail with request code 4, so coming back reloads the list.
    ClickUtils.adapterItemClick(this.mJobAdapter, adapterItemClickBean -> {
        hideSoft(adapterItemClickBean.view);
        JobBean.Items item = (JobBean.Items) adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
        JobDetailActivity.skipTo(this, item.getId(), 4);
    });
    ((FragmentJobBinding) this.binding).jobArea.cslFilter.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
            JobFragment.this.hideSoft(view);
            // Passes the current area ids to the region screen; the result comes back under code
            // 1.
            JobRegionActivity.skipTo(JobFragment.this, JobFragment.this.mTradeAreaId, JobFragment.this.mJobAreaValue, 1);
        }
    });
    ((FragmentJobBinding) this.binding).jobSubarea.cslFilter.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
            JobFragment.this.hideSoft(view);
            // Sends "0" when no category is chosen; the result comes back under code 2.
            MultiChooseActivity.skipTo(JobFragment.this, 3, TextUtils.isEmpty(JobFragment.this.mJobSubareaRightId) ? "0" : JobFragment.this.mJobSubareaRightId, 2);
        }
    });
    ((FragmentJobBinding) this.binding).jobSalary.cslFilter.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
            JobFragment.this.hideSoft(view);
            // With no work type, or work type "1", the tab filters by salary range; otherwise it
            // filters by settlement type from mTypeCodeValues.
            if (TextUtils.isEmpty(JobFragment.this.mWorkTypeCode) || JobFragment.this.mWorkTypeCode.equals("1")) {
                List<CodeValueBean> salaryList = SystemConst.getSalaryList(false);
                OptionPicker optionPicker = JobFragment.this.getOptionPicker("薪资范围");
                optionPicker.setData(salaryList);
                optionPicker.setOnOptionPickedListener((i, obj) -> {
                    CodeValueBean codeValueBean = (CodeValueBean) obj;
                    JobFragment.this.mSalaryCode = codeValueBean.getCode();
                    // An empty code is the no-limit choice: both bounds become null, the face goes
                    // back to "0" and the tab label resets.
                    if (TextUtils.isEmpty(JobFragment.this.mSalaryCode)) {
                        JobFragment.this.mSalaryFace = String.valueOf(0);
                        JobFragment.this.mSalaryCode = "";
                        JobFragment.this.mSalaryLow = null;
                        JobFragment.this.mSalaryHigh = null;
                        JobFragment.this.setFilter(2, "");
                        JobFragment.this.onRefresh();
                        return;
                    }
                    // Codes have the form "low-high". Each non-empty code needs a dash with text
                    // after it, or split[1] throws. A bound of "0" becomes null, an open bound.
                    // Example: "3000-5000" gives 3000 and 5000 with face "0"; "0-5000" gives null
                    // and 5000; "0-0" gives two nulls and face "1".
                    String[] split = JobFragment.this.mSalaryCode.split("-");
                    JobFragment.this.mSalaryLow = split[0];
                    JobFragment.this.mSalaryHigh = split[1];
                    if (JobFragment.this.mSalaryLow.equals("0")) {
                        JobFragment.this.mSalaryLow = null;
                    }
                    if (JobFragment.this.mSalaryHigh.equals("0")) {
                        JobFragment.this.mSalaryHigh = null;
                    }
                    if (JobFragment.this.mSalaryLow == null & JobFragment.this.mSalaryHigh == null) {
                        JobFragment.this.mSalaryFace = String.valueOf(1);
                    } else {
                        JobFragment.this.mSalaryFace = String.valueOf(0);
                    }
                    // The tab keeps its default text but takes the selected style, because the
                    // label passed is non-empty.
                    JobFragment.this.setFilter(2, "薪资范围");
                    JobFragment.this.onRefresh();
                });
                // Preselects the current code, falling back to the first entry when nothing
                // matches.
                optionPicker.setDefaultPosition(JobFragment.this.getSelectIndex(JobFragment.this.mSalaryCode, salaryList));
                optionPicker.show();
                return;
            }
            OptionPicker optionPicker2 = JobFragment.this.getOptionPicker("结算方式");
            optionPicker2.setData(JobFragment.this.mTypeCodeValues);
            optionPicker2.setOnOptionPickedListener((i, obj) -> {
                CodeValueBean codeValueBean = (CodeValueBean) obj;
                JobFragment.this.mSalaryModel = codeValueBean.getCode();
                // Any non-empty settlement code marks the tab; the first entry, whose code is
                // empty, clears it.
                if (!TextUtils.isEmpty(JobFragment.this.mSalaryModel)) {
                    JobFragment.this.setFilter(2, "薪资范围");
                    JobFragment.this.onRefresh();
                    return;
                }
                JobFragment.this.setFilter(2, "");
                JobFragment.this.onRefresh();
            });
            optionPicker2.setDefaultPosition(JobFragment.this.getSelectIndex(JobFragment.this.mSalaryModel, JobFragment.this.mTypeCodeValues));
            optionPicker2.show();
        }
    });
    ((FragmentJobBinding) this.binding).jobMore.cslFilter.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
            JobFragment.this.hideSoft(view);
            // Current codes go to the more-filters screen; its result returns under code 3.
            MultiLabelActivity.skipTo(JobFragment.this, JobFragment.this.mWelfareCode, JobFragment.this.mWorkExpCode, JobFragment.this.mEduCode, JobFragment.this.mCompanyLabelCode, JobFragment.this.mWorkTypeCode, 3);
        }
    });
    // Load-more is enabled here; each response then ends or completes it depending on the page
    // size.
    this.mJobAdapter.getLoadMoreModule().setEnableLoadMore(true);
    this.mJobAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
}

@Override
protected void loadData() {
    // Sends every filter field in a fixed argument order; null salary bounds and empty strings are
    // passed on as they are.
    this.mViewModel.getJob(this.mJobPageIndex, this.mJobPageSize, this.mTradeAreaId, this.mJobAreaValue, this.mLat, this.mLng, this.mJobSubareaLeftId, this.mJobSubareaRightId, this.mSalaryLow, this.mSalaryHigh, this.mSalaryFace, this.mWelfareCode, this.mWorkExpCode, this.mEduCode, this.mCompanyLabelCode, this.mKeyWord, this.mWorkTypeCode, this.mFreshGraduate, this.mSalaryModel);
}

@Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
public void onRefresh() {
    this.mJobPageIndex = 1;
    loadData();
}

@Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
public void onLoadMore() {
    // Asks for the next page; the response handler decides whether load-more continues.
    this.mJobPageIndex++;
    loadData();
}

public void hideSoft(View view) {
    // Clears focus and hides the keyboard only while the search box has focus; otherwise it does
    // nothing.
    if (((FragmentJobBinding) this.binding).title.etSearch.hasFocus()) {
        ((FragmentJobBinding) this.binding).title.etSearch.clearFocus();
        KeyboardUtils.hideSoftInput(view);
    }
}

/**
 * Indexes 0 to 3 select the area, category, salary and more tabs, and any other index is ignored.
 * A non-empty label shows in the selected style, while an empty one restores the default tab text.
 */
public void setFilter(int i, String str) {
    if (i == 0) {
        setFilterSelect(!TextUtils.isEmpty(str), ((FragmentJobBinding) this.binding).jobArea.tvName, "工作区域", str, ((FragmentJobBinding) this.binding).jobArea.ivDown);
    } else if (i == 1) {
        // The category tab also treats its own default text as unselected.
        if (TextUtils.isEmpty(str) || str.equals("职位分类")) {
            setFilterSelect(false, ((FragmentJobBinding) this.binding).jobSubarea.tvName, "职位分类", str, ((FragmentJobBinding) this.binding).jobSubarea.ivDown);
        } else {
            setFilterSelect(true, ((FragmentJobBinding) this.binding).jobSubarea.tvName, "职位分类", str, ((FragmentJobBinding) this.binding).jobSubarea.ivDown);
        }
    } else if (i == 2) {
        setFilterSelect(!TextUtils.isEmpty(str), ((FragmentJobBinding) this.binding).jobSalary.tvName, "薪资范围", str, ((FragmentJobBinding) this.binding).jobSalary.ivDown);
    } else if (i == 3) {
        setFilterSelect(!TextUtils.isEmpty(str), ((FragmentJobBinding) this.binding).jobMore.tvName, "筛选", str, ((FragmentJobBinding) this.binding).jobMore.ivDown);
    }
}

/**
 * z picks the style. Selected shows str2 in the theme's main color with a tinted down_select
 * arrow; unselected shows str in color_333333 with down_normal and the tint cleared.
 */
private void setFilterSelect(boolean z, TextView textView, String str, String str2, ImageView imageView) {
    if (z) {
        textView.setText(str2);
        textView.setTextColor(MyThemeUtils.mMainColorRes);
        Glide.with(getContext()).load(Integer.valueOf(R.drawable.down_select)).into(imageView);
        MyThemeUtils.setImageViewColor(imageView);
        return;
    }
    textView.setText(str);
    textView.setTextColor(getResources().getColor(R.color.color_333333));
    Glide.with(getContext()).load(Integer.valueOf(R.drawable.down_normal)).into(imageView);
    MyThemeUtils.setImageViewColorClear(imageView);
}

/**
 * Returns the index of the last entry whose code equals str, or 0 if none does; a null str matches
 * nothing. Example: "week" in mTypeCodeValues gives 2.
 */
public int getSelectIndex(String str, List<CodeValueBean> list) {
    int i = 0;
    for (int i2 = 0; i2 < list.size(); i2++) {
        if (list.get(i2).getCode().equals(str)) {
            i = i2;
        }
    }
    return i;
}
}
