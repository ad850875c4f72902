/*
 * Opens a chat with the company's contact once the server returns their IM user id, and a null
 * result only shows a toast. The contact name, company name and logo come from the company bean
 * stored by the detail callback, so that callback must have run first.
 */
package com.zendetor.job.ui

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.IMUserIdBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.chat.ChatActivity

class CompanyDetailActivityInitDataClosure2x1(
    private val activity: CompanyDetailActivity
) : BaseActivity< MainViewModel, ActivityCompanyDetailBinding>.OnCallback<IMUserIdBean>(){
    override fun onSuccess(data: IMUserIdBean?) {
        if (data == null){
            ToastUtils.showShort("获取消息失败")
            return
        }
        val imUserId = data.imUserId
        val innerToken = ""
        val hrName = activity.mCompanyBean.contact_name
        val hrCompany = activity.mCompanyBean.name
        val logoUrl = activity.mCompanyBean.logo?.url
        ChatActivity.skipTo(activity,imUserId,innerToken,hrName, hrCompany,logoUrl?:"")
    }
}
