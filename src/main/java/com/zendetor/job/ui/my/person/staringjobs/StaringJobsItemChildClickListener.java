/*
 * Any child-view click in a starred-jobs row opens a two-button message dialog through
 * DialogUtils. Only the confirm callback does any work: it reads that row's item from the adapter
 * and passes its info id to the activity view model's unStarJob.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.OnDialogListener;

/** Delete icon on a starred job: asks for confirmation, then removes the job from the stars. */
public final class StaringJobsItemChildClickListener implements OnItemChildClickListener {

    private final StaringJobsActivity activity;

    public StaringJobsItemChildClickListener(StaringJobsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Nothing is sent when the dialog opens. Only onConfirm is overridden, so cancelling
        // leaves the job starred.
        DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", "确认撤销对该职位的收藏吗？", "确认", "取消",
                new OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The row is read when the user confirms, at the position tapped.
                        ResumeDeliveryBean.Items items = (ResumeDeliveryBean.Items) adapter.getItem(position);
                        // The job is identified by info_id, the same id a row tap uses to open the
                        // job's detail.
                        activity.mViewModel.unStarJob(items.getInfo_id());
                    }
                });
    }
}
