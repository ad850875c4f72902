/*
 * Reacts to a tap on a child view of a row in the advantages step's list. When the row is a
 * section title, it starts the entry editor for that title's type under REQUEST_EXP.
 * ItemClickListener reuses the same request code, so adding and editing an entry come back through
 * one result path in the activity.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;

/** "Add" on a section title of the advantages step: opens a new project or training entry. */
public final class ChildClickListener implements OnItemChildClickListener {

    /** Request code whose RESULT_OK makes the advantages step reload. */
    static final int REQUEST_EXP = 2;

    private final MyAdvantageActivity owner;

    public ChildClickListener(MyAdvantageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's list mixes titles and entries; only a ResumeTitleBean row is acted on, and
        // a tap on any other row does nothing.
        Object item = adapter.getData().get(position);
        if (item instanceof ResumeTitleBean) {
            // The title's type is the entry type: 3 project, 4 training.
            ResumeAddExpActivity.skipTo(owner, ((ResumeTitleBean) item).getType(), REQUEST_EXP);
        }
    }
}
