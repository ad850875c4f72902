/*
 * After a successful unsubscribe, reloads the list from page 1 and shows a short toast confirming
 * it.
 */
package com.zendetor.job.ui.chat.subscribe;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class SubscribeActivityClosure3 extends BaseActivity.OnCallback {

    public final SubscribeActivity activity;
    public SubscribeActivityClosure3(SubscribeActivity activity) {
        // Binds this inner OnCallback to the activity as its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.refresh();
        ToastUtils.showShort("已取消订阅");
    }
}
