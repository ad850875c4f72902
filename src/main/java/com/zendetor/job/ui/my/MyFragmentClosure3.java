/*
 * When the response's isShow flag is true, shows a picture dialog urging the user to complete
 * their resume, with a "complete now" button. The button is handled by CompleteResumeListener; a
 * false flag shows nothing.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.dialog.listener.CompleteResumeListener;

public class MyFragmentClosure3 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CheckShowBean> {
  public final MyFragment fragment;

  public MyFragmentClosure3(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onSuccess(CheckShowBean checkShowBean) {
    if (checkShowBean.isShow())
      DialogUtils.INSTANCE.showPicDialog(this.fragment.getContext(), R.drawable.resume_complete, "好工作 从好简历开始", "完善的简历将有助于您的岗位匹配\n是否前往完善", "立即完善", new CompleteResumeListener(this)); 
  }
}
