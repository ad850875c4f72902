/*
 * Shows a paged, pull-to-refresh list of resumes a company has received, filtered by a status tab,
 * optional label ids and an optional position id. Every filter or paging change updates the fields
 * and calls loadData, which asks MainViewModel for one page. The LiveData observer registered in
 * initData then replaces or extends the adapter's list, based on the page index in the response.
 * Label and position filters are picked in other activities and come back through
 * onActivityResult, which restyles the filter chip and reloads from the first tab and first page.
 * setListener uses mSwipeRefreshLayout and mBinderAdapter, which are only assigned in initData, so
 * initData must run first.
 */
package com.zendetor.job.ui.company;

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
import com.zendetor.job.adapter.ReceiveResumeBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.ActivityCompanyReceiveResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;

//  应征简历
public class CompanyReceiveResumeActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveResumeBinding>
    implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnTabSelectListener {
  public static final int REQUEST_LABEL = 1;
  public static final int REQUEST_POSITION = 2;
  public static final int REQUEST_RESUME_DETAIL = 3;
  /**
   * Filters sent with every request, where null or empty means no filter; mPositionId may already
   * be set by the launching fragment.
   */
  private String mLabelIds, mPositionId;
  BinderAdapter mBinderAdapter;
  /**
   * mPageIndex is the page being requested; onLoadMore increments it and each successful response
   * overwrites it with the page index the server reports.
   */
  int mPageIndex = 1, mPageSize = 20;
  /**
   * Status code sent to the server; the default 0 matches tab 0, which is selected at start.
   */
  private int mStatus;
  private ArrayList<CustomTabEntity> mTabEntities;

  /**
   * Puts the position id under "id", which initData reads so the screen opens with the position
   * filter already applied.
   */
  public static void skipTo(BaseFragment fragment, String id, int requestCode) {
    Bundle bundle = new Bundle();
    bundle.putString("id", id);
    fragment.skipIntentForResult(CompanyReceiveResumeActivity.class, bundle, requestCode);
  }


  @Override
  protected void initData(Bundle savedInstanceState) {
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
    mBinderAdapter = new BinderAdapter();
    mBinderAdapter.addItemBinder(ReceiveResumeBean.Items.class, new ReceiveResumeBinder());
    binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.rl.setAdapter(mBinderAdapter);
    mViewModel.getReceiveResumeLiveData().observe(this, receiveResumeBeanResource ->
        receiveResumeBeanResource.handler(new OnCallback<ReceiveResumeBean>() {
          @Override
          public void onSuccess(ReceiveResumeBean data) {
            mPageIndex = data.getPageIndex();
            // Page 1 replaces the whole list and shows the empty layout when there are no items;
            // any later page is appended.
            if (mPageIndex == 1) {
              mBinderAdapter.setList(data.getItems());
              if (data.getItems().size() == 0) {
                mBinderAdapter.setEmptyView(R.layout.empty);
              }
            }else {
              mBinderAdapter.addData(data.getItems());
            }
            // A page shorter than mPageSize counts as the last one. With size 20, a 7-item page
            // calls loadMoreEnd so no further loads fire, while a full 20-item page keeps
            // load-more enabled.
            if (data.getItems().size()<mPageSize) {
              mBinderAdapter.getLoadMoreModule().loadMoreEnd();
            }else {
              mBinderAdapter.getLoadMoreModule().loadMoreComplete();
            }
          }
        })
    );
    // Only restyles the chip; mPositionId is already set, so the first loadData below includes the
    // filter.
    if (!TextUtils.isEmpty(mPositionId)) {
      setTagPositions(true);
    }
    loadData();
  }
  @Override
  public void loadData() {
    mViewModel.getReceiveResume(mStatus, mLabelIds, mPositionId, mPageIndex, mPageSize);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_LABEL && resultCode == RESULT_OK) {
      mLabelIds = data.getStringExtra("ids");
      // Empty ids clear the filter and restore the grey default chip; otherwise the chip is tinted
      // with the theme color at 10% alpha.
      if (TextUtils.isEmpty(mLabelIds)) {
        binding.filterLabel.tvFilter.setTextColor(getResources().getColor(R.color.color_666666));
        binding.filterLabel.csl.setBackgroundResource(R.drawable.shape_label);
        Glide.with(this).load(R.drawable.receive_label_unselect).into(binding.filterLabel.ivFilter);
        MyThemeUtils.setImageViewColorClear(binding.filterLabel.ivFilter);
      }else {
        binding.filterLabel.tvFilter.setTextColor(MyThemeUtils.mMainColorRes);
        binding.filterLabel.csl.setBackgroundColor(MyThemeUtils.mMainColorRes);
        MyThemeUtils.setDrawableAlpha(binding.filterLabel.csl.getBackground(),0.1f);
        Glide.with(this).load(R.drawable.receive_label_select).into(binding.filterLabel.ivFilter);
        MyThemeUtils.setImageViewColor(binding.filterLabel.ivFilter);
      }
      // Calls onTabSelect(0) directly so the status returns to 0, paging restarts at 1 and the
      // list reloads with the new filter.
      binding.tabReceive.setCurrentTab(0);
      onTabSelect(0);
    }
    if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
      mPositionId = data.getStringExtra("id");
      setTagPositions(!TextUtils.isEmpty(mPositionId));
      binding.tabReceive.setCurrentTab(0);
      onTabSelect(0);
    } if(requestCode== REQUEST_RESUME_DETAIL && resultCode == RESULT_OK){
      onRefresh();
    }
  }

  /**
   * Applies selected or default styling to the position chip, with the same look as the label chip
   * branches.
   */
  private void setTagPositions(boolean isSelect) {
    if (isSelect) {
      binding.fileterPosition.tvFilter.setTextColor(MyThemeUtils.mMainColorRes);
      binding.fileterPosition.csl.setBackgroundColor(MyThemeUtils.mMainColorRes);
      MyThemeUtils.setDrawableAlpha(binding.fileterPosition.csl.getBackground(),0.1f);
      Glide.with(this).load(R.drawable.receive_label_select).into(binding.fileterPosition.ivFilter);
      MyThemeUtils.setImageViewColor(binding.fileterPosition.ivFilter);
    }else {
      binding.fileterPosition.tvFilter.setTextColor(getResources().getColor(R.color.color_666666));
      binding.fileterPosition.csl.setBackgroundResource(R.drawable.shape_label);
      Glide.with(this).load(R.drawable.receive_label_unselect).into(binding.fileterPosition.ivFilter);
      MyThemeUtils.setImageViewColorClear(binding.fileterPosition.ivFilter);
    }
  }

  @Override
  protected void setListener() {
    binding.titleReceiveResume.ivLeft.setOnClickListener(v->finish());
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
    binding.tabReceive.setOnTabSelectListener(this);
    binding.filterLabel.csl.setOnClickListener(v->{
      FilterLabelActivity.skipTo(this, REQUEST_LABEL, mLabelIds, 1);
    });
    binding.fileterPosition.csl.setOnClickListener(v->{
      FilterPositionActivity.skipTo(this, mPositionId, REQUEST_POSITION);
    });
    mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
      ReceiveResumeBean.Items items = ((ReceiveResumeBean.Items)adapter.getItem(position));
      // Passes the resume id, the list item id and position fields with a formatted update time;
      // the detail screen's OK result triggers a refresh.
      CompanyResumeDetailActivity.skipTo(this,   String.valueOf(items.getResume_id()),  String.valueOf(items.getId()), items.getInfo().getId(),
              items.getInfo().getTitle(), FormatDateUtils.getMonthTDayTime(items.getUpdated_at()), items.getInfo().getAddress(), REQUEST_RESUME_DETAIL);
    });

  }

  @Override
  protected ActivityCompanyReceiveResumeBinding getViewBinding() {
    return ActivityCompanyReceiveResumeBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onRefresh() {
    mPageIndex = 1;
    loadData();
  }

  @Override
  public void onLoadMore() {
    // Incremented before the request; when the response arrives, the observer replaces it with the
    // returned page index.
    mPageIndex++;
    loadData();
  }

  @Override
  public void onTabSelect(int position) {
    // Maps tabs to status codes: tab 0 to 0, tab 1 to 2, tab 2 to 1. Any other position keeps the
    // previous status.
    switch (position) {
      case 0:
        mStatus = 0;
        break;
      case 1:
        mStatus =2;
        break;
      case 2:
        mStatus =1;
        break;
    }
    mPageIndex = 1;
    loadData();
  }

  @Override
  public void onTabReselect(int position) {
    // Uses the same mapping, so tapping the active tab also reloads from page 1.
    switch (position) {
      case 0:
        mStatus = 0;
        break;
      case 1:
        mStatus =2;
        break;
      case 2:
        mStatus =1;
        break;
    }
    mPageIndex = 1;
    loadData();
  }
}
