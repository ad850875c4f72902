/*
 * Lists resumes for one of three modes picked by the type extra: viewed, starred or following.
 * initData builds the adapter, observes only that mode's LiveData and loads page 1. loadData sends
 * the current mPageIndex and mPageSize to the matching request. Refresh resets the page to 1 and
 * load-more adds one; each response goes to setListData, which replaces or appends by the returned
 * page index. Tapping a row opens the resume detail, and a RESULT_OK return refreshes the list.
 */
package com.zendetor.job.ui.my.company.viewstar;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.databinding.ActivityCompanyViewStarResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class CompanyViewResumeActivity extends BaseActivity<MainViewModel, ActivityCompanyViewStarResumeBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Extras key for the mode; its value is one of TYPE_VIEW, TYPE_STAR or TYPE_FOLLOW.
     */
    public static final String TYPE = "type";
    public static final int TYPE_VIEW = 1;
    public static final int TYPE_STAR = 2;
    public static final int TYPE_FOLLOW = 3;

    public static final int REQUEST_RESUME_DETAIL = 1;

    private int mType;
    private BinderAdapter mBinderAdapter;
    /**
     * One-based; setListData overwrites it with the page index the server returns.
     */
    private int mPageIndex = 1;
    /**
     * Also the full-page size: a page shorter than this ends load-more.
     */
    private int mPageSize = 20;

    public static void skipTo(BaseFragment activity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        activity.skipIntent(CompanyViewResumeActivity.class, bundle);
    }

    @Override
    public ActivityCompanyViewStarResumeBinding getViewBinding() {
        return ActivityCompanyViewStarResumeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        // Any other type, including 0 when the extra is absent from the bundle, sends no request.
        switch (mType) {
            case TYPE_VIEW:
                mViewModel.getViewResume(mPageIndex, mPageSize);
                break;
            case TYPE_STAR:
                mViewModel.getStarResume(mPageIndex, mPageSize);
                break;
            case TYPE_FOLLOW:
                mViewModel.getFollowResume(mPageIndex, mPageSize);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        mType = bundle.getInt(TYPE);
        // Assigns the inherited refresh layout field; setListener reads it and mBinderAdapter, so
        // both must be set before it runs.
        mSwipeRefreshLayout = binding.srl;
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ViewStarResumeBean.Items.class, new CompanyViewStarResumeBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        switch (mType) {
            case TYPE_VIEW:
                binding.titleStarResume.tvTitle.setText("查看的简历");
                //查看简历
                mViewModel.getViewResumeLiveData().observe(this, new ViewResumeObserver(this));
                break;
            case TYPE_STAR:
                binding.titleStarResume.tvTitle.setText("收藏的简历");
                //收藏的简历
                mViewModel.getStarResumeLiveData().observe(this, new StarResumeObserver(this));
                break;
            case TYPE_FOLLOW:
                binding.titleStarResume.tvTitle.setText("关注我的简历");
                //关注我的简历
                mViewModel.getFollowResumeLiveData().observe(this, new FollowResumeObserver(this));
                break;
            default:
                break;
        }
        loadData();
    }

    @Override
    public void onLoadMore() {
        // After page 1 this asks for page 2; setListData then appends the result.
        mPageIndex += 1;
        loadData();
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleStarResume.ivLeft.setOnClickListener(new ResumeBackClickListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewStarResumeBean.Items items = (ViewStarResumeBean.Items) adapter.getItem(position);
            // Uses resume_id when it is positive, else the nested resume's id; for example,
            // resume_id 0 falls back to items.getResume().getId().
            int resumeId = items.getResume_id() > 0 ? items.getResume_id() : items.getResume().getId();
            //收藏，查看跳转的详情不一样
            int source = mType == TYPE_VIEW || mType == TYPE_STAR ? 3 : 1;
            CompanyResumeDetailActivity.skipTo(this, String.valueOf(resumeId), source, true,REQUEST_RESUME_DETAIL);
        });
    }

    /**
     * Every item gets the resumeStatusView flag first. With a returned page index of 1 the list is
     * replaced, and an empty page shows the empty layout; any other index appends. A page of 20
     * items keeps load-more on, while 7 or 0 items end it.
     */
    final void setListData(ViewStarResumeBean data, boolean resumeStatusView) {
        for (ViewStarResumeBean.Items item : data.getItems()) {
            item.setView(resumeStatusView);
        }
        mPageIndex = data.getPageIndex();
        if (mPageIndex == 1) {
            mBinderAdapter.setList(data.getItems());
            //设置空视图
            if (data.getItems().size() == 0) {
                mBinderAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            mBinderAdapter.addData(data.getItems());
        }
        //每页20个
        if (data.getItems().size() < mPageSize) {
            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen reloads the list from page 1.
        if(requestCode == REQUEST_RESUME_DETAIL && resultCode == RESULT_OK){
            onRefresh();
        }
    }
}
