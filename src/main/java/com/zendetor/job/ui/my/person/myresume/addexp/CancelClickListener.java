/*
 * Asks for confirmation, then deletes the edited entry through the view model;
 * DeleteResumeExpObserver handles the reply. deleteEntry chooses the entry field by the activity's
 * mType, so the field for the current type must be non-null when confirm is pressed.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.utils.DensityUtil;

/**
 * Delete button of the resume-entry editor (shown only when editing): after confirmation deletes
 * the entry of the screen's type.
 */
public final class CancelClickListener implements View.OnClickListener {

    private final ResumeAddExpActivity owner;

    public CancelClickListener(ResumeAddExpActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes only through one of its two buttons.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(owner.getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .borderRadius(DensityUtil.dp2px(owner.getContext(), 8.0f))
                .asConfirm("提示", "删除此经历将无法恢复，确认删除吗？", "取消", "确认",
                        this::deleteEntry, null, false);
        // The popup is stored on the activity before it is shown, so the activity holds a
        // reference to the open dialog.
        owner.setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();
    }

    /**
     * Runs only from the confirm button; the cancel listener is null, so cancelling triggers no
     * deletion.
     */
    private void deleteEntry() {
        // Each type reads the id of its own entry object; an unknown type matches no case and
        // nothing is sent.
        switch (owner.mType) {
            case ResumeAddExpActivity.TYPE_WORK:
                owner.mViewModel.deleteResumeWorks(owner.mWorks.getId());
                break;
            case ResumeAddExpActivity.TYPE_EDU:
                owner.mViewModel.deleteResumeEdu(owner.mEducations.getId());
                break;
            case ResumeAddExpActivity.TYPE_PROJECT:
                owner.mViewModel.deleteResumeProject(owner.mProjects.getId());
                break;
            case ResumeAddExpActivity.TYPE_TRAIN:
                owner.mViewModel.deleteResumeTrain(owner.mTrains.getId());
                break;
            default:
                break;
        }
    }
}
