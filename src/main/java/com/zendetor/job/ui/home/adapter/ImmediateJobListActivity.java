/*
 * Shows the urgent-hiring job list as a paged list with swipe-to-refresh and load-more. initData
 * builds the adapter and subscribes to the view model's LiveData before sending the first request.
 * loadData asks the view model for page mPageIndex of size mPageSize. Refresh resets the index to
 * 1 and load more increments it, while ImmediateJobObserver receives the results. Returning from a
 * screen with REQUEST_JOB and RESULT_OK reloads from page 1.
 */
package com.zendetor.job.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ActivityImmediateJobListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class ImmediateJobListActivity extends BaseActivity<MainViewModel, ActivityImmediateJobListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * This request code is checked in onActivityResult. Only an OK result with this code triggers
     * a refresh.
     */
    public static final int REQUEST_JOB = 1;
    BinderAdapter mImmediateAdapter;
    /**
     * The page index is 1-based: page 1 replaces the list and later pages are appended.
     */
    int mPageIndex = 1;
    /**
     * Page size is sent with each request and also compared with the returned item count to detect
     * the last page.
     */
    int mPageSize = 20;


    @Override
    public ActivityImmediateJobListBinding getViewBinding() {
        return ActivityImmediateJobListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {
        binding.title.tvTitle.setText("急聘专区");
        // setListener uses mSwipeRefreshLayout and mImmediateAdapter, so both must be assigned
        // here before it runs.
        mSwipeRefreshLayout = binding.srl;
        mImmediateAdapter = new BinderAdapter();
        // White is passed to the job binder as the item background colour resource.
        mImmediateAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.color_FFFFFF));
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mImmediateAdapter);
        // The observer is registered before loadData, so the first response is not missed.
        mViewModel.getImmediateJobLiveData().observe(this, new ImmediateJobObserver(this));
        showLoading();
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getImmediateJob(mPageIndex, mPageSize);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_JOB && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // The index is increased before the request. For example, after page 1 is shown, load more
        // asks for page 2.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, so the result replaces the current list.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new ImmediateBackClick(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ClickUtils.adapterItemClick(mImmediateAdapter, new ImmediateJobItemClick(this));
        // Load-more calls back into onLoadMore on this activity and is switched on explicitly.
        BaseLoadMoreModule loadMoreModule = mImmediateAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this);
        mImmediateAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }
}
