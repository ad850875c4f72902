/*
 * Countdown tick for the ad dialog. Each run lowers the ring's progress by 2. When the ring is
 * empty, it cancels the fragment's timer and task and dismisses the dialog, as a click on the ad
 * does.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.databinding.AdDialogBinding;

/**
 * One 100 ms tick of the daily ad dialog, on the main thread: the closing ring runs down from 100
 * by 2 a tick, so the dialog closes by itself after 5 seconds.
 */
public final class AdCountdownTask implements Runnable {
    public final HomeFragment fragment;
    public final AdDialogBinding binding;

    public AdCountdownTask(HomeFragment fragment, AdDialogBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void run() {
        // For example, progress 2 becomes 0 and the teardown runs on that tick. Progress 1 becomes
        // -1, which is shown as 0 and also ends the countdown.
        int progress = binding.pbAdClose.getProgress() - 2;
        binding.pbAdClose.setProgress(Math.max(progress, 0));
        // While any progress remains, the tick only updates the ring.
        if (progress > 0) {
            return;
        }
        // The timer fields are nulled after cancelling, so a later ad click or tick does not
        // cancel them again.
        if (fragment.mAdTimer != null) {
            fragment.mAdTimer.cancel();
            fragment.mAdTimer = null;
        }
        if (fragment.mAdTimerTask != null) {
            fragment.mAdTimerTask.cancel();
            fragment.mAdTimerTask = null;
        }
        if (fragment.mAdDDialog != null && fragment.mAdDDialog.isShowing()) {
            fragment.mAdDDialog.dismiss();
        }
    }
}
