/*
 * Click handler whose only action is calling finish() on the chooser activity it was built with;
 * it writes no selection back.
 */
package lambdas.app.job.ui.home.subareachoose;

import android.view.View;

import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;

/**
 * The back arrow of the category chooser: closes it without saving.
 */
public final class BackClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never replaced, so the listener always closes the same
     * activity.
     */
    public final HomeSubareaChooseActivity activity;

    public BackClickListener(HomeSubareaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
