/*
 * On a successful favorite request, shows a short "favorited" toast and calls the activity's
 * loadData so the screen reloads its data.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class CompanyResumeDetailActivityClosure10 extends BaseActivity.OnCallback {
    final CompanyResumeDetailActivity outer;

    public CompanyResumeDetailActivityClosure10(CompanyResumeDetailActivity outer) {outer.super(); this.outer = outer;}

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showShort("已收藏");
        outer.loadData();
    }
}
