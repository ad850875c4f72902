/*
 * Takes a loaded resume and builds the person "my" page from it. It stores the resume on the
 * fragment and fires the user-info and guide-list requests. It then fills the header with the
 * avatar, gender, name, completeness percentage and four counters, updates the job-status setting
 * entry and the footer cache size. Finally it attaches the header and footer to mBinderAdapter and
 * sets the person settings list.
 */
package com.zendetor.job.ui.my;

import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CacheUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyFragmentClosure5 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<ResumeBean> {
  public final MyFragment fragment;

  public MyFragmentClosure5(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onSuccess(ResumeBean resumeBean) {
    // mResumeBean is assigned before the follow-up requests; the user-info handling in this
    // package reads it for the avatar and score checks.
    this.fragment.mResumeBean = resumeBean;
    this.fragment.mViewModel.getUserInfo();
    this.fragment.mViewModel.getGuideList();
    // A missing photo object passes a null URL to Glide; whatever loads is cropped to a circle.
    Glide.with(this.fragment.getContext()).load(resumeBean.getUser_photo() == null ? null : resumeBean.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(this.fragment.mHeaderPersonMyBinding.ivMyAvatar);
    // Gender 0 hides the icon. Any other value shows it, enabled only for 1, so 2 shows the
    // disabled state.
    if (resumeBean.getGender() == 0) {
      this.fragment.mHeaderPersonMyBinding.ivMyGender.setVisibility(View.GONE);
    } else {
      this.fragment.mHeaderPersonMyBinding.ivMyGender.setVisibility(View.VISIBLE);
      this.fragment.mHeaderPersonMyBinding.ivMyGender.setEnabled(resumeBean.getGender() == 1);
    } 
    this.fragment.mHeaderPersonMyBinding.tvMyName.setText(resumeBean.getName());
    // The fraction is truncated, not rounded: 0.856 gives 85.6, cast to 85, shown as "简历完整度85%".
    int i = (int)(resumeBean.getComplete_percent() * 100.0D);
    this.fragment.mHeaderPersonMyBinding.tvResumePercent.setText("简历完整度" + i + "%");
    // The tip shows only while the resume is below 100%.
    this.fragment.mHeaderPersonMyBinding.tvResumeTips.setVisibility(resumeBean.getComplete_percent() < 1.0D ? View.VISIBLE : View.GONE);
    this.fragment.mHeaderPersonMyBinding.deliver.tvNum.setText(String.valueOf(resumeBean.getApplyNum()));
    this.fragment.mHeaderPersonMyBinding.communicate.tvNum.setText(String.valueOf(resumeBean.getImNum()));
    this.fragment.mHeaderPersonMyBinding.invite.tvNum.setText(String.valueOf(resumeBean.getInterviewNum()));
    this.fragment.mHeaderPersonMyBinding.collect.tvNum.setText(String.valueOf(resumeBean.getCollectNum()));
    // Every entry named "求职状态" (job-seeking status) gets the resume's job_instant_value, not just
    // the first one.
    for (MySettingBean mySettingBean : this.fragment.mPersonSettingBeans) {
      if ("求职状态".equals(mySettingBean.getName()))
        mySettingBean.setValue(resumeBean.getJob_instant_value()); 
    } 
    // A failure while measuring the cache is only printed, so the adapter setup below still runs.
    try {
      this.fragment.mFooterPersonMyBinding.clearCache.tvSettingValue.setText(CacheUtils.getTotalCacheSize(this.fragment.getContext()));
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
    // The header and footer are set before the list, so the adapter gets the list after both views
    // are in place.
    this.fragment.mBinderAdapter.setHeaderView(this.fragment.mHeaderPersonMyBinding.getRoot());
    this.fragment.mBinderAdapter.setFooterView(this.fragment.mFooterPersonMyBinding.getRoot());
    this.fragment.mBinderAdapter.setList(this.fragment.mPersonSettingBeans);
  }
}
