/*
 * Opens MultiChooseActivity in job-subarea mode from the fragment's host activity, passing the
 * fragment's left id, the right ids and REQUEST_SUBAREA. If the fragment is detached, only the
 * keyboard is hidden.
 */
package com.zendetor.job.ui.person.job.list;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.ui.person.select.MultiChooseActivity;

/**
 * The "job category" filter of the job list: hides the keyboard and opens the category chooser
 * with the current choice ("0", the "all" option, when there is none).
 */
public final class SubareaClickListener implements View.OnClickListener {
    public final JobFragment fragment;

    public SubareaClickListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideSoft(view);
        if (fragment.getActivity() == null) {
            return;
        }
        // For example, an empty or null right id is sent as "0", while the left id is passed
        // exactly as it is.
        String rightIds = TextUtils.isEmpty(fragment.mJobSubareaRightId) ? "0" : fragment.mJobSubareaRightId;
        MultiChooseActivity.skipTo(fragment.getActivity(), MultiChooseActivity.TYPE_JOB_SUBAREA,
                fragment.mJobSubareaLeftId, rightIds, JobFragment.REQUEST_SUBAREA);
    }
}
