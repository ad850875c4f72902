/*
 * Handles a successful basic-info save and decides where to go next. If the work experience
 * section is visible, it chains a work experience save and flags that save as pending. Otherwise
 * it follows the registration guide when both the config switch and the RegisterActivity flag are
 * on, or else it returns RESULT_OK and closes.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.View;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.utils.LogUtils;

public class BasicPersonInfoActivityClosure7 extends BaseActivity.OnCallback {
    public final BasicPersonInfoActivity activity;
    private boolean workSavePending;

    public BasicPersonInfoActivityClosure7(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // When a work save has been started, the button stays disabled here, because the work
        // save is still pending.
        if (!this.workSavePending) {
            this.activity.binding.button.setEnabled(true);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        if (this.activity.binding.exp.cslExp.getVisibility() == View.VISIBLE) {
            LogUtils.v("111111111111-11111111111");
            this.workSavePending = true;
            this.activity.mViewModel.addResumeWorks(this.activity.mExpCompany, this.activity.mExpPosition, this.activity.mExpStart, this.activity.mExpEnd, this.activity.mExpContent);
            return;
        }
        LogUtils.v("222222222-22222222222222");
        // In the guide, the first pass sets RegisterActivity.TO_EDU and opens this screen again
        // with 3 and 1 without finishing; a later pass with TO_EDU already set opens
        // ResumeAddExpActivity with 2 and 2 and finishes.
        if (SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER) {
            LogUtils.v("3333333333333----33333");
            if (RegisterActivity.TO_EDU) {
                ResumeAddExpActivity.skipTo(this.activity, 2, 2);
                this.activity.finish();
                return;
            }
            RegisterActivity.TO_EDU = true;
            BasicPersonInfoActivity.skipTo(this.activity, 3, 1);
            return;
        }
        // -1 is Activity.RESULT_OK.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
