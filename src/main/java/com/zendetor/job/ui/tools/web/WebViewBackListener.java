/*
 * Click handler that passes every tap to the given WebViewActivity's goBack method; apart from
 * that activity it keeps no state of its own.
 */
package com.zendetor.job.ui.tools.web;

import android.view.View;

/** Back arrow in the web page's title bar: goes back in the page history, or leaves the screen. */
public final class WebViewBackListener implements View.OnClickListener {

    private final WebViewActivity activity;

    public WebViewBackListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
