/*
 * Shows a paged list of browsing records of one of two kinds, chosen by the type argument:
 * FOLLOW_ME or MY_FOLLOWING. The type decides which item binder draws the rows, which view model
 * call loads a page, and where a tapped row leads. Pull-to-refresh resets to page 1 and clears the
 * list, and load-more asks for the next page. Each response replaces or appends rows through
 * setDataList, which also ends paging when a page comes back short.
 */
package com.zendetor.job.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.BrowsingRecordFollowMeBinder;
import com.zendetor.job.adapter.BrowsingRecordMyFollowingBinder;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.databinding.FragmentListBinding;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.List;

public class BrowsingRecordsFragment extends BaseFragment<MainViewModel, FragmentListBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * The type goes into the arguments bundle, and initData reads it back from there.
     */
    public static BrowsingRecordsFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        BrowsingRecordsFragment instance = new BrowsingRecordsFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected FragmentListBinding getViewBinding() {
        return FragmentListBinding.inflate(getLayoutInflater());
    }

    public static final int FOLLOW_ME = 1001;
    public static final int MY_FOLLOWING = 1002;
    private BinderAdapter mBinderAdapter;
    /**
     * Sent with every request, and compared in setDataList to detect the last page.
     */
    private final int mPageSize = 20;
    /**
     * A 1-based page number that is overwritten by the page index in each response.
     */
    private int mPageIndex = 1;
    /**
     * Stays 0 until initData reads the arguments. 0 matches no case, so no binder, request or
     * click target is chosen.
     */
    private int mType = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The type, the adapter, the observers and the first load are all set up only when
        // arguments are present.
        if (bundle != null) {
            mType = bundle.getInt("type");
            mSwipeRefreshLayout = binding.srl;//配置下拉刷新框架

            //列表
            mBinderAdapter = new BinderAdapter();
            // Both types use the same ItemsBean class, and only the binder that draws it differs.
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

            //数据监听
            mViewModel.getFollowMeCompaniesLiveData().observe(this, browseListBeanResource -> browseListBeanResource.handler(new OnCallback<BrowseListBean>() {
                @Override
                public void onSuccess(BrowseListBean data) {
                    setDataList(data);
                }
            }));
            mViewModel.getFollowingCompaniesLiveData().observe(this, browseListBeanResource -> browseListBeanResource.handler(new OnCallback<BrowseListBean>() {
                @Override
                public void onSuccess(BrowseListBean data) {
                    setDataList(data);
                }
            }));

            // Loads the first page while mPageIndex is still 1.
            loadData();
        }
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // A tapped row opens a company page for FOLLOW_ME or a job page for MY_FOLLOWING, using
        // the matching id from that row's item.
        ClickUtils.adapterItemClick(mBinderAdapter, adapterItemClickBean -> {
            BrowseListBean.ItemsBean itemsBean = (BrowseListBean.ItemsBean)
                    mBinderAdapter.getData().get(adapterItemClickBean.position);
            switch (mType) {
                case FOLLOW_ME:
                    CompanyDetailActivity.Companion.skipTo(this, itemsBean.getCompany_id(), 0);
                    break;
                case MY_FOLLOWING:
                    JobDetailActivity.skipTo(getContext(), itemsBean.getInfo_id());
                    break;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Rows are cleared before the request, so the first-page response replaces an empty list.
        mPageIndex = 1;
        mBinderAdapter.getData().clear();
        mBinderAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The index is advanced before the request. setDataList then takes the page number from
        // the response.
        mPageIndex++;
        loadData();
    }

    @Override
    protected void loadData() {
        switch (mType) {
            case FOLLOW_ME:
                mViewModel.getFollowMeCompanies(mPageIndex, mPageSize);
                break;
            case MY_FOLLOWING:
                mViewModel.getFollowingCompanies(mPageIndex, mPageSize);
                break;
        }
    }

    final void setDataList(BrowseListBean data) {
        List<BrowseListBean.ItemsBean> list = data.getItems();
        // The page index in the response, not the local counter, decides whether rows are replaced
        // or appended.
        mPageIndex = data.getPageIndex();
        if (mPageIndex == 1) {//第一页
            mBinderAdapter.setList(list);
            if (list.size() == 0) {
                // An empty first page shows the empty layout.
                mBinderAdapter.setEmptyView(R.layout.empty);
            }
        } else {//上拉加载
            mBinderAdapter.addData(list);
        }
        // A page shorter than mPageSize marks the end of the list. For example, 12 items with a
        // page size of 20 calls loadMoreEnd, while 20 items lets another load happen.
        if (list.size() < mPageSize) {
            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
