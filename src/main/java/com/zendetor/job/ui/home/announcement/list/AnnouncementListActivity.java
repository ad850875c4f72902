/*
 * Shows a paged announcement list with pull-to-refresh and load-more. initData builds an adapter
 * with one binder for announcement items, subscribes to the view model's announcement LiveData and
 * asks for the first page. setListener then wires the back button, refresh, item clicks and the
 * load-more module. Paging state lives in mPageIndex and mPageSize, which the response callback in
 * this package reads and rewrites, so both stay package-visible.
 */
package com.zendetor.job.ui.home.announcement.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.databinding.ActivityAnnouncementListBinding;
import com.zendetor.job.ui.MainViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * @title: 网站公告
 */
public class AnnouncementListActivity extends BaseActivity<MainViewModel, ActivityAnnouncementListBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Page numbers start at 1. The page size of 20 is also the limit the response handler uses to
     * decide whether another page can exist.
     */
    int mPageIndex = 1, mPageSize = 20;
    BinderAdapter mAnnouncementAdapter;

    public static void skipTo(Context context) {
        Intent intent = new Intent(context, AnnouncementListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityAnnouncementListBinding getViewBinding() {
        return ActivityAnnouncementListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("网站公告");
        // setListener registers the refresh listener on this base-class field, so it must be set
        // before that runs.
        mSwipeRefreshLayout = binding.srl;
        mAnnouncementAdapter = new BinderAdapter();
        mAnnouncementAdapter.addItemBinder(AnnouncementBean.Items.class, new AnnouncementListBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mAnnouncementAdapter);
        // The activity is the lifecycle owner, so updates stop reaching the observer once the
        // activity is destroyed.
        mViewModel.getAnnouncementLiveData().observe(this, new AnnouncementObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getAnnouncement(mPageIndex, mPageSize);
    }

    @Override
    public void onLoadMore() {
        // The next page is requested without moving the index; the index only advances when a
        // success sets it from the response, so a failed request can be asked for again.
        mViewModel.getAnnouncement(mPageIndex + 1, mPageSize);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the reply replace the whole list instead of appending to it.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new BackClickListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAnnouncementAdapter.setOnItemClickListener(new AnnouncementItemClickListener(this));
        BaseLoadMoreModule loadMoreModule = mAnnouncementAdapter.getLoadMoreModule();
        // 设置加载更多监听
        loadMoreModule.setOnLoadMoreListener(this);
        mAnnouncementAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }
}
