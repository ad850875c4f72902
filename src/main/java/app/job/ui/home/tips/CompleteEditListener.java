/*
 * Reaches the home fragment through the held HomeFragmentClosure4, starts the resume screen from
 * it, and then hides the bottom tip container.
 */
package app.job.ui.home.tips;

import android.view.View;

import com.zendetor.job.ui.home.HomeFragmentClosure4;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

/**
 * "Complete" on the home "complete your resume" tip: opens the resume editor, and hides the tip
 * so it does not come back on return.
 */
public final class CompleteEditListener implements View.OnClickListener {
    public final HomeFragmentClosure4 callback;

    public CompleteEditListener(HomeFragmentClosure4 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The fragment is the launch source, and 3 is passed unchanged as the second argument of
        // MyResumeActivity.skipTo.
        MyResumeActivity.skipTo(callback.homeFragment, 3);
        callback.homeFragment.binding.bottomTips.csl.setVisibility(View.GONE);
    }
}
