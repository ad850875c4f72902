/*
 * Click listener whose only action is to finish the account-type activity it was given.
 */
package lambdas.app.job.ui.login;

import android.view.View;
import com.zendetor.job.ui.login.ChooseAccountTypeActivity;

/**
 * Account-type screen: the title back arrow closes the screen.
 */
public final class BackClickListener2 implements View.OnClickListener {
    /**
     * Set once in the constructor and never replaced.
     */
    private final ChooseAccountTypeActivity activity;

    public BackClickListener2(ChooseAccountTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
