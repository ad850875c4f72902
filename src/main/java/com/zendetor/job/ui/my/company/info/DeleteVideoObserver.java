/*
 * Observer for the delete-video reply; it rebuilds mVideos, the list the screen shares with
 * mVideoAdapter.
 */
package com.zendetor.job.ui.my.company.info;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.DeleteVideoInfoBean;

/**
 * After the video is deleted, the video section shows only its upload tile again.
 */
public final class DeleteVideoObserver implements Observer<Resource<DeleteVideoInfoBean>> {
    public final CompanyInfoActivity activity;

    public DeleteVideoObserver(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<DeleteVideoInfoBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(activity.new OnCallback<DeleteVideoInfoBean>() {
            @Override
            public void onSuccess(DeleteVideoInfoBean data) {
                // Clearing first and then adding one CompanyInfoUploadBean leaves exactly one
                // entry, whatever the list held before; only onSuccess is overridden, so other
                // outcomes leave mVideos untouched.
                activity.mVideos.clear();
                activity.mVideos.add(new CompanyInfoUploadBean());
                // setList hands the rebuilt list back to the adapter so the grid redraws.
                activity.mVideoAdapter.setList(activity.mVideos);
            }
        });
    }
}
