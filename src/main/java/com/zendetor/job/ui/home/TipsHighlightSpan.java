/*
 * A ClickableSpan used for the highlighted figure in the resume-completion tip. It draws that text
 * in the color_fe6135 resource colour without an underline and takes no action on click.
 */
package com.zendetor.job.ui.home;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zendetor.job.R;

public class TipsHighlightSpan extends ClickableSpan {
    public final HomeFragmentClosure4 callback;

    public TipsHighlightSpan(HomeFragmentClosure4 homeFragmentClosure4) {
        super();
        callback = homeFragmentClosure4;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        // Resources are reached through the callback's fragment, so the span needs that fragment
        // to be attached when it is drawn.
        textPaint.setColor(callback.homeFragment.getResources().getColor(R.color.color_fe6135));
    }
}
