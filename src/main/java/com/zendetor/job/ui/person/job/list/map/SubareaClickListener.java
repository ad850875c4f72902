/*
 * Tap handler of the category filter: hides the keyboard, then starts MultiChooseActivity in
 * TYPE_JOB_SUBAREA mode with the activity's left and right ids, for a result tagged
 * MapJobActivity.REQUEST_SUBAREA.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.ui.person.select.MultiChooseActivity;

/**
 * The "job category" filter of the job map: hides the keyboard and opens the category chooser
 * with the current choice ("0", the "all" option, when there is none).
 */
public final class SubareaClickListener implements View.OnClickListener {
    public final MapJobActivity activity;

    public SubareaClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideSoft(view);
        // TextUtils.isEmpty also covers null, so an unset or empty right id becomes "0"; the left
        // id is passed unchanged, even when null.
        String rightIds = TextUtils.isEmpty(activity.mJobSubareaRightId) ? "0" : activity.mJobSubareaRightId;
        MultiChooseActivity.skipTo(activity, MultiChooseActivity.TYPE_JOB_SUBAREA,
                activity.mJobSubareaLeftId, rightIds, MapJobActivity.REQUEST_SUBAREA);
    }
}
