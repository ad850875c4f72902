/*
 * Stores the outcome in the activity's checkName flag, and each successful reply overwrites the
 * previous value. A failed request leaves the flag as it was and gets the activity's default
 * OnCallback handling.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form (name): user-name check; no data means the name is free.
 */
public final class CheckNameExistObserver implements Observer<Resource<Object>> {
    private final ChangeAccountInfoActivity owner;

    public CheckNameExistObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        if (resource == null) {
            return;
        }
        final ChangeAccountInfoActivity activity = owner;
        resource.handler(activity.new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Any non-null payload, whatever its content, counts as a taken name and sets
                // checkName to false.
                if (data == null) {
                    ToastUtils.showShort("新的用户名可用");
                    activity.checkName = true;
                } else {
                    ToastUtils.showShort("该用户名已存在，请更换");
                    activity.checkName = false;
                }
            }
        });
    }
}
