/*
 * Reaches the home fragment through the HomeFragmentClosure4 it holds and sets the bottom tip
 * container to GONE, so the tip takes no layout space.
 */
package app.job.ui.home.tips;

import android.view.View;

import com.zendetor.job.ui.home.HomeFragmentClosure4;

/**
 * The close icon of the home "complete your resume" tip: hides the tip.
 */
public final class CompleteCloseListener implements View.OnClickListener {
    public final HomeFragmentClosure4 callback;

    public CompleteCloseListener(HomeFragmentClosure4 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.homeFragment.binding.bottomTips.csl.setVisibility(View.GONE);
    }
}
