/*
 * Reacts to the name-change reply. The integer payload is not inspected and any success closes the
 * form, while failures use the activity's default OnCallback handling.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form (name): the name was changed; closes with RESULT_OK.
 */
public final class ChangeUserNameObserver implements Observer<Resource<Integer>> {
    private final ChangeAccountInfoActivity owner;

    public ChangeUserNameObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Integer> resource) {
        // Null emissions are ignored.
        if (resource == null) {
            return;
        }
        final ChangeAccountInfoActivity activity = owner;
        // The inner OnCallback needs the activity as its outer instance.
        resource.handler(activity.new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtils.showShort("修改成功");
                // The result is set before finish so the caller gets RESULT_OK.
                activity.setResult(android.app.Activity.RESULT_OK);
                activity.finish();
            }
        });
    }
}
