/*
 * Configures the WebView once from every constructor through init, then reacts to navigation
 * through two clients. The WebViewClient decides for each link whether to stay in the view or hand
 * it to the system via openOutside, and after each page load optionally injects HIDE_TITLE_SCRIPT
 * and reports the title; the WebChromeClient reports titles as they arrive, so one page can report
 * the same title twice. The flag and the callback are read on every load, so setting them before
 * loadUrl makes them apply to the first page.
 */
package com.zendetor.job.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 站内网页 WebView
 * <p>
 * A WebView set up for the site's own pages: JavaScript and DOM storage on, links opened inside
 * the view (other schemes such as tel: or mailto: go to the system), and the page title handed to
 * {@link MyWebViewCallback#onTitle(String)}. With {@link #setHideH5Title()} the page's own title
 * bar is hidden after each load, for screens that show their own title bar.
 */
public class MyWebView extends WebView {

    /**
     * Hides the usual header elements of a mobile page. Runs after every page load while
     * {@link #mHideH5Title} is set.
     */
    private static final String HIDE_TITLE_SCRIPT = "javascript:(function(){"
            + "var selectors=['header','.header','#header','.van-nav-bar','.nav-bar','.navbar','.top-bar','.title-bar'];"
            + "for(var i=0;i<selectors.length;i++){"
            + "var nodes=document.querySelectorAll(selectors[i]);"
            + "for(var j=0;j<nodes.length;j++){nodes[j].style.display='none';}"
            + "}})()";

    /**
     * Null until set; every title report checks it, so a view without a callback ignores titles.
     */
    private MyWebViewCallback mMyWebViewCallback;
    /**
     * Only ever switched on; once set, the title bar is hidden on every later page in this view.
     */
    private boolean mHideH5Title;

    /**
     * Told the title of each page once it is known.
     */
    public static class MyWebViewCallback {
        public void onTitle(String title) {
        }
    }

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with overview mode, pages are laid out by their viewport meta tag and zoomed
        // out to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("UTF-8");
        // Compatibility mode lets an https page load some http content, such as images, instead of
        // blocking all of it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the link itself; false lets it
                // load in place.
                return openOutside(request.getUrl());
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openOutside(Uri.parse(url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mHideH5Title) {
                    // Loading a javascript: URL runs the script against the page just finished
                    // without navigating away.
                    view.loadUrl(HIDE_TITLE_SCRIPT);
                }
                String title = view.getTitle();
                // A page without a <title> reports its URL as title; that is not shown.
                if (mMyWebViewCallback != null && !TextUtils.isEmpty(title) && !title.equals(url)
                        && !title.startsWith("http") && !title.startsWith("data:")) {
                    mMyWebViewCallback.onTitle(title);
                }
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Filters as onPageFinished does, minus the comparison with the URL, which this
                // callback is not given.
                if (mMyWebViewCallback != null && !TextUtils.isEmpty(title)
                        && !title.startsWith("http") && !title.startsWith("data:")) {
                    mMyWebViewCallback.onTitle(title);
                }
            }
        });
    }

    /**
     * http(s), file and about pages stay in the view; any other scheme (tel:, mailto:, an app
     * link) is handed to the system, and nothing happens when no app takes it.
     */
    private boolean openOutside(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        // A link with no scheme stays in the view, and so do data: and javascript: links; only the
        // remaining schemes leave, so a mailto: link starts a mail app and the page does not
        // navigate.
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme)
                || "data".equalsIgnoreCase(scheme) || "javascript".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the start succeed even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (RuntimeException noAppForIt) {
            // nothing can open the link; the page stays as it is
        }
        // True even when nothing opened the link, so the view never tries to load a scheme it
        // cannot show.
        return true;
    }

    /**
     * Hides the page's own title bar after each load (the screen shows the title itself).
     */
    public void setHideH5Title() {
        mHideH5Title = true;
    }

    public void setMyWebViewCallback(MyWebViewCallback callback) {
        mMyWebViewCallback = callback;
    }

    /**
     * Wraps an HTML fragment (such as rich text from the site) into a page that fits the screen:
     * images and tables no wider than the view, text wrapped.
     */
    public String getHtmlData(String bodyHTML) {
        // break-all lets long unbroken text such as addresses wrap anywhere, and the viewport tag
        // fixes the scale at 1 so the user cannot zoom.
        String head = "<head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>"
                + "html,body{margin:0;padding:8px;word-wrap:break-word;word-break:break-all;}"
                + "img{max-width:100%;width:auto;height:auto;}"
                + "table{max-width:100%;}"
                + "video,iframe{max-width:100%;}"
                + "</style>"
                + "</head>";
        // A null fragment gives an empty body; the result is only a string, which the caller
        // loads, for example with loadDataWithBaseURL.
        return "<html>" + head + "<body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }
}
