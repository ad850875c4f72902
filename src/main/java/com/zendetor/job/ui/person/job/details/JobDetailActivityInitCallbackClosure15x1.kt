/*
 * After an avatar upload, stores the returned image id under the photo key and sends it with
 * changeResume; a null result only logs and sends nothing.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.UploadImageBean
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.LogUtils
import java.util.HashMap

class JobDetailActivityInitCallbackClosure15x1(private val activity: JobDetailActivity) : ResourceCallback<UploadImageBean?>() {
    override fun onSuccess(uploadImageBean: UploadImageBean?) {
        LogUtils.v("头像上传成功: " + uploadImageBean?.url)
        val map = HashMap<String, Any>()
        // The cast below requires mViewModel to be a MainViewModel.
        uploadImageBean?.let { bean ->
            bean.id.let {
                map["photo"] = bean.id
                (activity.mViewModel as MainViewModel).changeResume(map)
            }
        }
    }
}
