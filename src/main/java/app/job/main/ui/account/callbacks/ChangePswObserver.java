/*
 * Passes each non-null change-password Resource to a fresh ChangeAccountInfoActivityClosure10
 * bound to the activity. Unlike most observers here, the success handling lives in that closure,
 * not in an inline OnCallback.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ChangePswBean;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivityClosure10;

/**
 * Change-account form: hands the change-password result to ChangeAccountInfoActivityClosure10.
 */
public final class ChangePswObserver implements Observer<Resource<ChangePswBean>> {
    private final ChangeAccountInfoActivity owner;

    public ChangePswObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ChangePswBean> resource) {
        // Null emissions are skipped.
        if (resource != null) {
            resource.handler(new ChangeAccountInfoActivityClosure10(owner));
        }
    }
}
