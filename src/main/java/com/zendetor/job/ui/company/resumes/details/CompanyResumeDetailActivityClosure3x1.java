/*
 * Positions and sets up the lock overlay on the resume detail screen after the header has been
 * measured. It unregisters itself at once, sets the overlay's top margin from the header height,
 * hides both right-hand title icons and applies the theme to the lock button and phone text. If
 * the resume has no mask-layer value, the lock is hidden. Otherwise touches on the content are
 * blocked and the overlay shows the privacy text and the service phone, and the mask-layer value
 * chooses the lock button's label and action.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.List;

public class CompanyResumeDetailActivityClosure3x1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final CompanyResumeDetailActivityClosure3 parent;
    final List customerFieldBeans;
    final ResumeBean data;

    public CompanyResumeDetailActivityClosure3x1(CompanyResumeDetailActivityClosure3 parent, List customerFieldBeans, ResumeBean data) {
        this.parent = parent;
        this.customerFieldBeans = customerFieldBeans;
        this.data = data;
    }

    @Override
    public void onGlobalLayout() {
        Log.d("ResumeDetailActivity", "onGlobalLayout: " + parent.activity.mHeaderResumeDetailBinding.getRoot().getMeasuredHeight());
        // The listener is removed before the layout params change, so the layout pass started by
        // setLayoutParams does not run this setup again.
        parent.activity.mHeaderResumeDetailBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) parent.activity.binding.lock.getRoot().getLayoutParams();
        // The header height plus half a dp in pixels places the overlay just below the header.
        int topMargin = parent.activity.mHeaderResumeDetailBinding.getRoot().getMeasuredHeight() + DensityUtil.dp2px(parent.activity.getContext(), 0.5f);
        // The cap applies only when custom fields exist. For example, a 1500 px margin with custom
        // fields becomes 1200; with an empty list it stays 1500, and a 900 px margin stays 900
        // either way.
        if (customerFieldBeans.size() > 0 && topMargin > 1200) {
            layoutParams.topMargin = 1200;
        } else {
            layoutParams.topMargin = topMargin;
        }
        parent.activity.binding.lock.getRoot().setLayoutParams(layoutParams);
        parent.activity.binding.titleResumeDetail.ivRight1.setVisibility(View.GONE);
        parent.activity.binding.titleResumeDetail.ivRight2.setVisibility(View.GONE);
        MyThemeUtils.setButtonBackground(parent.activity.binding.lock.btLock);
        MyThemeUtils.setTextViewColor(parent.activity.binding.lock.tvLockKefuPhone);
        // A null or empty mask layer means the resume is not locked: the lock is hidden and none
        // of the overlay listeners below are set.
        if (TextUtils.isEmpty(data.getMaskLayer())) {
            parent.activity.hideLock();
            return;
        }
        parent.activity.binding.rl.setOnTouchListener(BlockTouchListener.INSTANCE);
        parent.activity.binding.lock.getRoot().setVisibility(View.VISIBLE);
        parent.activity.binding.lock.tvLockMsg.setVisibility(View.GONE);
        parent.activity.binding.lock.tvLockTips.setText(data.getPrivacy_description());
        parent.activity.binding.lock.tvLockKefuPhone.setText(parent.activity.mConfigBean.getKefu_mobile());
        parent.activity.binding.lock.tvLockKefuPhone.setOnClickListener(new CallKefuListener(this));
        parent.activity.binding.lock.getRoot().setOnClickListener(LockRootClickListener.INSTANCE);
        switch (data.getMaskLayer()) {
            case "not_login_to_open_vip":
                parent.activity.binding.lock.btLock.setText("立即登录");
                parent.activity.binding.lock.btLock.setOnClickListener(new LoginListener(this));
                break;
            case "person_to_open_vip":
                // The switch button is set only when the resume id differs from the current user's
                // id; otherwise the button keeps the text and listener it already had.
                if (data.getId() != SystemConst.getUserInfoBean().getId()) {
                    parent.activity.binding.lock.btLock.setText("立即切换");
                    parent.activity.binding.lock.btLock.setOnClickListener(new SwitchAccountListener(this));
                }
                break;
            case "to_open_vip":
                parent.activity.binding.lock.btLock.setText("立即成为会员");
                parent.activity.binding.lock.btLock.setOnClickListener(new BecomeVipListener(this));
                break;
            // For these states the only action is a "back" button, and the customer service tips
            // and phone are hidden.
            case "resume_audit_not_pass":
            case "blocked_by_resume":
            case "resume_secret":
            case "resume_close":
            case "user_be_disabled":
                parent.activity.binding.lock.btLock.setText("返回");
                parent.activity.binding.lock.btLock.setOnClickListener(new BackListener(this));
                parent.activity.binding.lock.tvLockKefuTips.setVisibility(View.GONE);
                parent.activity.binding.lock.tvLockKefuPhone.setVisibility(View.GONE);
                break;
        }
    }
}
