/*
 * Child-click listener for the resume section list that opens the completion invitation from the
 * invite text or icon.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zendetor.job.R;

/**
 * The invite link in an empty resume section opens the invitation to complete the resume.
 */
public final class ItemChildClickListener implements OnItemChildClickListener {
    public final CompanyResumeDetailActivity activity;

    public ItemChildClickListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both the invite text and icon count; clicks on any other child view are ignored, and the
        // item position plays no part.
        if (view.getId() == R.id.tv_title_invite || view.getId() == R.id.iv_title_invite) {
            activity.inviteComplete();
        }
    }
}
