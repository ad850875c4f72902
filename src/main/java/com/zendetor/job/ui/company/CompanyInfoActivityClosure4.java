/*
 * Starts a video upload once a signature arrives, passing the app id and signature from the
 * response, plus the locally chosen mVideoPath, to the activity's publisher.
 */
package com.zendetor.job.ui.company;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VideoSignatureBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.videoupload.TXUGCPublishTypeDef;

class CompanyInfoActivityClosure4 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<VideoSignatureBean> {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure4(CompanyInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(VideoSignatureBean data) {
        this.activity.mVideoPublish.setAppId(data.getAppid());
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = data.getSignature();
        // mVideoPath must already hold the local file chosen for upload.
        param.videoPath = this.activity.mVideoPath;
        int code = this.activity.mVideoPublish.publishVideo(param);
        // Any nonzero return code is logged and a short failure toast shown; zero shows nothing
        // here.
        if (code != 0) {
            Log.d("CompanyInfoActivity", "发布失败，错误码：" + code);
            ToastUtils.showShort("上传失败");
        }

    }
}
