/*
 * After a successful delete, shows a toast and reloads the list, so the removed phrase disappears
 * and the counter updates.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

/**
 * 删除成功回调
 */
public class AutoReplyPhraseActivityClosure3 extends BaseActivity.OnCallback {
    public final AutoReplyPhraseActivity activity;

    public AutoReplyPhraseActivityClosure3(AutoReplyPhraseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showShort("删除成功");
        activity.loadData();
    }
}
