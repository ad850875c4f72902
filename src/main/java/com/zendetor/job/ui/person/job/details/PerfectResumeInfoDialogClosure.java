/*
 * Timer task that, when run, hides the soft keyboard through the dialog's first tips-value view
 * and the dialog's context, and does nothing while that view is null.
 */
package com.zendetor.job.ui.person.job.details;

import com.zendetor.job.utils.MyUtils;

import java.util.TimerTask;

/**
 * 隐藏键盘任务
 */
public class PerfectResumeInfoDialogClosure extends TimerTask {
    private final PerfectResumeInfoDialog dialog;

    public PerfectResumeInfoDialogClosure(PerfectResumeInfoDialog mDialog){
        dialog = mDialog;
    }

    @Override
    public void run() {
        if (dialog.getTipsValueViewById(0)!=null){
            MyUtils.hideSoftKeyboard(dialog.getTipsValueViewById(0),dialog.getContext());
        }
    }
}
