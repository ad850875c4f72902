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

  public MyFragmentClosure13(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  /**
   * Failure messages containing "不存在" mean the target identity is not registered, so the user is
   * offered registration instead of the generic error.
   */
  @Override
  public void onFailure(String code, String msg) {
    if (msg.contains("不存在")) {
      DialogUtils.INSTANCE.showMessage(this.fragment.mContext, "提示", msg, "去注册", "取消", new GoRegisterListener(this));
      return;
    } 
    super.onFailure(code, msg);
  }
  
  @Override
  public void onSuccess(Object data) {
    // Success here only confirms that the switch is possible. The actual switch waits until the
    // user confirms in the dialog.
    DialogUtils.INSTANCE.showMessage(this.fragment.mContext, "提示", "确定切换吗？", "确定", "取消", new SwitchConfirmListener(this));
  }
}
