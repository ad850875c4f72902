/*
 * Uses the home fragment held by its HomeFragmentClosure4 to set the bottom tip container to GONE;
 * this is the same container that the resume tip's listeners hide.
 */
package app.job.ui.home.tips;

import android.view.View;

import com.zendetor.job.ui.home.HomeFragmentClosure4;

/**
 * The close icon of the home "resume is closed" tip: hides the tip.
 */
public final class PrivacyCloseListener implements View.OnClickListener {
    public final HomeFragmentClosure4 callback;

    public PrivacyCloseListener(HomeFragmentClosure4 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.homeFragment.binding.bottomTips.csl.setVisibility(View.GONE);
    }
}
