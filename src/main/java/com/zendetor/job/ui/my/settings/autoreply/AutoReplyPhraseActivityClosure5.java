/*
 * Applies the result of a settings update. Only a map holding im_auto_reply is acted on: its
 * Boolean is turned into 1 or 0, written into the cached user settings, and used to show or hide
 * the phrase list.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.HashMap;

/**
 * 自动回复设置结果
 */
public class AutoReplyPhraseActivityClosure5
        extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding>.OnCallback<HashMap> {
    public final AutoReplyPhraseActivity activity;

    public AutoReplyPhraseActivityClosure5(AutoReplyPhraseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(HashMap o) {
        if (o.containsKey("im_auto_reply")) {
            ToastUtils.showShort("修改成功");
            Boolean im_auto_reply = (Boolean) o.get("im_auto_reply");
            //---保存Model---
            int assignment = im_auto_reply ? 1 : 0;
            // When the user has no settings object, nothing is stored, but the list visibility
            // below still follows the result; for example, false gives 0 and hides the list.
            if (activity.mPersonBean.getSettings() != null) {
                activity.mPersonBean.getSettings().setIm_auto_reply(assignment);
                SystemConst.setUserInfoBean(activity.mPersonBean);
            }
            activity.binding.rl.setVisibility(assignment == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
