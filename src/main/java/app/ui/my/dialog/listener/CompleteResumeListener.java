/*
 * Dialog confirm handler that opens MyResumeActivity for a result from the fragment carried in a
 * MyFragmentClosure3, under MyFragment.REQUEST_RESUME; it keeps only the closure reference.
 */
package app.ui.my.dialog.listener;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragmentClosure3;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "立即完善" of the incomplete-resume notice: opens the resume.
 */
public final class CompleteResumeListener implements OnDialogListener {
    public final MyFragmentClosure3 closure;

    public CompleteResumeListener(MyFragmentClosure3 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        MyResumeActivity.skipTo(closure.fragment, MyFragment.REQUEST_RESUME);
    }
}
