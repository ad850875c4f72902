/*
 * On a successful report, ignores the returned payload, shows a thank-you toast and finishes
 * ReportActivity.
 */
package com.zendetor.job.ui.person.report;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

//举报成功后提示并关闭页面
public class ReportActivityClosure2 extends BaseActivity.OnCallback {
    public final ReportActivity activity;

    public ReportActivityClosure2(ReportActivity activity) {
        // Qualified superclass call, needed because OnCallback is an inner class bound to an
        // activity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showShort("我们已收到您的举报，感谢您的反馈");
        activity.finish();
    }
}
