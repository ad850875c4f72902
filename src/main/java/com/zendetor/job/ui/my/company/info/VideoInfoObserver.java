/*
 * Observer for video-state replies that loops: a reply that is not finished asks
 * mViewModel.getVideoInfo() again, and polling goes on until a reply has status FINISH.
 */
package com.zendetor.job.ui.my.company.info;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.VideoInfoBean;

/**
 * Polls the uploaded video's state until it is "FINISH", then lists the video (the rest of the
 * form, with what was typed and not saved, stays as it is).
 */
public final class VideoInfoObserver implements Observer<Resource<VideoInfoBean>> {
    public final CompanyInfoActivity activity;

    public VideoInfoObserver(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<VideoInfoBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(activity.new OnCallback<VideoInfoBean>() {
            @Override
            public void onSuccess(VideoInfoBean data) {
                // A null bean counts as not finished, so it also leads to another query.
                if (data == null || !"FINISH".equals(data.getStatus())) {
                    activity.showLoading("正在更新视频");
                    activity.mViewModel.getVideoInfo();
                } else {
                    // The loading spinner is cancelled only on this FINISH branch, just before
                    // showVideo lists the video.
                    activity.cancelLoading();
                    activity.showVideo(data);
                }
            }

            @Override
            public void onCompleted() {
                // The spinner stays up while polling goes on.
            }
        });
    }
}
