/*
 * Handles a loaded resume. The resume is stored on HomeFragment and, for person accounts, the
 * cached user avatar is synced from its photo. The bottom tips bar is then set up: a resume-closed
 * notice takes priority, otherwise a "complete your resume" prompt appears while the score is low.
 * Each variant wires its own close and edit listeners, which get this callback. When
 * isUpdateTabJob is set, every JobTab row in mJobAdapter takes the resume's category data. The
 * fragment's tab categories are then refreshed from the last JobTab found.
 */
package com.zendetor.job.ui.home;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyUtils;

import app.job.ui.home.tips.CompleteCloseListener;
import app.job.ui.home.tips.CompleteEditListener;
import app.job.ui.home.tips.PrivacyCloseListener;
import app.job.ui.home.tips.PrivacyEditListener;

import java.util.List;

public class HomeFragmentClosure4 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<ResumeBean> {
    public final HomeFragment homeFragment;

    public HomeFragmentClosure4(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(ResumeBean resumeBean) {
        UserInfoBean userInfoBean;
        // Stored before the tab update below, which reads categories from mResumeBean rather than
        // from the parameter.
        this.homeFragment.mResumeBean = resumeBean;
        // The avatar is overwritten only when the photo object exists and its URL is non-empty, so
        // a missing photo leaves the cached avatar unchanged.
        if (this.homeFragment.isPersonAccount() && resumeBean.getUser_photo() != null && !TextUtils.isEmpty(resumeBean.getUser_photo().getUrl())) {
            userInfoBean = SystemConst.getUserInfoBean();
            userInfoBean.setAvatar(resumeBean.getUser_photo().getUrl());
            SystemConst.setUserInfoBean(userInfoBean);
        }
        // Privacy value 100 is the case shown as a closed resume. It is checked first, so the
        // completion prompt never appears alongside it.
        if (resumeBean.getPrivacy() == 100) {
            this.homeFragment.binding.bottomTips.csl.setVisibility(View.VISIBLE);
            this.homeFragment.binding.bottomTips.tvTipsTitle.setText("您的简历当前为关闭状态");
            this.homeFragment.binding.bottomTips.tvTipsContent.setText("关闭状态的简历无法投递且无法被查看");
            this.homeFragment.binding.bottomTips.btTips.setText("去修改");
            this.homeFragment.binding.bottomTips.ivTipsClose.setOnClickListener(new PrivacyCloseListener(this));
            this.homeFragment.binding.bottomTips.btTips.setOnClickListener(new PrivacyEditListener(this));
        } else if (resumeBean.getScore() < 0.8 && SystemConst.showHomeTipsComplete()) {
            this.homeFragment.binding.bottomTips.csl.setVisibility(View.VISIBLE);
            this.homeFragment.binding.bottomTips.tvTipsTitle.setText("完善简历，让好工作主动找你！");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("填写完整简历，可将求职时间缩短47%");
            // Indices 13 to 17 (end exclusive) select the four characters "缩短47" in the sentence
            // above. Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            spannableStringBuilder.setSpan(new TipsHighlightSpan(this), 13, 17, 33);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
            // highlight colour below hides the tap highlight.
            this.homeFragment.binding.bottomTips.tvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
            this.homeFragment.binding.bottomTips.tvTipsContent.setHighlightColor(MyUtils.parseColor("#00FFFFFF"));
            this.homeFragment.binding.bottomTips.tvTipsContent.setText(spannableStringBuilder);
            this.homeFragment.binding.bottomTips.btTips.setText("去完善");
            this.homeFragment.binding.bottomTips.ivTipsClose.setOnClickListener(new CompleteCloseListener(this));
            this.homeFragment.binding.bottomTips.btTips.setOnClickListener(new CompleteEditListener(this));
            // This marks the completion tip through SystemConst after the tip has been set up.
            SystemConst.setHomeTipsComplete();

        }
        if (this.homeFragment.isUpdateTabJob) {
            // The flag is cleared before the loop, so one resume load refreshes the tabs once per
            // request.
            this.homeFragment.isUpdateTabJob = false;
            HomeData.JobTab jobTab = null;
            List objectList = this.homeFragment.mJobAdapter.getData();
            // Every JobTab in the data is updated and redrawn. Only the last one found is passed
            // to setTabJobCatefory.
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof HomeData.JobTab) {
                    jobTab = (HomeData.JobTab) this.homeFragment.mJobAdapter.getData().get(i);
                    jobTab.infoCateforyArrObj = this.homeFragment.mResumeBean.getInfoCateforyArrObj();
                    // item position is shifted by the adapter's header rows relative to the data index
                    this.homeFragment.mJobAdapter.notifyItemChanged(i + this.homeFragment.mJobAdapter.getHeaderLayoutCount());
                }
            }
            if (jobTab != null) {
                this.homeFragment.setTabJobCatefory(jobTab);
            }
        }

    }
}
