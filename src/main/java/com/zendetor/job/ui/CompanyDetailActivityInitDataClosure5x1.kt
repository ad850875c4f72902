/*
 * Finishes a subscribe or unsubscribe request: the toast is picked from the state read before the
 * request, then the result is marked OK for the caller and the page data is reloaded.
 */
package com.zendetor.job.ui

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityCompanyDetailBinding

class CompanyDetailActivityInitDataClosure5x1(
    private val activity: CompanyDetailActivity
) : BaseActivity< MainViewModel, ActivityCompanyDetailBinding>.OnCallback<Any>(){
    override fun onSuccess(data: Any?) {
        // isSubscribe still holds the old value here, so true means the user just unsubscribed;
        // with no stored state no toast is shown.
        activity.mCheckSubscribeCompanyBean?.let{
            if (it.isSubscribe){
                ToastUtils.showShort("已取消订阅")
            }else{
                ToastUtils.showShort("订阅成功")
            }
        }
        activity.setResult(Activity.RESULT_OK)
        activity.loadData()
    }
}
