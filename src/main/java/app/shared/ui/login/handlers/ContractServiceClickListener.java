/*
 * Click handler that passes the login activity to ClickUtils.clickContactService, which does the
 * contact work; the clicked view is not used, and the listener holds no other state.
 */
package app.shared.ui.login.handlers;

import android.view.View;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.click.ClickUtils;

/**
 * Login screen: calls customer service (the assigned adviser, else the site number).
 */
public final class ContractServiceClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public ContractServiceClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickUtils.clickContactService(activity);
    }
}
