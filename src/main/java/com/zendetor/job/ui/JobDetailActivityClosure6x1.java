/*
 * Runs once after the job description's first layout to decide whether it needs folding: if the
 * text wraps past FOLD_LINES it is clamped and the view-all label and arrow are shown and themed,
 * otherwise both are hidden.
 */
package com.zendetor.job.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zendetor.job.utils.MyThemeUtils;

class JobDetailActivityClosure6x1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final JobDetailActivityClosure6 parent;

    JobDetailActivityClosure6x1(JobDetailActivityClosure6 parent) {
        this.parent = parent;
    }

    @Override
    public void onGlobalLayout() {
        // The line count is only known after layout, which is why this check runs in a layout
        // listener.
        if (parent.activity.mHeaderJobDetailBinding.tvJobContent.getLineCount() > parent.activity.FOLD_LINES) {
            parent.activity.mHeaderJobDetailBinding.tvJobContent.setMaxLines(parent.activity.FOLD_LINES);
            parent.activity.mHeaderJobDetailBinding.tvJobContentAll.setVisibility(View.VISIBLE);
            parent.activity.mHeaderJobDetailBinding.ivJobContentAll.setVisibility(View.VISIBLE);
            MyThemeUtils.setTextViewColor(parent.activity.mHeaderJobDetailBinding.tvJobContentAll);
            MyThemeUtils.setImageViewColor(parent.activity.mHeaderJobDetailBinding.ivJobContentAll);
        } else {
            parent.activity.mHeaderJobDetailBinding.tvJobContentAll.setVisibility(View.GONE);
            parent.activity.mHeaderJobDetailBinding.ivJobContentAll.setVisibility(View.GONE);
        }
        // The listener removes itself so later layouts, such as after the toggle expands the text,
        // do not fold it again.
        parent.activity.mHeaderJobDetailBinding.tvJobContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
