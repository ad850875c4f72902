/*
 * Runs after a position is published. It shows a confirmation toast, hands RESULT_OK back to the
 * calling screen and closes the activity.
 */
package com.zendetor.job.ui.company.position.release;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

    public class CompanyPositionReleaseActivityClosure9 extends BaseActivity.OnCallback {
        public final CompanyPositionReleaseActivity activity;

        public CompanyPositionReleaseActivityClosure9(CompanyPositionReleaseActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            ToastUtils.showShort("职位已发布!");
            // The result is set before finish, so the caller receives RESULT_OK.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }
