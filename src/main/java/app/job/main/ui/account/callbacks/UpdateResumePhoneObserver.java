/*
 * Handles the resume-phone update reply. Its payload is ignored, and a failure keeps the form open
 * under the activity's default OnCallback handling.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form (resume phone): the resume phone update was accepted; closes with RESULT_OK.
 */
public final class UpdateResumePhoneObserver implements Observer<Resource<Object>> {
    private final ChangeAccountInfoActivity owner;

    public UpdateResumePhoneObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null emissions are ignored.
        if (resource == null) {
            return;
        }
        final ChangeAccountInfoActivity activity = owner;
        // OnCallback is an inner class, so it is created through the activity instance.
        resource.handler(activity.new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("修改成功");
                // Set before finish so the caller receives RESULT_OK.
                activity.setResult(android.app.Activity.RESULT_OK);
                activity.finish();
            }
        });
    }
}
