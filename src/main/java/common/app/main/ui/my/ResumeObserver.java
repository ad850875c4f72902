/*
 * Watches the save result of the editor screen and, on each non-null update, gives the result's
 * handler a new EditContentActivityClosure for that screen.
 */
package common.app.main.ui.my;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.EditContentActivityClosure;

/**
 * Hands the self-description save result to {@link
 * com.zendetor.job.ui.my.EditContentActivityClosure} (RESULT_OK, close).
 */
public final class ResumeObserver implements Observer<Resource<Object>> {
    public final EditContentActivity activity;

    public ResumeObserver(EditContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null updates are skipped without touching the screen.
        if (resource != null) {
            resource.handler(new EditContentActivityClosure(activity));
        }
    }
}
