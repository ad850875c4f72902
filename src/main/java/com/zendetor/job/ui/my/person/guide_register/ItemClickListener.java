/*
 * Opens the entry editor for a tapped project or training row of the advantages step. It passes
 * the entry object itself rather than a type, under ChildClickListener.REQUEST_EXP, so edits and
 * additions return through the same result handling.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;

/** Tap on a project or training entry of the advantages step: opens it for editing. */
public final class ItemClickListener implements OnItemClickListener {

    private final MyAdvantageActivity owner;

    public ItemClickListener(MyAdvantageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Title rows and any other item type fail both instanceof checks and are ignored.
        Object item = adapter.getData().get(position);
        if (item instanceof ResumeBean.Projects) {
            ResumeAddExpActivity.skipTo(owner, (ResumeBean.Projects) item, ChildClickListener.REQUEST_EXP);
        } else if (item instanceof ResumeBean.Trains) {
            ResumeAddExpActivity.skipTo(owner, (ResumeBean.Trains) item, ChildClickListener.REQUEST_EXP);
        }
    }
}
