/*
 * Receives the company-detail response: loading is cancelled on both success and error, null data
 * only shows a toast, and a good bean is stored, rendered through setCompanyInfoLayout and the
 * scroll view made visible, while an error leaves the screen.
 */
package com.zendetor.job.ui

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.CompanyDetailBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding

class CompanyDetailActivityInitDataClosure1x1(
    private val activity: CompanyDetailActivity
) : BaseActivity< MainViewModel, ActivityCompanyDetailBinding>.OnCallback<CompanyDetailBean>(){
    override fun onSuccess(data: CompanyDetailBean?) {
        activity.cancelLoading()
        if (data == null){
            ToastUtils.showShort("数据加载失败，请稍后再试")
            return
        }
        // Kept on the activity because the chat callback later reads the name, contact and logo
        // from it.
        activity.mCompanyBean = data
        activity.setCompanyInfoLayout()
        activity.binding.nsv.visibility = View.VISIBLE
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        activity.cancelLoading()
        activity.onBackPressed()
    }
}
