/*
 * Only success is overridden on the activity's inner OnCallback; a failed bind falls to the
 * activity's default handling and keeps the form open.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form (bind phone): the phone was bound; shows the server text and closes with RESULT_OK.
 */
public final class BindPhoneObserver implements Observer<Resource<String>> {
    private final ChangeAccountInfoActivity owner;

    public BindPhoneObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<String> resource) {
        // Null emissions are dropped before any callback is created.
        if (resource == null) {
            return;
        }
        final ChangeAccountInfoActivity activity = owner;
        // OnCallback is an inner class of the activity, so it is created through the activity
        // instance.
        resource.handler(activity.new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort(data);
                // The result must be set before finish so the caller receives RESULT_OK.
                activity.setResult(android.app.Activity.RESULT_OK);
                activity.finish();
            }
        });
    }
}
