/*
 * After a phrase is saved, shows a success toast and calls loadData so the list is fetched again.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

/**
 * 保存自动回复语回调
 */
public class AutoReplyPhraseActivityClosure2 extends BaseActivity.OnCallback {
    public final AutoReplyPhraseActivity activity;

    public AutoReplyPhraseActivityClosure2(AutoReplyPhraseActivity activity) {
        // OnCallback is an inner class of BaseActivity, so this qualified call binds it to the
        // activity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showShort("保存成功");
        activity.loadData();
    }
}
