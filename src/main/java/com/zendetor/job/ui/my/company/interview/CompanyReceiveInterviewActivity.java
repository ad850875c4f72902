/*
 * Lists the interview invitations a company has received, with paging, five status tabs and an
 * optional filter by job id. initData builds the tabs and adapter, registers observers on the view
 * model's list, room-id and IM-user-id data, and requests page 1. Refresh, load-more and tab
 * changes all go through loadData with the current page and status. Tapping a row opens a details
 * popup. Its join action stores the job, company and resume ids and the candidate's name on the
 * activity, then requests a room id. The later room-id and IM-user-id results read those fields to
 * start the video call, so the join action must run before them.
 */
package com.zendetor.job.ui.my.company.interview;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.CompanyReceiveInterviewBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.widget.popup.OnCompanyInterviewDetailsPopupListener;

import generated.app.main.ui.my.company.interview.CompanyInterviewBackClickListener;
import generated.app.main.ui.my.company.interview.CompanyInterviewListObserver;
import generated.app.main.ui.my.company.interview.InterviewIMUserIdObserver;
import generated.app.main.ui.my.company.interview.InterviewVideoRoomIdObserver;

import java.util.ArrayList;

/**
 * 企业端   收到的面试邀请
 */
public class CompanyReceiveInterviewActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding>
    implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    
    /**
     * Holds the interview rows; the list callback replaces or appends its data and drives its
     * load-more state.
     */
    BinderAdapter mBinderAdapter;
    /**
     * Next page to request. onLoadMore bumps it, refresh and tab changes reset it to 1, and the
     * list callback overwrites it with the page the server reports.
     */
    int mPageIndex = 1;
    int mPageSize = 20;
    /**
     * Room id stored by the room-id callback and read when the video call is started.
     */
    String mRoomId;
    private ArrayList<CustomTabEntity> mTabEntities;
    /**
     * Set by the popup's join action and read later when the call starts, so these describe the
     * interview last joined rather than the row now on screen.
     */
    String mVideoInterviewJobId;
    String mVideoInterviewCompanyId;
    String mVideoInterviewResumeId;
    String mVideoInterviewToName;
    /**
     * Status sent to the server: -1 for the first tab, and 0 to 3 for the other four tabs in
     * order.
     */
    private int mStatus = -1;
    /**
     * Stays null when the activity is opened without extras; when set, the list callback keeps
     * only rows whose info id equals it.
     */
    Integer mFilterJobId = null;
    
    public static void skipTo(BaseFragment fragment) {
        fragment.skipIntent(CompanyReceiveInterviewActivity.class);
    }
    
    /**
     * Opened for a result with a job id, which turns on client-side filtering of the list by that
     * job.
     */
    public static void skipTo(BaseFragment fragment, int jobId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("jobId", jobId);
        fragment.skipIntentForResult(CompanyReceiveInterviewActivity.class, bundle, requestCode);
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 if the extras lack jobId, so any non-null extras turn filtering on.
            mFilterJobId = bundle.getInt("jobId");
        }
        // setListener uses this field and mBinderAdapter, so both must be assigned here before
        // listeners are set.
        mSwipeRefreshLayout = binding.srl;
        binding.title.tvTitle.setText("面试邀请");
        binding.tabReceive.setIndicatorColor(MyThemeUtils.mMainColorRes);
        binding.tabReceive.setTextSelectColor(MyThemeUtils.mMainColorRes);
        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("全部", 0, 0));
        mTabEntities.add(new TabEntity("待确认", 0, 0));
        mTabEntities.add(new TabEntity("已接受", 0, 0));
        mTabEntities.add(new TabEntity("已拒绝", 0, 0));
        mTabEntities.add(new TabEntity("已过期", 0, 0));
        binding.tabReceive.setTabData(mTabEntities);
        // Tab 0 matches the initial mStatus of -1, so the first load and the selected tab agree.
        binding.tabReceive.setCurrentTab(0);
        
        mBinderAdapter = new BinderAdapter();
        // InterviewBean is the only row type given a binder, which is why the click handler can
        // cast adapter data to it.
        mBinderAdapter.addItemBinder(CompanyInterviewListBean.InterviewBean.class, new CompanyReceiveInterviewBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        
        mViewModel.getCompanyInterviewListLiveData().observe(this, new CompanyInterviewListObserver(this)); // 面试邀请列表
        // 企业端获取面试房间号
        mViewModel.getInterviewVideoCallRoomIdLiveData().observe(this, new InterviewVideoRoomIdObserver(this));
        // 获取IM用户id
        mViewModel.getIMUserIdLiveData().observe(this, new InterviewIMUserIdObserver(this));
        
        // First request: page 1 with status -1.
        loadData();
    }
    
    @Override
    public void loadData() {
        mViewModel.getCompanyInterviewList(mPageIndex, mPageSize, mStatus);
    }
    
    @Override
    public void onLoadMore() {
        // Asks for the page after the current one. For example, after page 1 this requests page 2
        // with the same status.
        mPageIndex += 1;
        loadData();
    }
    
    @Override
    public void onRefresh() {
        // Restarts from page 1, so the callback replaces the list instead of appending.
        mPageIndex = 1;
        loadData();
    }
    
    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new CompanyInterviewBackClickListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter calls onLoadMore when the user reaches its load-more row.
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        binding.tabReceive.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs 0 to 4 give -1, 0, 1, 2 and 3. Any other position leaves mStatus unchanged.
                switch (position) {
                    case 0:
                        mStatus = -1;
                        break;
                    case 1:
                        mStatus = 0;
                        break;
                    case 2:
                        mStatus = 1;
                        break;
                    case 3:
                        mStatus = 2;
                        break;
                    case 4:
                        mStatus = 3;
                        break;
                }
                // A new status starts from page 1, so the response replaces the old tab's rows.
                mPageIndex = 1;
                loadData();
            }
            
            @Override
            public void onTabReselect(int position) {
            }
        });
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes the adapter data, which holds only InterviewBean rows.
            CompanyInterviewListBean.InterviewBean bean = (CompanyInterviewListBean.InterviewBean) mBinderAdapter.getData().get(position);
            DialogUtils.INSTANCE.showCompanyInterviewDetailsPopup(this, bean, new OnCompanyInterviewDetailsPopupListener() {
                @Override
                public void joinInterviewRoom(CompanyInterviewListBean.InterviewBean bean) {
                    // These are saved before the room-id request because the later callbacks read
                    // them from these fields to start the call.
                    mVideoInterviewJobId = String.valueOf(bean.getInfo_id());
                    mVideoInterviewCompanyId = String.valueOf(bean.getCompany_id());
                    mVideoInterviewResumeId = String.valueOf(bean.getResume_id());
                    mVideoInterviewToName = bean.getResume().getName();
                    // Uses the interview's own id, not the job id, to ask for the room.
                    mViewModel.getInterviewVideoCallRoomId(String.valueOf(bean.getId()));//企业端获取面试房间号
                }
            });
        });
    }
    
    @Override
    public ActivityCompanyReceiveInterviewBinding getViewBinding() {
        return ActivityCompanyReceiveInterviewBinding.inflate(getLayoutInflater());
    }
    
}
