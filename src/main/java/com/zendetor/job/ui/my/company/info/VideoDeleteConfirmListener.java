/*
 * Confirm callback for the delete-video dialog; onConfirm only calls mViewModel.deleteVideo() and
 * changes no view itself.
 */
package com.zendetor.job.ui.my.company.info;

import com.zendetor.job.utils.OnDialogListener;

/**
 * Confirms deleting the company video: deletes it; the reply empties the video section.
 */
public final class VideoDeleteConfirmListener implements OnDialogListener {
    public final CompanyInfoActivity activity;

    public VideoDeleteConfirmListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.mViewModel.deleteVideo();
    }
}
