/*
 * Paged list of urgent job postings with pull-to-refresh and load-more. mPageIndex is the shared
 * cursor: refresh resets it to 1, load-more increments it, and each response overwrites it with
 * the page index the server returns. Page 1 replaces the adapter contents and shows an empty
 * layout when there are no items; later pages are appended. Job details open with a request code,
 * so a RESULT_OK return reloads from page 1.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ImmediateJobBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ActivityImmediateJobListBinding;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

/**
 * 急聘列表
 */
public class ImmediateJobListActivity extends BaseActivity<MainViewModel, ActivityImmediateJobListBinding>
        implements SwipeRefreshLayout.OnRefreshListener , OnLoadMoreListener {
    BinderAdapter mImmediateAdapter;
    int mPageIndex=1;
    /**
     * A response shorter than this is treated as the last page.
     */
    int mPageSize=20;
    /**
     * Request code for job details, checked in onActivityResult.
     */
    public static final int REQUEST_JOB=1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("急聘专区");
        // setListener registers the refresh listener on this base-class field, so it must be
        // assigned first.
        mSwipeRefreshLayout=binding.srl;
        mImmediateAdapter=new BinderAdapter();
        mImmediateAdapter.addItemBinder(ImmediateJobBean.Items.class,new ImmediateJobBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mImmediateAdapter);

        mViewModel.getImmediateJobLiveData().observe(this,immediateJobBeanResource -> immediateJobBeanResource.handler(new OnCallback<ImmediateJobBean>() {
            @Override
            public void onSuccess(ImmediateJobBean immediateJobBean) {
                mPageIndex=immediateJobBean.getPageIndex();
                if (mPageIndex==1){
                    mImmediateAdapter.setList(immediateJobBean.getItems());
                    if (immediateJobBean.getItems().size()==0) mImmediateAdapter.setEmptyView(R.layout.empty);
                }
                else
                    mImmediateAdapter.addData(immediateJobBean.getItems());

                // For example, with a page size of 20, a full page of 20 keeps load-more open,
                // while 13 items end it.
                if (immediateJobBean.getItems().size() < mPageSize){
                    mImmediateAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    mImmediateAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }));
        // Requests the first page, since mPageIndex starts at 1.
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQUEST_JOB){
            if (resultCode==RESULT_OK){
                //职位详情返回成功结果时刷新列表
                onRefresh();
            }
        }
    }

    @Override
    protected void setListener() {
        binding.title.ivLeft.setOnClickListener(v -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ClickUtils.adapterItemClick(mImmediateAdapter, (AdapterItemClickBean itemClickBean) -> {
            // The item is read from the adapter at the clicked position. REQUEST_JOB lets a
            // RESULT_OK from the detail screen trigger a refresh.
            ImmediateJobBean.Items items= (ImmediateJobBean.Items) itemClickBean.adapter.getItem(itemClickBean.position);
            JobDetailActivity.skipTo(ImmediateJobListActivity.this,items.getInfo_id(),REQUEST_JOB);
        });

        mImmediateAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Turns load-more back on for this adapter.
        mImmediateAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void loadData() {
        mViewModel.getImmediateJob(mPageIndex,mPageSize);
    }

    @Override
    protected ActivityImmediateJobListBinding getViewBinding() {
        return ActivityImmediateJobListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the response replace the list instead of appending to it.
        mPageIndex=1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; the response then sets mPageIndex to the page it actually
        // returned.
        mPageIndex++;
        loadData();
    }
}
