/*
 * Shows the resumes a company has received, with paging, read-status tabs, three filter chips
 * (label, position, remark) and a filter switch. Each chip opens a picker activity for a result.
 * onActivityResult stores the pick, restyles the chip through setTagPositions and refreshes from
 * page 1. loadData sends every filter field along with the page, and responses reach the adapter
 * through the observer registered in initData. Opening a resume's detail marks the row viewed
 * locally, and a RESULT_OK from the detail screen refreshes the list.
 */
package com.zendetor.job.ui.my.company.resume;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.ActivityCompanyReceiveResumeBinding;
import com.zendetor.job.databinding.ItemReceiveFilterBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.person.select.SingleLabelActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

import generated.app.main.ui.my.company.resume.CompanyResumeBackClickListener;
import generated.app.main.ui.my.company.resume.ReceiveResumeObserver;

import java.util.ArrayList;

/**
 * 企业端   收到的简历
 */
public class CompanyReceiveResumeActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveResumeBinding>
    implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnTabSelectListener {
    /**
     * Request code for the detail screen; onActivityResult refreshes the list when that screen
     * returns RESULT_OK.
     */
    public static final int REQUEST_RESUME_DETAIL = 1;
    BinderAdapter mBinderAdapter;
    /**
     * Next page to request; refresh, tab and filter changes reset it to 1.
     */
    int mPageIndex = 1;
    int mPageSize = 20;
    /**
     * Defaults to 0, the value the first tab sends, so the first load matches the selected tab.
     */
    private int mStatus;// 未读已读
    private String mLabelIds;// 标签id
    private String mRemarkName;// 备注名称
    /**
     * Marks the remark chip as chosen and preselects it in the picker; only mRemarkName is sent to
     * the server.
     */
    private String mRemarkId;
    /**
     * May arrive in the launch extras, in which case the list opens already filtered by this
     * position.
     */
    private String mPositionId;// 职位id
    /**
     * Mirrors the switch and is sent with every query.
     */
    private boolean mIsFilter;
    private ArrayList<CustomTabEntity> mTabEntities;
    /**
     * Distinct from REQUEST_RESUME_DETAIL so onActivityResult tells a detail result apart from a
     * label result.
     */
    public static final int REQUEST_LABEL = 4;
    /**
     * Codes 2 and 3 get an id back from the single-choice picker; the remark result also carries a
     * name.
     */
    public static final int REQUEST_POSITION = 2;
    public static final int REQUEST_REMARK = 3;
    
    public static void skipTo(Context context) {
        Intent intent = new Intent(context, CompanyReceiveResumeActivity.class);
        context.startActivity(intent);
    }
    
    /**
     * Opens for a result with a preset position id, stored under the extras key that initData
     * reads.
     */
    public static void skipTo(Activity activity, String positionId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", positionId);
        Intent intent = new Intent(activity, CompanyReceiveResumeActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPositionId = bundle.getString("id");
        }
        
        binding.tabReceive.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.tabReceive.setIndicatorColor(MyThemeUtils.mMainColorRes);
        mSwipeRefreshLayout = binding.srl;
        binding.titleReceiveResume.tvTitle.setText("应聘的简历");
        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("全部", 0, 0));
        mTabEntities.add(new TabEntity("未读", 0, 0));
        mTabEntities.add(new TabEntity("已读", 0, 0));
        binding.tabReceive.setTabData(mTabEntities);
        binding.tabReceive.setCurrentTab(0);
        binding.filterLabel.tvFilter.setText("标签");
        binding.fileterPosition.tvFilter.setText("职位");
        binding.fileterRemark.tvFilter.setText("备注");
        
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ReceiveResumeBean.Items.class, new CompanyReceiveResumeBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        
        mViewModel.getReceiveResumeLiveData().observe(this, new ReceiveResumeObserver(this));
        
        // Highlights the position chip when a position came from the launch extras, matching the
        // filter already in the query.
        if (!TextUtils.isEmpty(mPositionId)) {
            setTagPositions(binding.fileterPosition, true);
        }
        
        // First request: page 1 with the first tab's status and any position id from the extras.
        loadData();
    }
    
    @Override
    public void loadData() {
        // Each call sends every current filter, so changing one filter keeps the others.
        mViewModel.getReceiveResume(mStatus, mLabelIds, mPositionId, mRemarkName, mIsFilter, mPageIndex, mPageSize);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is read only on RESULT_OK, so cancelling a picker keeps the earlier filter
        // and skips the refresh.
        if (requestCode == REQUEST_LABEL && resultCode == RESULT_OK) {
            mLabelIds = data.getStringExtra("ids");
            // An empty id string clears the chip highlight, and the empty value is still stored
            // for the query.
            setTagPositions(binding.filterLabel, !TextUtils.isEmpty(mLabelIds));
            onRefresh();// 查询筛选后的数据
        } else if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            mPositionId = data.getStringExtra("id");
            setTagPositions(binding.fileterPosition, !TextUtils.isEmpty(mPositionId));
            onRefresh();
        } else if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK) {
            // The id drives the chip and the picker; the name is what loadData sends.
            mRemarkId = data.getStringExtra("id");
            mRemarkName = data.getStringExtra("name");
            setTagPositions(binding.fileterRemark, !TextUtils.isEmpty(mRemarkId));
            onRefresh();
        } else if (requestCode == REQUEST_RESUME_DETAIL && resultCode == RESULT_OK) {
            // Reloads page 1 so changes made on the detail screen show.
            onRefresh();
        }
        
    }
    
    @Override
    public void onLoadMore() {
        // Requests the next page with unchanged filters.
        mPageIndex += 1;
        loadData();
    }
    
    @Override
    public void onRefresh() {
        // Every filter change goes through here, so the response replaces the list instead of
        // appending.
        mPageIndex = 1;
        loadData();
    }
    
    @Override
    public void onTabSelect(int position) {
        // Tab 0 sends 0, tab 1 sends 2 and tab 2 sends 1, so the server codes do not follow tab
        // order.
        switch (position) {
            case 0:
                mStatus = 0;
                break;
            case 1:
                mStatus = 2;
                break;
            case 2:
                mStatus = 1;
                break;
        }
        mPageIndex = 1;
        loadData();
    }
    
    @Override
    public void onTabReselect(int position) {
        // Tapping the current tab again reloads page 1 with the same mapping.
        switch (position) {
            case 0:
                mStatus = 0;
                break;
            case 1:
                mStatus = 2;
                break;
            case 2:
                mStatus = 1;
                break;
        }
        mPageIndex = 1;
        loadData();
    }
    
    @Override
    public void setListener() {
        binding.titleReceiveResume.ivLeft.setOnClickListener(new CompanyResumeBackClickListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // The activity itself handles tab selection and reselection.
        binding.tabReceive.setOnTabSelectListener(this);
        // 标签
        binding.filterLabel.csl.setOnClickListener(v -> {
            // Passes the current label ids so the picker can show them; the pick returns under
            // REQUEST_LABEL.
            CompanyLabelFilterActivity.skipTo(this, 1, mLabelIds, REQUEST_LABEL);
        });
        // 职位
        binding.fileterPosition.csl.setOnClickListener(v -> {
            // Same picker as the remark chip but with a different first argument; the current
            // position id is passed in so it can be preselected.
            SingleLabelActivity.skipTo(this, 1001, mPositionId, REQUEST_POSITION);
        });
        // 备注
        binding.fileterRemark.csl.setOnClickListener(v -> {
            SingleLabelActivity.skipTo(this, 1002, mRemarkId, REQUEST_REMARK);
        });
        binding.fileterSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each toggle stores the switch state and reloads from page 1.
            mIsFilter = isChecked;
            onRefresh();
        });
        
        mBinderAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // ReceiveResumeBean.Items is the only row type given a binder, so the cast holds for
            // any row.
            ReceiveResumeBean.Items items = (ReceiveResumeBean.Items) baseQuickAdapter.getItem(position);
            // Opened for a result so that returning with RESULT_OK refreshes the list.
            CompanyResumeDetailActivity.skipTo(this,
                String.valueOf(items.getResume_id()),
                String.valueOf(items.getId()),
                items.getInfo().getId(),
                items.getInfo().getTitle(),
                FormatDateUtils.getMonthTDayTime(items.getUpdated_at()),
                REQUEST_RESUME_DETAIL);
            
            // Marks the row viewed locally and redraws only that row, so the change shows before
            // any reload.
            items.setViewed_status("已查看");
            mBinderAdapter.notifyItemChanged(position);
        });
    }
    
    @Override
    public ActivityCompanyReceiveResumeBinding getViewBinding() {
        return ActivityCompanyReceiveResumeBinding.inflate(getLayoutInflater());
    }
    
    /**
     * Styles a filter chip as chosen or not; every caller passes whether the matching filter value
     * is non-empty.
     */
    private void setTagPositions(ItemReceiveFilterBinding itemTagBinding, boolean isPickTagPositions) {
        if (isPickTagPositions) {// 标签位置已选
            itemTagBinding.tvFilter.setTextColor(MyThemeUtils.mMainColorRes);
            itemTagBinding.csl.setBackgroundColor(MyThemeUtils.mMainColorRes);
            // The background takes the main color at 0.1 alpha, giving a light tint behind the
            // colored text.
            MyThemeUtils.setDrawableAlpha(itemTagBinding.csl.getBackground(), 0.1f);
            Glide.with(this).load(R.drawable.receive_label_select).into(itemTagBinding.ivFilter);
            MyThemeUtils.setImageViewColor(itemTagBinding.ivFilter);
        } else {
            // The unselected state restores grey text, the default shape and the plain icon with
            // its tint cleared.
            itemTagBinding.tvFilter.setTextColor(getResources().getColor(R.color.color_666666));
            itemTagBinding.csl.setBackgroundResource(R.drawable.shape_label);
            Glide.with(this).load(R.drawable.receive_label_unselect).into(itemTagBinding.ivFilter);
            MyThemeUtils.setImageViewColorClear(itemTagBinding.ivFilter);
        }
    }
}
