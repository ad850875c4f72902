/*
 * Shows the user's job applications as a paged list filtered by three tabs (all, not viewed,
 * viewed), and lets the user withdraw an application or enter a video interview from a row. Each
 * load sends the current tab index, page number and page size to the view model, and the observers
 * registered in initData take the replies. Pull-to-refresh, a tab change, a successful withdrawal
 * and a RESULT_OK return all reset to page 1, while load-more asks for the next page. Tapping a
 * row's interview badge stores that row's IDs in fields that the later room-ID and room-info
 * callbacks read to open the call or the waiting screen.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.VideoInterviewWaitActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

public class ResumeDeliveryListActivity extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding> implements OnLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code for a screen opened from here; when it returns RESULT_OK, the list reloads from
     * page 1.
     */
    public static final int REQUEST_STARING = 1;
    /**
     * Request code for the interview waiting screen; when it returns the join-interview result,
     * room info is fetched for the stored application log ID.
     */
    public static final int REQUEST_VIDEO_INTERVIEW = 2;

    BinderAdapter mBinderAdapter;
    /**
     * One-based page to request; load-more adds one, refresh sets it to 1, and each list reply
     * overwrites it with the page number the server reports.
     */
    int mPageIndex = 1;
    /**
     * Sent with every request, and also used as the test for the last page: a reply with fewer
     * items than this ends load-more.
     */
    int mPageSize = 10;

    /**
     * Index of the selected tab, sent as the list filter; the tabs are added in the order all (0),
     * not viewed (1), viewed (2).
     */
    private int mTabPosition;

    /**
     * Details of the row whose interview badge was tapped last; they are kept here because the
     * room-ID and room-info replies arrive later and carry no row.
     */
    int mVideoInterviewInfoApplyLogId;
    String mVideoInterviewJobId;
    String mVideoInterviewCompanyId;
    String mVideoInterviewResumeId;
    String mVideoInterviewToName;

    /**
     * Starts this screen from a fragment for a result; a successful withdrawal sets RESULT_OK on
     * this screen.
     */
    public static void skipTo(BaseFragment targetFragment, int requestCode) {
        targetFragment.skipIntentForResult(ResumeDeliveryListActivity.class, requestCode);
    }

    @Override
    public void initData(Bundle state) {
        // Stored in the base field because setListener registers this screen as its refresh
        // listener.
        mSwipeRefreshLayout = binding.srl;
        binding.titleDelivery.tvTitle.setText("投递记录");
        binding.tabDelivery.tab.setTabTextColors(MyUtils.parseColor("#333333"), MyThemeUtils.mMainColorRes);
        binding.tabDelivery.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);
        binding.tabDelivery.tab.addTab(binding.tabDelivery.tab.newTab()
                .setText("全部"));
        binding.tabDelivery.tab.addTab(binding.tabDelivery.tab.newTab()
                .setText("未查看"));
        binding.tabDelivery.tab.addTab(binding.tabDelivery.tab.newTab()
                .setText("已查看"));
        mBinderAdapter = new BinderAdapter();
        // Each row is a ResumeDeliveryBean.Items drawn by ResumeDeliveryListBinder.
        mBinderAdapter.addItemBinder(ResumeDeliveryBean.Items.class, new ResumeDeliveryListBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // One observer each for list pages, withdrawals, room info and room IDs; each gets this
        // screen so it can update the adapter or read the stored interview fields.
        mViewModel.getResumeDeliveryListLiveData().observe(this, new ResumeDeliveryListObserver(this));
        mViewModel.getResumeDeliveryDeleteLiveData().observe(this, new ResumeDeliveryDeleteObserver(this));
        mViewModel.getVideoCallRoomInfoLiveData().observe(this, new VideoCallRoomInfoObserver(this));
        mViewModel.getApplyVideoCallRoomIdLiveData().observe(this, new ApplyVideoCallRoomIdObserver(this));
        // The base screen runs the first loadData() after initData.
    }

    @Override
    public void loadData() {
        // The list success callback cancels this loading indicator.
        showLoading();
        mViewModel.getResumeDeliveryList(mTabPosition, mPageIndex, mPageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the REQUEST_STARING screen reloads from page 1 so that changed rows show.
        if (requestCode == REQUEST_STARING && resultCode == RESULT_OK) {
            onRefresh();
        } else if (requestCode == REQUEST_VIDEO_INTERVIEW && resultCode == VideoInterviewWaitActivity.Companion.getRESULT_JOIN_VIDEO_INTERVIEW()) {
            //进入视频面试
            mViewModel.getApplyVideoCallRoomInfo(mVideoInterviewInfoApplyLogId);
        }
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one received; the list callback then stores the page
        // number the server returns.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the list callback replace the adapter contents instead of appending.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleDelivery.ivLeft.setOnClickListener(new BackClickListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Only taps on the withdraw icon and the interview badge reach the child-click handler
        // below.
        mBinderAdapter.addChildClickViewIds(R.id.iv_position_delete, R.id.ll_video_status);
        ClickUtils.adapterItemChildClick(mBinderAdapter, bean -> {
            ResumeDeliveryBean.Items data = (ResumeDeliveryBean.Items) bean.adapter.getItem(bean.position);
            switch (bean.view.getId()) {
                case R.id.iv_position_delete://撤销
                    // The withdrawal is sent only if the user confirms in this dialog; the confirm
                    // listener gets the tapped row.
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确认撤销对该职位的投递吗？", "确认", "取消", new DeleteConfirmListener(this, data));
                    break;
                case R.id.ll_video_status://面试节点
                    // Statuses 1 and 4 are the ones the binder labels as entering the interview
                    // room; a tap on a badge with any other status does nothing.
                    if (data.getVideo_interview_status() == 1 || data.getVideo_interview_status() == 4) {
                        // These are set before the room-ID request so that its reply, and the
                        // room-info reply after it, use this row's IDs.
                        mVideoInterviewInfoApplyLogId = data.getId();
                        mVideoInterviewJobId = String.valueOf(data.getInfo_id());
                        mVideoInterviewCompanyId = String.valueOf(data.getCompany_id());
                        mVideoInterviewResumeId = String.valueOf(data.getResume_user_id());
                        mVideoInterviewToName = data.getCompany().getName();
                        mViewModel.getApplyVideoCallRoomId(String.valueOf(data.getId()));
                    }
                    break;
            }

        });
        // Taps on the body of a row go to AdapterItemClickListener.
        ClickUtils.adapterItemClick(mBinderAdapter, new AdapterItemClickListener(this));
        binding.tabDelivery.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // A new tab changes the filter and reloads from page 1, which replaces the list.
                mTabPosition = tab.getPosition();
                onRefresh();
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public ActivityResumeDeliveryListBinding getViewBinding() {
        return ActivityResumeDeliveryListBinding.inflate(getLayoutInflater());
    }
}
