/*
 * Shows the resume score card in the person header. It parses the total score and, when it is
 * positive, makes the card visible and fills the item list, progress bar and score text. It then
 * runs a one-second decelerating animation from 0 to the score, whose updates go to
 * ScoreUpdateListener. A score of zero, a negative score or one that cannot be parsed hides the
 * card; failures are logged after the base handling.
 */
package com.zendetor.job.ui.my;

import android.view.View;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumeScoreBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;

import com.blankj.utilcode.util.LogUtils;
import app.ui.my.dialog.listener.ScoreUpdateListener;

/**
 * 简历评分 获取评分的数值
 */
public class MyFragmentClosure12 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<ResumeScoreBean> {
  public final MyFragment fragment;

  public MyFragmentClosure12(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(String code, String msg) {
    super.onFailure(code, msg);
    // The message is logged only after the base class has handled the failure.
    LogUtils.d("简历评分 msg :" + msg);
  }
  
  @Override
  public void onSuccess(ResumeScoreBean scoreBean) {
    // A null response leaves the card as it was: neither shown nor hidden.
    if (scoreBean == null)
      return; 
    // i keeps 0 when getTotalScore cannot be parsed, because the exception is swallowed; that
    // sends control to the hide branch below.
    int j = 0;
    int i = j;
    try {
      int n = Integer.parseInt(scoreBean.getTotalScore());
      i = n;
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
    // Example: a total score of "72" shows the card, sets the progress to 72 and the text to
    // "72分", and animates from 0 to 72.
    if (i > 0) {
      this.fragment.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRoot.setVisibility(View.VISIBLE);
      this.fragment.mResumeScoreAdapter.setList(scoreBean.getItems());
      // The second parse cannot fail here, because reaching this branch needs the first parse to
      // have succeeded on the same string.
      this.fragment.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeProgressbarScoreTotal.setProgress(Integer.parseInt(scoreBean.getTotalScore()));
      this.fragment.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeTvResumeScoreTotal.setText(i + "分");
      ValueAnimator valueAnimator = ObjectAnimator.ofFloat(new float[] { 0.0F, i });
      valueAnimator.setInterpolator(new DecelerateInterpolator());
      valueAnimator.setDuration(1000L);
      valueAnimator.addUpdateListener(new ScoreUpdateListener(this));
      valueAnimator.start();
      return;
    } 
    this.fragment.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRoot.setVisibility(View.GONE);
  }
}
