/*
 * Shows a paged list of the user's starred jobs, fetched through MainViewModel and drawn by a
 * BinderAdapter with StaringJobsBinder. initData sets up the adapter and observes two streams. The
 * job-page stream replaces or appends items depending on the page index the server returns. The
 * unstar stream reloads from page one. Swipe-to-refresh resets mPageIndex to 1 and load-more
 * increments it, and both then call loadData. A successful unstar also sets this screen's result
 * to RESULT_OK, and coming back from a job detail screen with RESULT_OK triggers a reload.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.StaringJobsBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.databinding.ActivityStaringJobsBinding;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.ClickUtils;

public class StaringJobsActivity extends BaseActivity<MainViewModel, ActivityStaringJobsBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Request code for the job detail screen; onActivityResult reloads the list when that screen
     * returns RESULT_OK.
     */
    public static final int REQUEST_STARING = 1;

    /**
     * Opens this screen from a fragment for a result; the caller gets RESULT_OK once any unstar
     * succeeds here.
     */
    public static void skipTo(BaseFragment context, int requestCode) {
        context.skipIntentForResult(StaringJobsActivity.class, requestCode);
    }

    /**
     * 1-based page to request next; each successful reply overwrites it with the page index the
     * server sends back.
     */
    int mPageIndex = 1;
    /**
     * Also used as the end test: a page shorter than this stops load-more.
     */
    int mPageSize = 10;
    BinderAdapter mBinderAdapter;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        binding.titleStaringJobs.tvTitle.setText("收藏的职位");
        // setListener reads this BaseActivity field and mBinderAdapter, so both must be assigned
        // before it runs.
        mSwipeRefreshLayout = binding.srl;
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ResumeDeliveryBean.Items.class, new StaringJobsBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);


        mViewModel.getStaringJobsLiveData().observe(this, new Observer<Resource<ResumeDeliveryBean>>() {
            @Override
            public void onChanged(Resource<ResumeDeliveryBean> resumeDeliveryBeanResource) {
                resumeDeliveryBeanResource.handler(new OnCallback<ResumeDeliveryBean>() {
                    @Override
                    public void onSuccess(ResumeDeliveryBean data) {
                        // Page 1 replaces the list and any later page appends. For example, a
                        // reply with pageIndex 3 after onLoadMore is added to the end.
                        mPageIndex = data.getPageIndex();
                        if (mPageIndex == 1) {
                            mBinderAdapter.setList(data.getItems());
                            // The empty view is set only when the first page has no items.
                            if (data.getItems().size() == 0)
                                mBinderAdapter.setEmptyView(R.layout.empty);
                        } else {
                            mBinderAdapter.addData(data.getItems());
                        }

                        // With 10 items, loadMoreComplete allows another onLoadMore; with 7 items,
                        // loadMoreEnd stops further page requests.
                        if (data.getItems().size() < mPageSize) {
                            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
            }
        });


        mViewModel.getUnStarJobLiveData().observe(this, new Observer<Resource<ResumeDeliveryDeleteBean>>() {
            @Override
            public void onChanged(Resource<ResumeDeliveryDeleteBean> resumeDeliveryDeleteBeanResource) {
                resumeDeliveryDeleteBeanResource.handler(new OnCallback<ResumeDeliveryDeleteBean>() {
                    @Override
                    public void onSuccess(ResumeDeliveryDeleteBean data) {
                        // Only on isOk: reload from page 1 so the removed job disappears, and mark
                        // RESULT_OK so the launching fragment knows something changed.
                        if (data.isOk()) {
                            onRefresh();
                            setResult(RESULT_OK);
                        }
                    }
                });
            }
        });

        loadData();
    }

    @Override
    public void loadData() {
        // The reply arrives asynchronously through the getStaringJobsLiveData observer in
        // initData.
        mViewModel.getStaringJobs(mPageIndex, mPageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STARING && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected void setListener() {
        binding.titleStaringJobs.ivLeft.setOnClickListener(v -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // The delete icon must be registered here or the child-click listener below never fires
        // for it.
        mBinderAdapter.addChildClickViewIds(R.id.iv_position_delete);

        // Nothing is removed until the user confirms the dialog; the unStarJob result then comes
        // back through the unstar observer.
        ClickUtils.adapterItemChildClick(mBinderAdapter, adapterItemClickBean ->
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确认撤销对该职位的收藏吗？", "确认", "取消", () -> {
                    // The position is captured at click time, and the item is read from the
                    // adapter only when the user confirms.
                    ResumeDeliveryBean.Items itemsData = (ResumeDeliveryBean.Items) adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
                    mViewModel.unStarJob(itemsData.getInfo_id());
                }));

        ClickUtils.adapterItemClick(mBinderAdapter, adapterItemClickBean -> {
            ResumeDeliveryBean.Items itemsData = (ResumeDeliveryBean.Items) adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
            // Opened for a result with REQUEST_STARING, so a RESULT_OK return reloads the list.
            JobDetailActivity.skipTo(this, itemsData.getInfo_id(), REQUEST_STARING);
        });
    }

    @Override
    protected ActivityStaringJobsBinding getViewBinding() {
        return ActivityStaringJobsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the success handler replace the list instead of appending to
        // it.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the success handler then resets it to the page index the
        // server reports.
        mPageIndex++;
        loadData();
    }
}
