/*
 * Shows a paged list of interview invitations that can be filtered by status. initData builds five
 * status tabs and a single-binder list adapter, subscribes to the view model's interview-list
 * LiveData, then requests the first page. setListener wires back navigation, pull-to-refresh,
 * load-more, tab selection and item clicks; it dereferences mSwipeRefreshLayout and
 * mBinderAdapter, so it needs initData to have run first. Every request goes through loadData
 * using the shared mPageIndex, mPageSize and mStatus fields, and the page index in each response
 * decides whether its rows replace or extend the list.
 */
package com.zendetor.job.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ReceiveInterviewBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ReceiveInterviewActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private ArrayList<CustomTabEntity> mTabEntities;
    BinderAdapter mBinderAdapter;
    /**
     * mPageIndex is raised by onLoadMore, reset by onRefresh and overwritten from each response;
     * mPageSize is also the end-of-data threshold, since a page shorter than 20 rows means no more
     * pages.
     */
    int mPageIndex = 1, mPageSize = 20;

    public static void skipTo(BaseFragment fragment) {
        fragment.skipIntent(ReceiveInterviewActivity.class);
    }

    @Override
    protected ActivityCompanyReceiveInterviewBinding getViewBinding() {
        return ActivityCompanyReceiveInterviewBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout = binding.srl;

        binding.title.tvTitle.setText("面试邀请");

        binding.tabReceive.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.tabReceive.setIndicatorColor(MyThemeUtils.mMainColorRes);
        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("全部", 0, 0));
        mTabEntities.add(new TabEntity("待确认", 0, 0));
        mTabEntities.add(new TabEntity("已接受", 0, 0));
        mTabEntities.add(new TabEntity("已拒绝", 0, 0));
        mTabEntities.add(new TabEntity("已过期", 0, 0));
        binding.tabReceive.setTabData(mTabEntities);
        binding.tabReceive.setCurrentTab(0);


        mBinderAdapter = new BinderAdapter();
        // Only InterviewBean rows have a binder registered, which the item-click cast below
        // depends on.
        mBinderAdapter.addItemBinder(CompanyInterviewListBean.InterviewBean.class, new ReceiveInterviewBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);


        mViewModel.getCompanyInterviewListLiveData().observe(this,
                companyInterviewListBeanResource ->
                        companyInterviewListBeanResource.handler(new OnCallback<CompanyInterviewListBean>() {
                    @Override
                    public void onSuccess(CompanyInterviewListBean data) {
                        List<CompanyInterviewListBean.InterviewBean> list = data.getItems();
                        // Taking the index from the response rather than the request ties the
                        // replace-or-append choice to the page actually returned.
                        mPageIndex = data.getPageIndex();
                        // Page 1 (first load, refresh or tab switch) replaces the list and shows
                        // the empty layout if it has no rows; any later page, such as 2, is
                        // appended.
                        if (mPageIndex ==1){
                            mBinderAdapter.setList(list);
                            if (list.size()==0){
                                mBinderAdapter.setEmptyView(R.layout.empty);
                            }
                        }else{
                            mBinderAdapter.addData(list);
                        }
                        // For example, a page of 20 rows calls loadMoreComplete so scrolling can
                        // request page 2, while a page of 7 rows calls loadMoreEnd and stops
                        // further loading.
                        if (list.size()<mPageSize) {
                            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                        }

                    }
                })
        );


        loadData();
    }


    /**
     * Status filter sent with each request: -1 for the first tab, otherwise the tab position minus
     * one.
     */
    private int mStatus = -1;

    @Override
    protected void setListener() {
        binding.title.ivLeft.setOnClickListener(view -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        binding.tabReceive.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0 to 4 map to -1 to 3; any other position leaves mStatus unchanged.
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
                // Restarting from page 1 keeps rows from the previous filter out of the new list.
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        ClickUtils.adapterItemClick(mBinderAdapter, (AdapterItemClickBean adapterItemClickBean) -> {
                // The clicked position indexes straight into the adapter's data list, so the row
                // and the bean stay in step.
                CompanyInterviewListBean.InterviewBean interviewBean = (CompanyInterviewListBean.InterviewBean)
                mBinderAdapter.getData().get(adapterItemClickBean.position);
                DialogUtils.INSTANCE.showInterviewDetailsPopup(ReceiveInterviewActivity.this, interviewBean, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Reloads page 1 with the current filter whenever the popup invokes this
                        // callback.
                        onRefresh();
                        return null;
                    }
                });
        });
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        // The data list is cleared and the adapter notified; the page-1 response then
        // replaces the list.
        mBinderAdapter.getData().clear();
        mBinderAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The index is raised before the request; the response's own page index then overwrites
        // it.
        mPageIndex++;
        loadData();
    }

    @Override
    protected void loadData() {
        // All three fields are read at call time, so tab and paging changes must be made before
        // this call.
        mViewModel.getCompanyInterviewList(mPageIndex, mPageSize, mStatus);
    }
}
