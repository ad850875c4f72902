/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object, shared by
 * every caller, and onCancel does nothing.
 */
package app.job.ui.person.select.lambda;

import com.zendetor.job.utils.OnCancelListener;

/**
 * "Cancel" in the "location is off" dialog of the work-area screen: nothing to do, the nearby
 * option just stays unavailable.
 */
public final class DialogCancelListener implements OnCancelListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    private DialogCancelListener() {
    }

    @Override
    public void onCancel() {
    }
}
