/*
 * Shows the user's résumé delivery records in a paged list filtered by three tabs: all, unviewed
 * and viewed. Paging state is kept in mPageIndex and mTabPosition. A tab change, swipe refresh,
 * successful delete or RESULT_OK return resets to page 1, while load-more advances the page, and
 * loadData sends tab, page and size to the view model. The list observer replaces rows on page 1,
 * appends them otherwise, and ends load-more on a short page. A successful delete also sets
 * RESULT_OK for the fragment that launched this screen.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumeDeliveryListBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

public class ResumeDeliveryListActivity extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding> implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    /**
     * Request code checked in onActivityResult. A RESULT_OK return for it reloads from page 1.
     */
    public static final int REQUEST_STARING = 0x01;
    /**
     * mPageIndex is 1-based and is overwritten by the page index returned in each response.
     */
    int mPageIndex = 1, mPageSize = 10;
    BinderAdapter mBinderAdapter;
    private int mTabPosition;

    public static void skipTo(BaseFragment fragment, int requestCode){
        fragment.skipIntentForResult(ResumeDeliveryListActivity.class, requestCode);
    }

    @Override
    protected ActivityResumeDeliveryListBinding getViewBinding() {
        return ActivityResumeDeliveryListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Assigns the inherited refresh-layout field, which setListener relies on being set here
        // first.
        mSwipeRefreshLayout = binding.srl;
        binding.titleDelivery.tvTitle.setText("投递记录");
        // 设置颜色，一个是Tab文字正常状态下的颜色，一个是选中状态下的颜色
        binding.tabDelivery.tab.setTabTextColors(Color.parseColor("#333333"), MyThemeUtils.mMainColorRes);
        // 设置TabLayout标签的选中的指示器颜色
        binding.tabDelivery.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);
        // The tab order gives positions 0, 1 and 2, which are passed to the view model as the
        // filter.
        binding.tabDelivery.tab.addTab(binding.tabDelivery.tab.newTab().setText("全部"));
        binding.tabDelivery.tab.addTab(binding.tabDelivery.tab.newTab().setText("未查看"));
        binding.tabDelivery.tab.addTab(binding.tabDelivery.tab.newTab().setText("已查看"));

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ResumeDeliveryBean.Items.class, new ResumeDeliveryListBinder());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        mViewModel.getResumeDeliveryListLiveData().observe(this, resumeDeliveryBeanResource -> resumeDeliveryBeanResource.handler(new OnCallback<>(){
            @Override
            public void onSuccess(ResumeDeliveryBean resumeDeliveryBean) {
                // Branches on the page index returned in the response, not on the one requested.
                // Page 1 replaces the list and later pages append.
                mPageIndex = resumeDeliveryBean.getPageIndex();
                if (mPageIndex == 1) {
                    mBinderAdapter.setList(resumeDeliveryBean.getItems());

                    // An empty first page shows the empty layout.
                    if (resumeDeliveryBean.getItems().size() == 0) {
                        mBinderAdapter.setEmptyView(R.layout.empty);
                    }
                } else
                    mBinderAdapter.addData(resumeDeliveryBean.getItems());

                // Example: with mPageSize 10, a page of 7 items ends load-more, while a full page
                // of 10 allows another request. When the total is an exact multiple of 10, one
                // further empty page is needed to end it.
                if (resumeDeliveryBean.getItems().size() < mPageSize)
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                else
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }));

        mViewModel.getResumeDeliveryDeleteLiveData().observe(this, resumeDeliveryDeleteBeanResource -> resumeDeliveryDeleteBeanResource.handler(new OnCallback<>(){
            @Override
            public void onSuccess(ResumeDeliveryDeleteBean resumeDeliveryDeleteBean) {
                if (resumeDeliveryDeleteBean.isOk()) {
                    // Reloads from page 1 so the revoked record disappears, and marks the result
                    // so the launching fragment can refresh too.
                    onRefresh();
                    setResult(RESULT_OK);
                }
            }
        }));

        // The first load uses tab 0 and page 1, the fields' starting values.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getResumeDeliveryList(mTabPosition, mPageIndex, mPageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STARING && resultCode == RESULT_OK)
            onRefresh();
    }

    @Override
    protected void setListener() {
        binding.titleDelivery.ivLeft.setOnClickListener(v -> finish());

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mBinderAdapter.addChildClickViewIds(R.id.iv_position_delete);
        // Only the delete icon is registered for child clicks. A confirm dialog comes first, and
        // the item is looked up and deleted only after confirmation.
        ClickUtils.adapterItemChildClick(mBinderAdapter, adapterItemClickBean -> {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确认撤销对该职位的投递吗？", "确认", "取消", () -> {
                ResumeDeliveryBean.Items info = (ResumeDeliveryBean.Items)adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
                mViewModel.deleteResumeDelivery(info.getInfo_id());
            });
        });

        ClickUtils.adapterItemClick(mBinderAdapter, adapterItemClickBean ->  {
            ResumeDeliveryBean.Items info = (ResumeDeliveryBean.Items)adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
            // Opens the job detail for the record's info_id, passing the constant 1 as given.
            JobDetailActivity.skipTo(this, info.getInfo_id(), 1);
        });

        binding.tabDelivery.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab changes the filter and reloads from page 1. Reselecting the
                // current tab does nothing.
                mTabPosition = tab.getPosition();
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting; the page index in the response then decides that
        // the rows are appended.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        loadData();
    }
}
