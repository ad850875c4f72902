/*
 * On a successful save, shows a short toast, sets the owning ResumeSkillActivity's result to
 * RESULT_OK and finishes it.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class ResumeSkillActivityClosure
  extends BaseActivity.OnCallback {

  public final ResumeSkillActivity activity;

  public ResumeSkillActivityClosure(
    ResumeSkillActivity activity
  ) {
    // This makes the given activity the enclosing instance of this inner OnCallback subclass.
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    ToastUtils.showShort("保存成功");
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
