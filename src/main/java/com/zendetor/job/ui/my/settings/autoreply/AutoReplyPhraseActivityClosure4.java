/*
 * After a phrase is made the default, shows a toast and reloads the list; the Boolean result is
 * not read, so the refreshed data decides which row is checked.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 设置默认回调
 */
public class AutoReplyPhraseActivityClosure4
        extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding>.OnCallback<Boolean> {
    public final AutoReplyPhraseActivity activity;

    public AutoReplyPhraseActivityClosure4(AutoReplyPhraseActivity activity) {
        // activity.super() supplies the enclosing instance that the inner OnCallback class needs.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        ToastUtils.showShort("设置成功");
        activity.loadData();
    }
}
