/*
 * Observer for the upload-signature reply; it starts the video upload. The app id goes to
 * mVideoPublish, and the signature and mVideoPath, the picked file, go into a TXPublishParam.
 * mVideoPath must already be set when the reply arrives, since it is read here.
 */
package com.zendetor.job.ui.my.company.info;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.VideoSignatureBean;
import com.zendetor.job.videoupload.TXUGCPublishTypeDef;

/**
 * With the upload signature in hand, starts publishing the picked video; the publish listener set
 * in the screen then asks for the video's state.
 */
public final class VideoSignatureObserver implements Observer<Resource<VideoSignatureBean>> {
    public final CompanyInfoActivity activity;

    public VideoSignatureObserver(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<VideoSignatureBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(activity.new OnCallback<VideoSignatureBean>() {
            @Override
            public void onSuccess(VideoSignatureBean data) {
                // A null bean starts no upload.
                if (data == null) {
                    return;
                }
                // setAppId runs before publishVideo, so the publisher uses the app id from this
                // reply.
                activity.mVideoPublish.setAppId(data.getAppid());
                TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                param.signature = data.getSignature();
                param.videoPath = activity.mVideoPath;
                // Only the start code is checked here; success is not reported from this method.
                int code = activity.mVideoPublish.publishVideo(param);
                // A nonzero code means the upload did not start.
                if (code != 0) {
                    Log.d("CompanyInfoActivity", "发布失败，错误码：" + code);
                    ToastUtils.showShort("上传失败");
                }
            }
        });
    }
}
