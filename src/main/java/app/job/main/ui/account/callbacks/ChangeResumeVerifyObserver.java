/*
 * Chains a passed SMS-code check into the resume phone change request. The check's payload is
 * unused, and failures keep the activity's default handling.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form (resume phone): the SMS code checked out; submits the resume phone.
 */
public final class ChangeResumeVerifyObserver implements Observer<Resource<Object>> {
    private final ChangeAccountInfoActivity owner;

    public ChangeResumeVerifyObserver(ChangeAccountInfoActivity owner) {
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
                // Sends activity.mPhone as it stands now, so the field must not have changed since
                // the code was requested.
                activity.mViewModel.changeResumePhone(activity.mPhone);
            }
        });
    }
}
