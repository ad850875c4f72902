/*
 * Lists the interview invitations a company has sent, 20 per page, filtered by a status tab and,
 * when the launch extras carry one, by a single job id. Changing tab, pulling to refresh and
 * loading more each set mPageIndex and call loadData, which asks the view model for that page. The
 * observer filters the items by job on the client, replaces the list or appends to it based on the
 * page index the server reports, and then sets the load-more state. Tapping a row opens a details
 * popup.
 */
package com.zendetor.job.ui.company;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.CompanyReceiveInterviewBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业-面试邀请列表
 */
public class CompanyReceiveInterviewActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds only InterviewBean rows, so item clicks can cast each row to that type.
     */
    BinderAdapter mBinderAdapter;
    private ArrayList<CustomTabEntity> mTabEntities;
    /**
     * One-based page number; each result replaces it with the page index the server returns.
     */
    int mPageIndex = 1;
    /**
     * Sent as the page size, and also compared against the server's item count to detect the last
     * page.
     */
    int mPageSize = 20;
    /**
     * -1 asks for every status; tabs 1 to 4 map to 0 to 3.
     */
    private int mStatus = -1;
    /**
     * Null means no job filter; it is set only when the launch intent carries extras.
     */
    Integer mFilterJobId = null;

    @Override
    protected ActivityCompanyReceiveInterviewBinding getViewBinding() {
        return ActivityCompanyReceiveInterviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without jobId give a
            // filter of 0.
            mFilterJobId = bundle.getInt("jobId");
        }
        // Base-class field that setListener reads to register the refresh listener.
        mSwipeRefreshLayout = binding.srl;
        binding.title.tvTitle.setText("面试邀请");
        binding.tabReceive.setIndicatorColor(MyThemeUtils.mMainColorRes);
        binding.tabReceive.setTextSelectColor(MyThemeUtils.mMainColorRes);
        //标题
        mTabEntities = new ArrayList<>();
        // Five status tabs with no icons; their positions are mapped to mStatus in setListener.
        mTabEntities.add(new TabEntity("全部", 0, 0));
        mTabEntities.add(new TabEntity("待确认", 0, 0));
        mTabEntities.add(new TabEntity("已接受", 0, 0));
        mTabEntities.add(new TabEntity("已拒绝", 0, 0));
        mTabEntities.add(new TabEntity("已过期", 0, 0));
        binding.tabReceive.setTabData(mTabEntities);
        binding.tabReceive.setCurrentTab(0);
        //列表
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CompanyInterviewListBean.InterviewBean.class, new CompanyReceiveInterviewBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        mViewModel.getCompanyInterviewListLiveData().observe(this, companyInterviewListBeanResource -> {
            companyInterviewListBeanResource.handler(new OnCallback<CompanyInterviewListBean>() {
                @Override
                public void onSuccess(CompanyInterviewListBean data) {
                    // Keeps only rows whose info_id equals the job id, compared as int values
                    // rather than Integer objects; for example, a server page of 20 with 3
                    // matching rows adds 3 rows.
                    List<CompanyInterviewListBean.InterviewBean> list = new ArrayList<>();
                    if (mFilterJobId != null) {
                        for (CompanyInterviewListBean.InterviewBean item : data.getItems()) {
                            if (item.getInfo_id().intValue() == mFilterJobId.intValue()) {
                                list.add(item);
                            }
                        }
                    } else {
                        list = data.getItems();
                    }
                    // Page 1 replaces the list and shows the empty layout if nothing matched; any
                    // later page appends.
                    mPageIndex = data.getPageIndex();
                    if (mPageIndex == 1) {
                        mBinderAdapter.setList(list);
                        if (list.size() == 0) {
                            mBinderAdapter.setEmptyView(R.layout.empty);
                        }
                    } else {
                        mBinderAdapter.addData(list);
                    }
                    // An empty list shows no load-more row, so a full server page that matched
                    // nothing asks for the next page at once.
                    if (mBinderAdapter.getData().isEmpty() && data.getItems().size() >= mPageSize) {
                        onLoadMore();
                        return;
                    }
                    // A short server page ends load-more, whether or not a job filter is active.
                    if (data.getItems().size() < mPageSize) {
                        // For example, 12 items against a page size of 20 ends paging, while 20
                        // items keeps load-more ready for the next page.
                        mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
        });
        loadData();


    }

    @Override
    protected void setListener() {
        binding.title.ivLeft.setOnClickListener(v -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        //面试状态
        binding.tabReceive.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions outside 0 to 4 keep the previous status.
                switch (position) {
                    case 0:
                        mStatus = -1;
                        break;
                    case 1:
                        mStatus = 0;
                        break;
                    case 2:
                        mStatus = 1;
                        break;
                    case 3:
                        mStatus = 2;
                        break;
                    case 4:
                        mStatus = 3;
                        break;
                }
                // Reset so the result for the new status replaces the list rather than being
                // appended to it.
                mPageIndex = 1;
                loadData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's data directly.
            CompanyInterviewListBean.InterviewBean interviewBean = (CompanyInterviewListBean.InterviewBean) mBinderAdapter.getData().get(position);
            DialogUtils.INSTANCE.showCompanyInterviewDetailsPopup(this, interviewBean);
        });

    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the reply then sets the page index to the value the
        // server reports.
        mPageIndex++;
        loadData();
    }

    @Override
    protected void loadData() {
        // The job filter is not sent; only page, size and status reach the view model.
        mViewModel.getCompanyInterviewList(mPageIndex, mPageSize, mStatus);
    }

    /**
     * Puts the job id in the extras so the list is filtered to that job, and starts the screen for
     * a result.
     */
    public static void skipTo(BaseFragment fragment, int jobId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("jobId", jobId);
        fragment.skipIntentForResult(CompanyReceiveInterviewActivity.class, bundle, requestCode);
    }

    /**
     * Opens the list without putting a jobId in a bundle here.
     */
    public static void skipTo(BaseFragment fragment) {
        fragment.skipIntent(CompanyReceiveInterviewActivity.class);
    }
}
