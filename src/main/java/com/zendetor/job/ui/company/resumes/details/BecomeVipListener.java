/*
 * Click handler on the lock overlay that sends an in-app jump to the membership page and closes
 * the resume.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;

/**
 * "立即成为会员" on the lock overlay: goes to the company "mine" page (membership) and leaves the resume.
 */
public final class BecomeVipListener implements View.OnClickListener {
    public final CompanyResumeDetailActivityClosure3x1 closure;

    public BecomeVipListener(CompanyResumeDetailActivityClosure3x1 closure) {
        this.closure = closure;
    }

    @Override
    public void onClick(View v) {
        // The jump is posted on the event bus before finish, so it is sent while this screen is
        // still alive.
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyMine"));
        closure.parent.activity.finish();
    }
}
