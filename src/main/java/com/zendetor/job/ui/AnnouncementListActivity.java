/*
 * Pages through site announcements, with pull-to-refresh and load-more. A response for page 1
 * replaces the list and later pages are appended. A page shorter than mPageSize ends load-more.
 * The stored page index follows the page number in each successful response, so a refresh resets
 * it to 1 and load-more asks for the next page. Tapping an item opens either a web page or the
 * detail screen.
 */
package com.zendetor.job.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.adapter.AnnouncementListBinder;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.databinding.ActivityAnnouncementListBinding;

public class AnnouncementListActivity extends BaseActivity<MainViewModel, ActivityAnnouncementListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Page of the last successful response; it is set from the response, not from the request.
     */
    int mPageIndex = 1;
    /**
     * Sent as the page size and also used as the threshold that detects the last page.
     */
    int mPageSize = 20;
    BinderAdapter mAnnouncementAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("网站公告");
        // Fills the base-class refresh field that setListener later registers this activity on.
        mSwipeRefreshLayout = binding.srl;
        mAnnouncementAdapter = new BinderAdapter();
        mAnnouncementAdapter.addItemBinder(AnnouncementBean.Items.class, new AnnouncementListBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mAnnouncementAdapter);
        mViewModel.getAnnouncementLiveData().observe(this, announcementBeanResource -> {
            announcementBeanResource.handler(new OnCallback<AnnouncementBean>() {
                @Override
                public void onSuccess(AnnouncementBean data) {
                    // Example: page 3 with 20 items is appended and load-more completes; page 4
                    // with 7 items ends load-more. A full last page ends only after the next
                    // request returns fewer than 20 items.
                    mPageIndex = data.getPageIndex();
                    if (mPageIndex == 1) {
                        mAnnouncementAdapter.setList(data.getItems());
                    } else {
                        mAnnouncementAdapter.addData(data.getItems());
                    }
                    if (data.getItems().size() < mPageSize) {
                        //显示没有更多
                        mAnnouncementAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mAnnouncementAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    super.onFailure(code, msg);
                    // Both the failure and error paths end up in the same load-more failure
                    // handling.
                    loadMoreFail();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    loadMoreFail();
                }
            });
        });
        // The first request goes out with the initial page index of 1.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getAnnouncement(mPageIndex, mPageSize);
    }

    @Override
    protected void setListener() {
        binding.title.ivLeft.setOnClickListener(v -> {
            finish();
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAnnouncementAdapter.setOnItemClickListener((adapter, view, position) -> {
            AnnouncementBean.Items items = (AnnouncementBean.Items) adapter.getItem(position);
            //类型为2时内容为外部链接，用网页打开
            if (items.getType() == 2) {
                WebViewActivity.skipTo(this, items.getContent(), items.getTitle(), false);
            } else {
                AnnouncementDetailActivity.skipTo(this, items.getId());
            }
        });
        mAnnouncementAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAnnouncementAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    protected ActivityAnnouncementListBinding getViewBinding() {
        return ActivityAnnouncementListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        mPageIndex = 1;
        loadData();
    }

    // A failed page shows the load-more row's retry, which asks for the same page again.
    private void loadMoreFail() {
        // Only a load-more in progress is marked failed, so a failed refresh leaves the load-more
        // row alone.
        if (mAnnouncementAdapter.getLoadMoreModule().isLoading()) {
            mAnnouncementAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onLoadMore() {
        // The next page is requested without moving the index; the index only advances when a
        // success sets it from the response, so a failed request can be asked for again.
        mViewModel.getAnnouncement(mPageIndex + 1, mPageSize);
    }
}
