/*
 * Finishes the held about-screen activity whenever the view it is attached to is clicked.
 */
package app.job.lambda.ui.my.about;

import android.view.View;

import com.zendetor.job.ui.my.about.AboutUsActivity;

/**
 * Title-bar back arrow of the about screen: closes it.
 */
public final class AboutUsBackClickListener implements View.OnClickListener {
    private final AboutUsActivity activity;

    public AboutUsBackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing is saved or returned before closing.
        activity.finish();
    }
}
