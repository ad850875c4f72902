/*
 * Fills the header and phone field of ChangeAccountInfoActivity from a successful user-info
 * result, according to the screen's mode.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

public class ChangeAccountInfoActivityClosure
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<UserInfoBean> {
    public final ChangeAccountInfoActivity activity;

    /**
     * activity.super() binds this inner OnCallback to its enclosing BaseActivity instance, which
     * Java requires when the superclass is an inner class.
     */
    public ChangeAccountInfoActivityClosure(ChangeAccountInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {


        switch (activity.mType) {
            case ChangeAccountInfoActivity.TYPE_CHANGE_NAME:
            case ChangeAccountInfoActivity.TYPE_CHANGE_PSW:
            case ChangeAccountInfoActivity.TYPE_SET_PSW:
                // Name and password modes put the real number in mPhone for later requests; the
                // field shows only the masked form and is locked.
                activity.binding.tvSubContent.setText(data.getUsername());
                activity.mPhone = data.getPhone();
                activity.binding.etPhone.setText(PhoneFormatCheckUtils.hidePhone(activity.mPhone));
                activity.binding.etPhone.setEnabled(false);
                break;
            // Change-phone shows the masked current number as the header and leaves the phone
            // field editable for the new one; other modes do nothing.
            case ChangeAccountInfoActivity.TYPE_CHANGE_PHONE:
                activity.binding.tvSubContent.setText(PhoneFormatCheckUtils.hidePhone(data.getPhone()));
                break;
        }
    }
}
