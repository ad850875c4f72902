/*
 * On success, reruns the activity's loadData, which requests the phrase list again so the adapter
 * receives a fresh list.
 */
package com.zendetor.job.ui.my.settings.greet;

import com.zendetor.job.base.BaseActivity;

public class GreetPhraseActivityClosure2  extends BaseActivity.OnCallback{
    public final GreetPhraseActivity activity;

    public GreetPhraseActivityClosure2(GreetPhraseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.loadData();
    }
}
