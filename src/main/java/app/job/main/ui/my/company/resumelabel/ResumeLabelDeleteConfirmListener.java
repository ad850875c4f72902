/*
 * Confirm callback for a delete dialog; it holds the activity and the label item chosen when the
 * dialog was built.
 */
package app.job.main.ui.my.company.resumelabel;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;

/**
 * Confirms deleting a label: deletes it; the delete reply reloads the list.
 */
public final class ResumeLabelDeleteConfirmListener implements OnConfirmListener {
    public final ResumeLabelSettingActivity activity;
    public final ResumeLabelBean.Items items;

    public ResumeLabelDeleteConfirmListener(ResumeLabelSettingActivity activity, ResumeLabelBean.Items items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onConfirm() {
        // Only the item's id is sent, and the list on screen stays as it is until the delete reply
        // arrives.
        activity.mViewModel.deleteResumeLabel(items.getId());
    }
}
