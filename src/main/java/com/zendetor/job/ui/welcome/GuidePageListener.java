/*
 * Enter/skip handler of the guide banner: it clears the show-guide flag in SystemConst, sets
 * RESULT_OK on the guide activity and finishes it, in that order.
 */
package com.zendetor.job.ui.welcome;

import android.app.Activity;

import com.zendetor.job.base.SystemConst;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Guide pages: "enter" or "skip" marks the guide as seen and returns RESULT_OK, so the welcome
 * screen moves on to the main page.
 */
public final class GuidePageListener implements BGABanner.GuideDelegate {
    private final GuideActivity activity;

    public GuidePageListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickEnterOrSkip() {
        SystemConst.setShowGuide(false);
        // The result has to be set before finish() for the calling screen to receive it in
        // onActivityResult.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
