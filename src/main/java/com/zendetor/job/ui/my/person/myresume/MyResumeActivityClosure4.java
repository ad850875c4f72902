/*
 * Receives the offline resume download result. Only for a URL starting with http (https included)
 * it downloads the file under a name taken from the URL path. The listener keeps this callback so
 * it can reach the handler and the activity.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.os.Handler;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.databinding.ActivityMyResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyUtils;

public class MyResumeActivityClosure4 extends BaseActivity<MainViewModel, ActivityMyResumeBinding>.OnCallback<DownloadResumeBean> {
    public final MyResumeActivity activity;
    public final Handler handler;

    public MyResumeActivityClosure4(MyResumeActivity activity, Handler handler) {
        activity.super();
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onSuccess(DownloadResumeBean data) {
        if (data.getUrl().startsWith("http")) {
            String filename = MyUtils.getPathName(data.getUrl());
            MyUtils.downloadResumeFile(this.activity, data.getUrl(), filename, filename, new ResumeDownloadListener(this));
        }
    }
}
