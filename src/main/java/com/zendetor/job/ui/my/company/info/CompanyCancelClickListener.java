/*
 * Click handler whose only action is activity.finish(); it starts no request and sets no result,
 * so nothing typed in the form is sent.
 */
package com.zendetor.job.ui.my.company.info;

import android.view.View;

/**
 * "取消" of the company form: leaves it without saving.
 */
public final class CompanyCancelClickListener implements View.OnClickListener {
    public final CompanyInfoActivity activity;

    public CompanyCancelClickListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
