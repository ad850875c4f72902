/*
 * Shows a paged list of resumes in one of two modes, chosen by the "type" extra: viewed resumes or
 * starred resumes. initData builds the adapter, picks which LiveData to observe and triggers the
 * first load. loadData asks the view model for page mPageIndex of mPageSize items, and the
 * observer then replaces or appends the list. Pull-to-refresh resets to page 1, load-more advances
 * one page, and a successful return from the detail screen refreshes the list.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ViewStarResumeBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.databinding.ActivityCompanyViewStarResumeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 查看的简历也收藏的简历
 */
public class CompanyViewStarResumeActivity extends BaseActivity<MainViewModel, ActivityCompanyViewStarResumeBinding>
        implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Set once from the extras. It selects both the LiveData observed in initData and the request
     * sent in loadData. A value other than TYPE_VIEW or TYPE_STAR matches no case, so nothing is
     * observed or loaded.
     */
    private int mType;
    public static final int REQUEST_RESUME_DETAIL = 1;
    public static final int TYPE_VIEW = 1;
    public static final int TYPE_STAR = 2;

    public static final String TYPE = "type";


    /**
     * Puts the mode under TYPE and opens this screen through the fragment's skipIntent. The type
     * should be TYPE_VIEW or TYPE_STAR.
     */
    public static void skipTo(BaseFragment baseFragment, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        baseFragment.skipIntent(CompanyViewStarResumeActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The parameter is replaced by the launching intent's extras. Without extras nothing below
        // runs, so the adapter and refresh layout stay unassigned.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            mSwipeRefreshLayout = binding.srl;
            mBinderAdapter = new BinderAdapter();
            // Only ViewStarResumeBean.Items rows are registered, so both modes share one row
            // binder.
            mBinderAdapter.addItemBinder(ViewStarResumeBean.Items.class, new ViewStarResumeBinder());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);
            // Each mode observes its own LiveData. The two observers differ only in title, source
            // and the flag written to every item.
            switch (mType) {
                case TYPE_VIEW:
                    binding.titleStarResume.tvTitle.setText("查看的简历");
                    mViewModel.getViewResumeLiveData().observe(this, new Observer<Resource<ViewStarResumeBean>>() {
                        @Override
                        public void onChanged(Resource<ViewStarResumeBean> viewStarResumeBeanResource) {
                            viewStarResumeBeanResource.handler(new OnCallback<ViewStarResumeBean>() {
                                @Override
                                public void onSuccess(ViewStarResumeBean data) {
                                    // Marks every row as a viewed resume before it reaches the
                                    // adapter.
                                    for (ViewStarResumeBean.Items items : data.getItems()) {
                                        items.setView(true);
                                    }
                                    // The page number comes back from the response and overrides
                                    // the local counter. Page 1 replaces the list and shows the
                                    // empty layout when it has no rows; any later page is
                                    // appended.
                                    mPageIndex = data.getPageIndex();
                                    if (mPageIndex == 1) {
                                        mBinderAdapter.setList(data.getItems());
                                        if (data.getItems().size() == 0) {
                                            mBinderAdapter.setEmptyView(R.layout.empty);
                                        }
                                    } else {
                                        mBinderAdapter.addData(data.getItems());
                                    }
                                    // A short page means there is no more data. With mPageSize 20,
                                    // a page of 7 rows calls loadMoreEnd, while a full page of 20
                                    // calls loadMoreComplete so another load can be triggered. An
                                    // empty first page also ends loading.
                                    if (data.getItems().size() < mPageSize) {
                                        mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                                    } else {
                                        mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                                    }
                                }
                            });
                        }
                    });
                    break;
                case TYPE_STAR:
                    binding.titleStarResume.tvTitle.setText("收藏的简历");
                    mViewModel.getStarResumeLiveData().observe(this, new Observer<Resource<ViewStarResumeBean>>() {
                        @Override
                        public void onChanged(Resource<ViewStarResumeBean> viewStarResumeBeanResource) {
                            viewStarResumeBeanResource.handler(new OnCallback<ViewStarResumeBean>() {
                                @Override
                                public void onSuccess(ViewStarResumeBean data) {
                                    for (ViewStarResumeBean.Items items : data.getItems()) {
                                        // Same handling as the viewed branch, but rows are flagged
                                        // with setView(false).
                                        items.setView(false);
                                    }
                                    mPageIndex = data.getPageIndex();
                                    if (mPageIndex == 1) {
                                        mBinderAdapter.setList(data.getItems());
                                        if (data.getItems().size() == 0) {
                                            mBinderAdapter.setEmptyView(R.layout.empty);
                                        }
                                    } else {
                                        mBinderAdapter.addData(data.getItems());
                                    }
                                    if (data.getItems().size() < mPageSize) {
                                        mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                                    } else {
                                        mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                                    }
                                }
                            });
                        }
                    });
                    break;
            }
            // Fetches the first page after the observer is attached, with mPageIndex still 1.
            loadData();
        }

    }

    @Override
    public void loadData() {
        // Sends the current page and size to the view model. Results arrive through the LiveData
        // observed in initData.
        switch (mType) {
            case TYPE_VIEW:
                mViewModel.getViewResume(mPageIndex, mPageSize);
                break;
            case TYPE_STAR:
                mViewModel.getStarResume(mPageIndex, mPageSize);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for REQUEST_RESUME_DETAIL reloads, restarting from page 1.
        if (requestCode == REQUEST_RESUME_DETAIL && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    /**
     * Uses mSwipeRefreshLayout and mBinderAdapter, which initData assigns, so it depends on
     * initData having run with extras.
     */
    @Override
    protected void setListener() {
        binding.titleStarResume.ivLeft.setOnClickListener(view -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen for the tapped row's resume id, passing 3 and TYPE_VIEW in
            // both modes.
            ViewStarResumeBean.Items items = (ViewStarResumeBean.Items) adapter.getItem(position);
            CompanyResumeDetailActivity.skipTo(CompanyViewStarResumeActivity.this,
                    String.valueOf(items.getResume_id()), 3, TYPE_VIEW);

        });
    }

    @Override
    protected ActivityCompanyViewStarResumeBinding getViewBinding() {
        return ActivityCompanyViewStarResumeBinding.inflate(getLayoutInflater());
    }


    BinderAdapter mBinderAdapter;
    /**
     * Page counter shared by loadData, onRefresh, onLoadMore and the observers. It starts at 1.
     */
    int mPageIndex = 1;
    /**
     * Fixed page size. It is also the threshold for deciding that the last page was reached.
     */
    int mPageSize = 20;

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Advances the counter before loading; the response's page index then becomes the stored
        // value.
        mPageIndex++;
        loadData();
    }
}
