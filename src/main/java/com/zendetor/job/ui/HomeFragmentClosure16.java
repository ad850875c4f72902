/*
 * Shows the bottom tip banner based on the user's resume. A privacy value of 100 shows a notice
 * that the resume is closed, with a button that opens the basic-info screen. Otherwise, a score
 * below 0.8 shows a prompt to complete the resume, but only when the stored flag allows it; the
 * prompt has a highlighted span and a button that opens the resume screen. If neither case holds,
 * the banner's visibility is left unchanged.
 */
package com.zendetor.job.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

class HomeFragmentClosure16 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<ResumeBean> {
    final HomeFragment homeFragment;

    HomeFragmentClosure16(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        // The privacy check comes first, so a closed resume never shows the completion prompt,
        // even with a low score.
        if (data.getPrivacy() == 100) {
            homeFragment.binding.bottomTips.csl.setVisibility(View.VISIBLE);
            homeFragment.binding.bottomTips.tvTipsTitle.setText("您的简历当前为关闭状态");
            homeFragment.binding.bottomTips.tvTipsContent.setText("关闭状态的简历无法投递且无法被查看");
            homeFragment.binding.bottomTips.btTips.setText("去修改");
            // An empty listener still makes the banner clickable, so taps on its background are
            // consumed instead of reaching the views beneath it.
            homeFragment.binding.bottomTips.csl.setOnClickListener(view -> {
            });
            homeFragment.binding.bottomTips.ivTipsClose.setOnClickListener(view -> homeFragment.binding.bottomTips.csl.setVisibility(View.GONE));
            homeFragment.binding.bottomTips.btTips.setOnClickListener(view -> {
                // The banner is hidden after navigating away, and only another call to this method
                // shows it again.
                BasicPersonInfoActivity.skipTo(homeFragment, 2, 3);
                homeFragment.binding.bottomTips.csl.setVisibility(View.GONE);
            });
        } else if (data.getScore() < 0.8 && SystemConst.showHomeTipsComplete()) {
            homeFragment.binding.bottomTips.csl.setVisibility(View.VISIBLE);
            homeFragment.binding.bottomTips.tvTipsTitle.setText("完善简历，让好工作主动找你！");
            String tips = "填写完整简历，可将求职时间缩短47%";
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(tips);
            // The span is used for its drawing: updateDrawState restyles the covered text.
            ClickableSpan tipsSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //去掉下划线
                    ds.setUnderlineText(false);
                    //带点击事件的文心部分文字颜色
                    ds.setColor(homeFragment.getResources().getColor(R.color.color_fe6135));
                }
            };
            // Indices 13 to 17, with the end exclusive, cover the four characters at positions 13
            // to 16 of the 18-character tip. The final percent sign is left unstyled.
            stringBuilder.setSpan(tipsSpan, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpan.
            homeFragment.binding.bottomTips.tvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
            //去掉点击后的背景色
            homeFragment.binding.bottomTips.tvTipsContent.setHighlightColor(Color.parseColor("#00FFFFFF"));
            homeFragment.binding.bottomTips.tvTipsContent.setText(stringBuilder);
            homeFragment.binding.bottomTips.btTips.setText("去完善");
            homeFragment.binding.bottomTips.csl.setOnClickListener(view -> {
            });
            homeFragment.binding.bottomTips.ivTipsClose.setOnClickListener(view -> homeFragment.binding.bottomTips.csl.setVisibility(View.GONE));
            homeFragment.binding.bottomTips.btTips.setOnClickListener(view -> {
                MyResumeActivity.skipTo(homeFragment, 3);
                homeFragment.binding.bottomTips.csl.setVisibility(View.GONE);
            });

            // The flag is recorded only after the completion prompt has been set up, never on the
            // closed-resume path.
            SystemConst.setHomeTipsComplete();
        }
    }
}
