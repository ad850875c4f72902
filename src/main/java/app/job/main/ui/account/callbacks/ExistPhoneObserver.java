/*
 * First check in the change-account chain: the phone-exists reply decides whether to go on to the
 * picture-captcha check, whose observer then sends the SMS code. What counts as success depends on
 * activity.mType, since some forms need the phone registered and others need it unregistered.
 * Before the captcha request the typed answer is checked locally against the expected length, so
 * no request is made for an empty or wrong-length answer.
 */
package app.job.main.ui.account.callbacks;

import android.text.TextUtils;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form: phone-exists check; moves on to the picture-captcha check when the phone fits the form.
 */
public final class ExistPhoneObserver implements Observer<Resource<ExistPhoneBean>> {
    private final ChangeAccountInfoActivity owner;

    public ExistPhoneObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ExistPhoneBean> resource) {
        if (resource == null) {
            return;
        }
        final ChangeAccountInfoActivity activity = owner;
        resource.handler(activity.new OnCallback<ExistPhoneBean>() {
            @Override
            public void onSuccess(ExistPhoneBean data) {
                // Name, password, set-password and reset need an existing phone; change-phone,
                // bind-phone and resume-phone need a new one, so finding it is an error there.
                switch (activity.mType) {
                    case ChangeAccountInfoActivity.TYPE_CHANGE_NAME:
                    case ChangeAccountInfoActivity.TYPE_CHANGE_PSW:
                    case ChangeAccountInfoActivity.TYPE_SET_PSW:
                    case ChangeAccountInfoActivity.TYPE_RESET_PSW:
                        // Even for these forms, a reply whose isId is false stops silently with no
                        // toast.
                        if (data.isId()) {
                            requestCaptcha();
                        }
                        break;
                    case ChangeAccountInfoActivity.TYPE_CHANGE_PHONE:
                    case ChangeAccountInfoActivity.TYPE_BIND_PHONE:
                    case ChangeAccountInfoActivity.TYPE_CHANGE_RESUME_PHONE:
                        ToastUtils.showShort("该手机号已存在");
                        break;
                    // Any other form type does nothing on success.
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // For the forms that need a new phone, "404" means the number is free.
                if (activity.mType != ChangeAccountInfoActivity.TYPE_CHANGE_PHONE
                        && activity.mType != ChangeAccountInfoActivity.TYPE_BIND_PHONE
                        && activity.mType != ChangeAccountInfoActivity.TYPE_CHANGE_RESUME_PHONE) {
                    // The forms that need an existing phone get the activity's default failure
                    // handling.
                    super.onFailure(code, msg);
                } else if ("404".equals(code)) {
                    requestCaptcha();
                } else {
                    // Any other failure code shows the server message, and the flow stops there.
                    ToastUtils.showShort(msg);
                }
            }

            private void requestCaptcha() {
                if (TextUtils.isEmpty(activity.mPicVerify)) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }
                // For example, with mPicLen 4, an answer of three characters is rejected with a
                // toast naming 4.
                if (activity.mPicVerify.length() != activity.mPicLen) {
                    ToastUtils.showShort("请输入" + activity.mPicLen + "位图形验证码");
                    return;
                }
                // The captcha key saved from the image reply is sent together with the answer.
                activity.mViewModel.getCaptcha(activity.mPicVerify, activity.mPicCode);
            }
        });
    }
}
