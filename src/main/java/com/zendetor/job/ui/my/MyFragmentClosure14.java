/*
 * Handles a successful account-type switch by storing the new session and then reopening the main
 * screen. It clears the local subarea ids and saves the returned user's id, token, type, pid and
 * full bean in SystemConst. It then works out the new type from the fragment's mUserInfoBean,
 * which this callback does not update. The result picks the route and request code passed to
 * MainActivity.skipTo.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;

/**
 * 登录切换账户类型成功
 */
public class MyFragmentClosure14 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<UserInfoBean> {
  public final MyFragment fragment;

  public MyFragmentClosure14(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onSuccess(UserInfoBean user) {
    // Every SystemConst write happens before navigation.
    SystemConst.setLocalSubareaIds(null);
    SystemConst.setUserId(String.valueOf(user.getId()));
    SystemConst.setToken(user.getToken());
    SystemConst.setIsCompany(user.getType());
    SystemConst.setPid(user.getPid());
    SystemConst.setUserInfoBean(user);
    // 切换后的账户类型与切换前相反
    int i = this.fragment.mUserInfoBean.getType();
    // Worked mapping: a stored type of 1 becomes 2 and opens "/companyMine" with 1002. Any other
    // stored value, for example 2, becomes 1 and opens "/mine" with 1001.
    if (i == 1) {
      i = 2;
    } else {
      i = 1;
    } 
    if (i == 1) {
      MainActivity.skipTo(this.fragment.getContext(), "/mine", 1001);
      return;
    } 
    MainActivity.skipTo(this.fragment.getContext(), "/companyMine", 1002);
  }
}
