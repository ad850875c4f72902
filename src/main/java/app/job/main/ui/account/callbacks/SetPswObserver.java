/*
 * A successful set-password reply only counts when its body is non-null and reports isOk;
 * otherwise the form stays open with no message.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ChangePswBean;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form (set password): stores the new token and closes with RESULT_OK.
 */
public final class SetPswObserver implements Observer<Resource<ChangePswBean>> {
    private final ChangeAccountInfoActivity owner;

    public SetPswObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ChangePswBean> resource) {
        // Null emissions are ignored.
        if (resource == null) {
            return;
        }
        final ChangeAccountInfoActivity activity = owner;
        resource.handler(activity.new OnCallback<ChangePswBean>() {
            @Override
            public void onSuccess(ChangePswBean data) {
                if (data != null && data.isOk()) {
                    ToastUtils.showShort("设置成功");
                    // The token from the reply is stored before closing, so anything that reads
                    // SystemConst afterwards sees the new one.
                    SystemConst.setToken(data.getToken());
                    // Set before finish so the caller receives RESULT_OK.
                    activity.setResult(android.app.Activity.RESULT_OK);
                    activity.finish();
                }
            }
        });
    }
}
