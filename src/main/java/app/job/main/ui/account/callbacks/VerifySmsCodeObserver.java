/*
 * Chains a passed SMS-code check into the user phone change request. The check's payload is
 * unused, and failures keep the activity's default handling.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form (change phone): the SMS code checked out; submits the new phone.
 */
public final class VerifySmsCodeObserver implements Observer<Resource<Object>> {
    private final ChangeAccountInfoActivity owner;

    public VerifySmsCodeObserver(ChangeAccountInfoActivity owner) {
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
                // Sends activity.mPhone as it is now, so that field must still hold the number the
                // code was sent to.
                activity.mViewModel.changeUserPhone(activity.mPhone);
            }
        });
    }
}
