/*
 * After a video is deleted, resets the video list to a single upload tile and refreshes its
 * adapter.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.DeleteVideoInfoBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

class CompanyInfoActivityClosure6 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<DeleteVideoInfoBean> {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure6(CompanyInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(DeleteVideoInfoBean data) {
        // Clearing before adding leaves exactly one item, the upload tile, whatever was listed
        // before.
        this.activity.mVideos.clear();
        this.activity.mVideos.add(new CompanyInfoUploadBean());
        this.activity.mVideoAdapter.setList(this.activity.mVideos);
    }
}
