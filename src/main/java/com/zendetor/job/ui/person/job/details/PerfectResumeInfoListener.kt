/*
 * Forwards each answer from the resume completion dialog to the view model: the avatar file to
 * uploadImage, basic and custom info maps to changeResume, and work or education entries to
 * addResumeWorks and addResumeEdu. Nothing here waits for or checks the result.
 */
package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.R
import com.zendetor.job.bean.EducateExperiencedBean
import com.zendetor.job.bean.WorkExperiencedBean
import com.zendetor.job.ui.MainViewModel
import java.io.File

class PerfectResumeInfoListener(private val activity: JobDetailActivity) : PerfectResumeInfoDialog.PerfectResumeInfoDialogCallBack {
    override fun onSelectAvatarUpload(file: File?) {
        // With no file, only a prompt appears and nothing is uploaded.
        if (file == null) {
            // 请上传头像
            ToastUtils.showShort(R.string.str_please_upload_avatar)
        } else {
            // 上传头像
            activity.mViewModel.uploadImage(false, file)
        }
    }

    override fun onSubmitUserInfo(hashMap: HashMap<String, Any>) {
        (activity.mViewModel as MainViewModel).changeResume(hashMap)
    }

    override fun onSubmitWorkExperienced(bean: WorkExperiencedBean) {
        // 提交工作经历
        activity.mViewModel.addResumeWorks(bean.companyName, bean.positionName, bean.joinTime,
                bean.leaveTime, bean.content)
    }

    override fun onSubmitEducateExperienced(bean: EducateExperiencedBean) {
        // 提交教育经历
        activity.mViewModel.addResumeEdu(bean.schoolName, bean.degree, bean.professionalName,
                bean.joinTime, bean.leaveTime)
    }

    /**
     * The map may be null and is passed on as is; like onSubmitUserInfo, this requires mViewModel
     * to be a MainViewModel.
     */
    override fun onSubmitCustomUserInfo(map: HashMap<String, Any>?) {
        // 自定义的基本信息都丢这里
        (activity.mViewModel as MainViewModel).changeResume(map)
    }
}
