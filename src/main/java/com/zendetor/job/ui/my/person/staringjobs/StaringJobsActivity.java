/*
 * Shows a paged list of job items fetched from MainViewModel, with pull-to-refresh, load-more
 * paging and a delete icon on each row. initData builds the adapter, registers observers on the
 * two LiveData streams and requests page 1. onRefresh, onLoadMore and a matching activity result
 * all go through loadData with the current mPageIndex. mBinderAdapter, mPageIndex and mPageSize
 * are package-visible because the callback classes in this package read and write them.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ActivityStaringJobsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

public class StaringJobsActivity extends BaseActivity<MainViewModel, ActivityStaringJobsBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Request code that onActivityResult checks before refreshing; its value is 1.
     */
    public static final int REQUEST_STARING = 1;
    /**
     * 跳转收藏的职位
     *
     * @param baseFragment base页面
     */
    public static void skipTo(BaseFragment baseFragment, int requestCode) {
        // Opens this screen for a result through the fragment, so the caller can receive the
        // RESULT_OK set here after a successful delete.
        baseFragment.skipIntentForResult(StaringJobsActivity.class, requestCode);
    }

    BinderAdapter mBinderAdapter;
    /**
     * One-based page number: onLoadMore increments it, onRefresh resets it, and the list callback
     * overwrites it with the page index from the response.
     */
    int mPageIndex = 1;
    /**
     * Sets how many items are requested per page, and is also the threshold the list callback uses
     * to decide whether more pages exist.
     */
    int mPageSize = 10;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleStaringJobs.tvTitle.setText("收藏的职位");
        // setListener reads this inherited field, so it must be assigned before setListener runs.
        mSwipeRefreshLayout = binding.srl;

        mBinderAdapter = new BinderAdapter();
        // Only ResumeDeliveryBean.Items rows have a binder; each row is drawn by
        // StaringJobsBinder.
        mBinderAdapter.addItemBinder(ResumeDeliveryBean.Items.class, new StaringJobsBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        mViewModel.getStaringJobsLiveData().observe(this, new StaringJobsObserver(this));
        mViewModel.getUnStarJobLiveData().observe(this, new UnStarJobObserver(this));
        // The spinner stays up until the list success callback calls cancelLoading.
        showLoading();
        loadData();
    }

    @Override
    public void loadData() {
        // Initial load, refresh and load-more all use this one request; only mPageIndex decides
        // which page comes back.
        mViewModel.getStaringJobs(mPageIndex, mPageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when a screen started with REQUEST_STARING returns RESULT_OK;
        // other results are ignored.
        if (requestCode == REQUEST_STARING && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Advances before requesting; for example, after page 1 is shown, the next request asks
        // for page 2.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the callback replace the list instead of appending to it.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleStaringJobs.ivLeft.setOnClickListener(new StaringJobsBackClickListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //adapter的处理
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Registers the row's delete icon for child clicks so the child click listener below
        // receives its taps.
        mBinderAdapter.addChildClickViewIds(R.id.iv_position_delete);
        ClickUtils.adapterItemChildClick(mBinderAdapter, new StaringJobsItemChildClickListener(this));
        ClickUtils.adapterItemClick(mBinderAdapter, new StaringJobsItemClickListener(this));
    }

    @Override
    public ActivityStaringJobsBinding getViewBinding() {
        return ActivityStaringJobsBinding.inflate(getLayoutInflater());
    }
}
