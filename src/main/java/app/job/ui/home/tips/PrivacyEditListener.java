/*
 * Launches BasicPersonInfoActivity from the home fragment held by its HomeFragmentClosure4, then
 * hides the bottom tip container.
 */
package app.job.ui.home.tips;

import android.view.View;

import com.zendetor.job.ui.home.HomeFragmentClosure4;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

/**
 * "Change" on the home "resume is closed" tip: opens the resume's basic info at its status
 * setting, and hides the tip so it does not come back on return.
 */
public final class PrivacyEditListener implements View.OnClickListener {
    public final HomeFragmentClosure4 callback;

    public PrivacyEditListener(HomeFragmentClosure4 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The values 2 and 3 are passed through to skipTo as given; BasicPersonInfoActivity
        // decides what they select.
        BasicPersonInfoActivity.skipTo(callback.homeFragment, 2, 3);
        callback.homeFragment.binding.bottomTips.csl.setVisibility(View.GONE);
    }
}
