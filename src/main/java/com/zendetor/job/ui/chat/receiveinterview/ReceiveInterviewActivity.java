/*
 * Lists interview invitations page by page, filtered by a status chosen in a tab bar, and lets the
 * user confirm, reject or join each one by video. loadData asks the view model for page mPageIndex
 * of size mPageSize with mStatus. The list result comes back through
 * ReceiveInterviewActivityClosure, which fills the adapter and sets the load-more state. Tab
 * changes, pull-to-refresh and each successful confirm or reject all go through onRefresh, which
 * restarts from page 1. Joining is a two-step chain: the room-id result triggers a room-info
 * request, and the room-info result opens the call using the mVideoInterview fields saved when the
 * user chose to join.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ReceiveInterviewBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.popup.OnInterviewDetailsPopupListener;

import java.util.ArrayList;

public class ReceiveInterviewActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Page to request next; onLoadMore raises it, onRefresh resets it to 1, and the list callback
     * overwrites it with the page the server reports.
     */
    int mPageIndex = 1;
    /**
     * A returned page shorter than this is taken as the last page, so load-more is ended.
     */
    int mPageSize = 20;


    BinderAdapter mBinderAdapter;
    /**
     * Status filter sent with every list request; -1 goes with the first tab and is the starting
     * value, which matches tab 0 being selected in initData.
     */
    private int mStatus = -1;
    private ArrayList<CustomTabEntity> mTabEntities;

    public static void skipTo(BaseFragment baseFragment) {
        baseFragment.skipIntent(ReceiveInterviewActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout = binding.srl;
        binding.title.tvTitle.setText("面试邀请");

        binding.tabReceive.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.tabReceive.setIndicatorColor(MyThemeUtils.mMainColorRes);
        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("全部", 0, 0));
        mTabEntities.add(new TabEntity("待确认", 0, 0));
        mTabEntities.add(new TabEntity("已接受", 0, 0));
        mTabEntities.add(new TabEntity("已拒绝", 0, 0));
        mTabEntities.add(new TabEntity("已过期", 0, 0));
        binding.tabReceive.setTabData(mTabEntities);

        binding.tabReceive.setCurrentTab(0);

        mBinderAdapter = new BinderAdapter();
        // Only InterviewBean items have a binder, which lets the item-click handler cast adapter
        // data to that type.
        mBinderAdapter.addItemBinder(CompanyInterviewListBean.InterviewBean.class, new ReceiveInterviewBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        // Each result stream is handled by its own callback class that holds this activity, so
        // those callbacks can read and write its package-private fields.
        mViewModel.getCompanyInterviewListLiveData().observe(this, resource -> resource.handler(new ReceiveInterviewActivityClosure(this)));
        mViewModel.getConfirmInterviewLiveData().observe(this, resource -> resource.handler(new ReceiveInterviewActivityClosure2(this)));
        mViewModel.getRejectInterviewLiveData().observe(this, resource -> resource.handler(new ReceiveInterviewActivityClosure3(this)));
        mViewModel.getInterviewVideoCallRoomIdLiveData().observe(this, resource -> resource.handler(new ReceiveInterviewActivityClosure4(this)));
        mViewModel.getVideoCallRoomInfoLiveData().observe(this, resource -> resource.handler(new ReceiveInterviewActivityClosure5(this)));
        loadData();
    }

    @Override
    public void loadData() {
        showLoading();
        mViewModel.getCompanyInterviewList(mPageIndex, mPageSize, mStatus);
    }

    @Override
    public void onLoadMore() {
        // The list callback replaces this with the page number the server reports, so the next
        // load follows the server's count.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        // Rows are cleared at once so a changed filter never shows old rows while page 1 loads;
        // the callback then replaces the list because the page is 1.
        mBinderAdapter.getData().clear();
        mBinderAdapter.notifyDataSetChanged();

        loadData();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(v -> finish());
        // mSwipeRefreshLayout and mBinderAdapter are assigned in initData, so initData must
        // already have run or these calls hit null.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // register this activity as the load-more listener
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        binding.tabReceive.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs 0 to 4 map to status -1, 0, 1, 2 and 3; for example, tab 2 sends status 1.
                // A position outside 0 to 4 keeps the previous status.
                switch (position) {
                    case 0: {
                        mStatus = -1;
                        break;
                    }
                    case 1: {
                        mStatus = 0;
                        break;
                    }
                    case 2: {

                        mStatus = 1;
                        break;
                    }
                    case 3: {

                        mStatus = 2;
                        break;
                    }
                    case 4: {

                        mStatus = 3;
                        break;
                    }
                }
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        ClickUtils.adapterItemClick(mBinderAdapter, adapterItemClickBean -> {
            CompanyInterviewListBean.InterviewBean interviewBean = (CompanyInterviewListBean.InterviewBean) mBinderAdapter.getData().get(adapterItemClickBean.position);

            DialogUtils.INSTANCE.showInterviewDetailsPopup(this, interviewBean, new OnInterviewDetailsPopupListener() {
                @Override
                public void confirmInterview(String id) {
                    mViewModel.confirmInterview(id);
                }

                @Override
                public void joinInterviewRoom(CompanyInterviewListBean.InterviewBean interviewBean) {
                    // These are saved here because the room-id and room-info callbacks run later
                    // and read these fields to start the call or the wait screen.
                    mVideoInterviewJobId = String.valueOf(interviewBean.getInfo_id());
                    mVideoInterviewCompanyId = String.valueOf(interviewBean.getCompany_id());
                    mVideoInterviewResumeId = String.valueOf(interviewBean.getResume_id());
                    mVideoInterviewId = interviewBean.getId();
                    mVideoInterviewToName = interviewBean.getCompany().getName();
                    mViewModel.getInterviewVideoCallRoomId(String.valueOf(interviewBean.getId()));
                }

                @Override
                public void rejectInterview(String id) {
                    mViewModel.rejectInterview(id);
                }
            });
        });
    }

    int mVideoInterviewId;
    String mVideoInterviewJobId;
    String mVideoInterviewCompanyId;
    String mVideoInterviewResumeId;
    String mVideoInterviewToName;

    @Override
    public ActivityCompanyReceiveInterviewBinding getViewBinding() {
        return ActivityCompanyReceiveInterviewBinding.inflate(getLayoutInflater());
    }
}
