/*
 * Unlike the other closing observers, this one also checks the payload. A successful reply with a
 * null body or isOk false keeps the form open with no message.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ChangePswBean;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form (reset password): closes with RESULT_OK once the password is reset.
 */
public final class RestPswObserver implements Observer<Resource<ChangePswBean>> {
    private final ChangeAccountInfoActivity owner;

    public RestPswObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ChangePswBean> resource) {
        // Null emissions are ignored.
        if (resource == null) {
            return;
        }
        final ChangeAccountInfoActivity activity = owner;
        // Failures go to the activity's default OnCallback handling.
        resource.handler(activity.new OnCallback<ChangePswBean>() {
            @Override
            public void onSuccess(ChangePswBean data) {
                if (data != null && data.isOk()) {
                    ToastUtils.showShort("修改成功");
                    // The result is set before finish so the caller gets RESULT_OK.
                    activity.setResult(android.app.Activity.RESULT_OK);
                    activity.finish();
                }
            }
        });
    }
}
