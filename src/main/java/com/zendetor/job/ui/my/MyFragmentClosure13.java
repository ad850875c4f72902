package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.dialog.listener.GoRegisterListener;
import app.ui.my.dialog.listener.SwitchConfirmListener;

/**
 * 切换账号身份
 */
public class MyFragmentClosure13 extends BaseFragment.OnCallback {
  public final MyFragment fragment;

  public MyFragmentClosure13(MyFragment paramMyFragment) {
    paramMyFragment.super();
    this.fragment = paramMyFragment;
  }
  
  /**
   * Failure messages containing "不存在" mean the target identity is not registered, so the user is
   * offered registration instead of the generic error.
   */
  @Override
  public void onFailure(String paramString1, String paramString2) {
    if (paramString2.contains("不存在")) {
      DialogUtils.INSTANCE.showMessage(this.fragment.mContext, "提示", paramString2, "去注册", "取消", new GoRegisterListener(this));
      return;
    } 
    super.onFailure(paramString1, paramString2);
  }
  
  @Override
  public void onSuccess(Object paramObject) {
    // Success here only confirms that the switch is possible. The actual switch waits until the
    // user confirms in the dialog.
    DialogUtils.INSTANCE.showMessage(this.fragment.mContext, "提示", "确定切换吗？", "确定", "取消", new SwitchConfirmListener(this));
  }
}
