/*
 * Handles the user info result. With no phone bound, it shows a toast and closes the screen.
 * Otherwise it stores the phone, shows it masked and requests the first image captcha.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

public class RealNameAuthActivityClosure
        extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding>.OnCallback<UserInfoBean> {
    public final RealNameAuthActivity owner;

    public RealNameAuthActivityClosure(RealNameAuthActivity owner) {
        // OnCallback is an inner class of BaseActivity, so the qualified super call binds this
        // callback to the owner activity.
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        if (TextUtils.isEmpty(data.getPhone())) {
            ToastUtils.showShort("请先绑定手机号");
            this.owner.finish();
        } else {
            this.owner.mPhone = data.getPhone();
            this.owner.binding.tvCurrentPhone.setText(PhoneFormatCheckUtils.hidePhone(this.owner.mPhone));
            // The first captcha is requested only once a phone is known.
            this.owner.mViewModel.getPicVerify(this.owner.mPicLen);
        }
    }
}
