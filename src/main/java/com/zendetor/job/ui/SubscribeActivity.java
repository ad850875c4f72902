/*
 * Shows the user's subscriptions: a header of subscribed positions shown as labels, above a paged
 * list of subscribed companies. Every loadData call asks MainViewModel for both the position list
 * and one page of companies. Three observers set up in initData handle positions, company pages
 * and unsubscribe results. The position ids collected from the header data are passed to
 * MultiChooseActivity when the user taps edit. Returning from that screen or from a company detail
 * screen with RESULT_OK resets to page one. Unsubscribing a company from its more icon reloads
 * from page one and shows a toast.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.SubscribeCompanyBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.bean.SubscribePositionBean;
import com.zendetor.job.bean.request.SubscribeCompanyRequest;
import com.zendetor.job.databinding.ActivitySubscribeBinding;
import com.zendetor.job.databinding.EmptySubscribeBinding;
import com.zendetor.job.databinding.HeaderSubscribeBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.List;

public class SubscribeActivity extends BaseActivity<MainViewModel, ActivitySubscribeBinding> implements OnLoadMoreListener {
    /**
     * Both request codes lead to the same refresh in onActivityResult; they are kept apart only by
     * their value.
     */
    public static final int REQUEST_POSITION = 1;
    public static final int REQUEST_COMPANY = 2;

    public static void skipTo(BaseActivity context) {
        context.skipIntent(SubscribeActivity.class);
    }

    public static void skipTo(BaseFragment context) {
        context.skipIntent(SubscribeActivity.class);
    }

    /**
     * 1-based page of companies to request; overwritten by the server's page index on each
     * success.
     */
    int mPageIndex = 1;
    /**
     * Also the end test: a company page shorter than 20 items ends load-more.
     */
    int mPageSize = 20;
    BinderAdapter mBinderAdapter;
    /**
     * Kept as a field so the position observer and the edit click listener can reach the header
     * views.
     */
    HeaderSubscribeBinding mHeaderSubscribeBinding;
    /**
     * Comma-joined ids of the current positions, rebuilt on every position load. It stays null
     * until the first success. For example, ids 3, 8 and 12 build up as "3", then "3,8", then
     * "3,8,12".
     */
    String mSelectRightIds;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(SubscribeCompanyBean.Items.class, new SubscribeCompanyBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);


        mHeaderSubscribeBinding = HeaderSubscribeBinding.inflate(getLayoutInflater());
        MyThemeUtils.setViewBackground(mHeaderSubscribeBinding.tvSubscribeEdit);


        // Keeps the header visible alongside the empty view, so the position section still shows
        // when no companies are subscribed.
        mBinderAdapter.setHeaderWithEmptyEnable(true);
        mBinderAdapter.setHeaderView(mHeaderSubscribeBinding.getRoot());

        mViewModel.getSubscribePositionLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<SubscribePositionBean>>() {
            @Override
            public void onSuccess(List<SubscribePositionBean> data) {
                // Cleared before rebuilding so ids from earlier loads do not pile up; an empty
                // list leaves it as "".
                mSelectRightIds = "";
                if (data.size() == 0) {
                    mHeaderSubscribeBinding.tvSubscribeEmpty.setVisibility(View.VISIBLE);
                    mHeaderSubscribeBinding.lvPosition.setVisibility(View.GONE);
                } else {
                    for (SubscribePositionBean positionBean : data) {
                        // Only the first id is added without a leading comma.
                        if (TextUtils.isEmpty(mSelectRightIds)) {
                            mSelectRightIds += positionBean.getId();
                        } else {
                            mSelectRightIds += "," + positionBean.getId();
                        }
                    }
                    mHeaderSubscribeBinding.tvSubscribeEmpty.setVisibility(View.GONE);
                    mHeaderSubscribeBinding.lvPosition.setVisibility(View.VISIBLE);
                    // Each label's text is the bean's name.
                    mHeaderSubscribeBinding.lvPosition.setLabels(data, (textView, position, subscribePositionBean) -> subscribePositionBean.getName());
                }
            }
        }));

        mViewModel.getSubscribeCompanyLiveData().observe(this, subscribeCompanyBeanResource -> subscribeCompanyBeanResource.handler(new OnCallback<SubscribeCompanyBean>() {
            @Override
            public void onSuccess(SubscribeCompanyBean data) {
                // Page 1 replaces the company list and later pages append, following the index the
                // server returns.
                mPageIndex = data.getPageIndex();
                if (mPageIndex == 1) {
                    mBinderAdapter.setList(data.getItems());
                    if (data.getItems().size() == 0) {
                        // Inflated against binding.rl without attaching it, so it gets
                        // RecyclerView layout params. Its button posts an InnerJumpBean for
                        // "/enterprise" on LiveEventBus and closes this screen.
                        EmptySubscribeBinding emptySubscribeBinding = EmptySubscribeBinding.inflate(getLayoutInflater(), binding.rl, false);
                        emptySubscribeBinding.btEmptySubscribe.setOnClickListener(v -> {
                            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/enterprise", ""));
                            finish();
                        });
                        mBinderAdapter.setEmptyView(emptySubscribeBinding.getRoot());
                    }
                } else {
                    mBinderAdapter.addData(data.getItems());
                }
                // For example, 20 items call loadMoreComplete and allow another page, while 5
                // items call loadMoreEnd.
                if (data.getItems().size() < mPageSize) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }));

        // The reply data is ignored; any success reloads from page 1 and shows a cancellation
        // toast.
        mViewModel.getSubscribeCompanyResultLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                refresh();
                ToastUtils.showShort("已取消订阅");
            }
        }));
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            refresh();
        }
        if (requestCode == REQUEST_COMPANY && resultCode == RESULT_OK) {
            refresh();
        }
    }

    @Override
    protected void setListener() {
        binding.titleSubscribe.ivLeft.setOnClickListener(v -> finish());
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mHeaderSubscribeBinding.tvSubscribeEdit.setOnClickListener(v -> {
            // Opens MultiChooseActivity with the current comma-joined ids; a RESULT_OK return
            // reloads through REQUEST_POSITION.
            MultiChooseActivity.skipTo(this, 7, mSelectRightIds, REQUEST_POSITION);
        });

        mBinderAdapter.addChildClickViewIds(R.id.iv_job_more);
        ClickUtils.adapterItemChildClick(mBinderAdapter, adapterItemClickBean -> {
            // Sends subscribe=false for the tapped item's company; the outcome is handled by the
            // result observer in initData.
            if (adapterItemClickBean.view.getId() == R.id.iv_job_more) {
                SubscribeCompanyBean.Items data = (SubscribeCompanyBean.Items) adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
                SubscribeCompanyRequest subscribeCompanyRequest = new SubscribeCompanyRequest();
                subscribeCompanyRequest.setCompany_id(data.getCompany_id());
                subscribeCompanyRequest.setSubscribe(false);
                mViewModel.subscribeCompany(subscribeCompanyRequest);
            }
        });

        ClickUtils.adapterItemClick(mBinderAdapter, adapterItemClickBean -> {
            SubscribeCompanyBean.Items data = (SubscribeCompanyBean.Items) adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
            // Opened for a result with REQUEST_COMPANY, so a RESULT_OK return reloads the page.
            CompanyDetailActivity.Companion.skipTo(this, data.getCompany_id(), REQUEST_COMPANY);
        });
    }

    @Override
    protected ActivitySubscribeBinding getViewBinding() {
        return ActivitySubscribeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // Positions are refetched on every call, including each load-more, alongside the requested
        // company page.
        mViewModel.getSubscribePosition();
        mViewModel.getSubscribeCompany(mPageIndex, mPageSize);
    }

    public void refresh() {
        // Resetting to page 1 makes the company observer replace the list instead of appending.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the reply's page index then overwrites it.
        mPageIndex++;
        loadData();
    }
}
