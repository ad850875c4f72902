/*
 * Click handler that finishes the given WebViewActivity on each tap, without calling goBack, so
 * the page history is never consulted.
 */
package com.zendetor.job.ui.tools.web;

import android.view.View;

/** Close (x) button in the web page's title bar: leaves the screen whatever the page history. */
public final class WebViewCloseListener implements View.OnClickListener {

    private final WebViewActivity activity;

    public WebViewCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
