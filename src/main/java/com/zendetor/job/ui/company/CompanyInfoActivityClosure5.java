/*
 * Polls video processing: until the status is FINISH it keeps the loading dialog up and requests
 * video info again; then it closes the dialog and reloads the page.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VideoInfoBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

class CompanyInfoActivityClosure5 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<VideoInfoBean> {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure5(CompanyInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(VideoInfoBean data) {
        // A null response is treated like an unfinished one, and each reply triggers the next
        // request at once, with no delay.
        if (data == null) {
            this.activity.showLoading("正在更新视频");
            this.activity.mViewModel.getVideoInfo();
        } else if (!data.getStatus().equals("FINISH")) {
            this.activity.showLoading("正在更新视频");
            this.activity.mViewModel.getVideoInfo();
        } else {
            this.activity.cancelLoading();
            this.activity.loadData();
        }

    }
}
