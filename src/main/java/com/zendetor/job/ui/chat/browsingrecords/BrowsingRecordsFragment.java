/*
 * Shows one paged browse-record list whose kind comes from the type argument set by getInstance.
 * initData picks the item binder for that type and starts page 1. Refresh and load-more change
 * mPageIndex and call loadData, and the observers feed each response to setDataList. setDataList
 * replaces or appends rows and tells the load-more module whether more pages remain.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.BrowsingRecordFollowMeBinder;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.databinding.FragmentListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.List;

public class BrowsingRecordsFragment extends BaseFragment<MainViewModel, FragmentListBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private BinderAdapter mBinderAdapter;
    /**
     * These two type codes drive every switch here; any other value matches no case, so no binder
     * is added and no request is sent.
     */
    public static final int FOLLOW_ME = 0x3E9;//浏览我的
    public static final int MY_FOLLOWING = 0x3EA;//我浏览的
    private final int mPageSize = 20;
    /**
     * One-based page counter; setDataList overwrites it with the page number carried in each
     * response.
     */
    private int mPageIndex = 1;
    private int mType = FOLLOW_ME;

    public static BrowsingRecordsFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        BrowsingRecordsFragment browsingRecordsFragment = new BrowsingRecordsFragment();
        browsingRecordsFragment.setArguments(bundle);
        return browsingRecordsFragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the type stays FOLLOW_ME.
            mType = bundle.getInt("type");
        }

        mSwipeRefreshLayout = binding.srl;
        mBinderAdapter = new BinderAdapter();
        switch (mType) {
            case FOLLOW_ME:
                mBinderAdapter.addItemBinder(BrowseListBean.ItemsBean.class, new BrowsingRecordFollowMeBinder());
                break;
            case MY_FOLLOWING:
                mBinderAdapter.addItemBinder(BrowseListBean.ItemsBean.class, new BrowsingRecordMyFollowingBinder());
                break;
        }
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // Both LiveData sources are observed whatever the type, but loadData requests only the one
        // matching mType.
        mViewModel.getFollowMeCompaniesLiveData().observe(this, new FollowMeCompaniesObserver(this));
        mViewModel.getFollowingCompaniesLiveData().observe(this, new FollowingCompaniesObserver(this));

        loadData();
    }

    @Override
    public void loadData() {
        showLoading();
        switch (mType) {
            case FOLLOW_ME:
                mViewModel.getFollowMeCompanies(mPageIndex, mPageSize);
                break;
            case MY_FOLLOWING:
                mViewModel.getFollowingCompanies(mPageIndex, mPageSize);
                break;
        }

    }

    @Override
    public void onLoadMore() {
        // Advances one page; the response's own page index then replaces this value in
        // setDataList.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        // The data is cleared before page 1 arrives and the adapter is told at once; setList
        // replaces the list anyway.
        mBinderAdapter.getData().clear();
        mBinderAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Relies on mBinderAdapter having been created in initData.
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        ClickUtils.adapterItemClick(mBinderAdapter, it -> {
            // FOLLOW_ME rows open the company detail by company id, and MY_FOLLOWING rows open the
            // job detail by info id.
            BrowseListBean.ItemsBean bean = (BrowseListBean.ItemsBean) mBinderAdapter.getData().get(it.position);
            switch (mType) {
                case FOLLOW_ME:
                    CompanyDetailActivity.Companion.skipTo(BrowsingRecordsFragment.this, bean.getCompany_id(), 0);
                    break;
                case MY_FOLLOWING:
                    JobDetailActivity.Companion.skipTo(getContext(), bean.getInfo_id());
                    break;
            }
        });
    }

    @Override
    public FragmentListBinding getViewBinding() {
        return FragmentListBinding.inflate(getLayoutInflater());
    }

    final void setDataList(BrowseListBean browseListBean) {
        final List<BrowseListBean.ItemsBean> ret = browseListBean.getItems();
        mPageIndex = browseListBean.getPageIndex();
        if (mPageIndex == 1) {
            // Page 1 replaces the list and shows the empty layout when it has no items; later
            // pages append.
            mBinderAdapter.setList(ret);
            if (ret.size() == 0) mBinderAdapter.setEmptyView(R.layout.empty);
        } else {
            mBinderAdapter.addData(ret);
        }

        // A page shorter than mPageSize ends loading. With 20 per page, 13 items calls
        // loadMoreEnd, while exactly 20 calls loadMoreComplete and the next scroll to the bottom
        // requests the following page.
        if (ret.size() < mPageSize) {
            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
