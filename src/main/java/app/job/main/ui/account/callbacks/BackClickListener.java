/*
 * Finishes the change-account activity on click, dropping whatever is typed in the form.
 */
package app.job.main.ui.account.callbacks;

import android.view.View;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form: the title back arrow closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    private final ChangeAccountInfoActivity activity;

    public BackClickListener(ChangeAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No setResult call comes before this, so RESULT_OK is not reported.
        activity.finish();
    }
}
