/*
 * Merges freshly fetched user info with local state, stores it, and then picks at most one
 * follow-up prompt. The stored token and, for person accounts, the resume photo URL are copied
 * into the new object before it is saved in SystemConst and on the fragment. Prompts are checked
 * in order: a missing phone number opens a bind-phone dialog. A default or invalid password asks
 * the view model to check the password prompt. For person accounts with a loaded resume, a score
 * of at most 0.6 asks it to check the resume-completion prompt.
 */
package com.zendetor.job.ui.my;

import android.text.TextUtils;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.dialog.listener.BindPhoneListener;

/**
 * 获取个人信息
 */
public class MyFragmentClosure6 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<UserInfoBean> {
  public final MyFragment fragment;

  public MyFragmentClosure6(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onSuccess(UserInfoBean user) {
    // A non-empty stored token replaces whatever token the response carries; an empty one leaves
    // the response's token in place.
    UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
    if (!TextUtils.isEmpty(userInfoBean.getToken()))
      user.setToken(userInfoBean.getToken()); 
    // The resume photo is used only when the resume, its photo and the photo URL are all present;
    // otherwise the response's avatar is kept.
    if (this.fragment.isPersonAccount() && this.fragment.mResumeBean != null && this.fragment.mResumeBean.getUser_photo() != null && !TextUtils.isEmpty(this.fragment.mResumeBean.getUser_photo().getUrl()))
      user.setAvatar(this.fragment.mResumeBean.getUser_photo().getUrl()); 
    SystemConst.setUserInfoBean(user);
    this.fragment.mUserInfoBean = user;
    // This is an else-if chain, so a user without a phone never reaches the password or score
    // checks in the same call.
    if (TextUtils.isEmpty(user.getPhone())) {
      DialogUtils.INSTANCE.showPicDialog(this.fragment.getContext(), R.drawable.bindphone, "您的账号尚未绑定手机号", "请绑定手机号", "立即绑定", new BindPhoneListener(this));
    } else if (user.isDefault_pwd() || user.isInvalid_pwd()) {
      this.fragment.mViewModel.checkPswShow();
    } else if (this.fragment.isPersonAccount() && this.fragment.mResumeBean != null && this.fragment.mResumeBean.getScore() <= 0.6D) {
      this.fragment.mViewModel.checkCompleteShow();
    } 
  }
}
