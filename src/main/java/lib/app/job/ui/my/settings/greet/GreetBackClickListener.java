/*
 * Click listener that only calls finish() on the greeting-phrase activity.
 */
package lib.app.job.ui.my.settings.greet;

import android.view.View;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;

/**
 * Greeting phrases: the title back arrow closes the screen.
 */
public final class GreetBackClickListener implements View.OnClickListener {
    /**
     * Assigned once by the constructor.
     */
    private final GreetPhraseActivity activity;

    public GreetBackClickListener(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
