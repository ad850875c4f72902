/*
 * Click handler with the same effect as the back arrow: it calls finish() on the chooser activity
 * and sends nothing to be saved.
 */
package lambdas.app.job.ui.home.subareachoose;

import android.view.View;

import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;

/**
 * The cancel button of the category chooser: closes it without saving.
 */
public final class CancelClickListener implements View.OnClickListener {
    /**
     * Assigned once by the constructor; it is the only state this listener carries.
     */
    public final HomeSubareaChooseActivity activity;

    public CancelClickListener(HomeSubareaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
