/*
 * Sends the withdraw request for one delivery record once the user confirms the dialog.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.utils.OnDialogListener;

/** Confirm of "withdraw this delivery": withdraws the application to that job. */
public final class DeleteConfirmListener implements OnDialogListener {

    private final ResumeDeliveryListActivity owner;
    /**
     * The record is fixed at construction, so confirming always withdraws the record the dialog
     * was opened for, even if the list changed meanwhile.
     */
    private final ResumeDeliveryBean.Items items;

    public DeleteConfirmListener(ResumeDeliveryListActivity owner, ResumeDeliveryBean.Items items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onConfirm() {
        // Only the request is sent here; this listener does not touch the list itself.
        owner.mViewModel.deleteResumeDelivery(items.getInfo_id());
    }
}
