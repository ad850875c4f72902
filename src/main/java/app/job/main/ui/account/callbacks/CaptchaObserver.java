/*
 * Handles the picture-captcha check result. Both branches go through the activity's view model, so
 * the flow either goes on to the SMS send or starts again with a new image.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form: captcha check; sends the SMS code, or clears the answer and fetches a new image.
 */
public final class CaptchaObserver implements Observer<Resource<CaptchaBean>> {
    private final ChangeAccountInfoActivity owner;

    public CaptchaObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<CaptchaBean> resource) {
        if (resource == null) {
            return;
        }
        final ChangeAccountInfoActivity activity = owner;
        resource.handler(activity.new OnCallback<CaptchaBean>() {
            @Override
            public void onSuccess(CaptchaBean data) {
                // The SMS request sends the captcha from the reply together with the activity's
                // phone, captcha length and code type, so those fields must already be set.
                activity.mViewModel.sendSmsCode(activity.mPhone, data.getCaptcha(), activity.mPicLen, activity.mCodeType);
            }

            @Override
            public void onFailure(String code, String msg) {
                // The wrong answer is cleared before a new image is requested, so stale text never
                // pairs with the new key.
                activity.binding.etPic.etVerify.setText("");
                ToastUtils.showShort("请输入正确的图形验证码");
                activity.mViewModel.getPicVerify(activity.mPicLen);
            }
        });
    }
}
