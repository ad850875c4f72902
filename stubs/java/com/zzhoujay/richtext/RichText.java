/*
 * Stand-in for the rich-text library com.zzhoujay.richtext, which no package registry here
 * serves. Written for this project from the calls the app makes and the library's public
 * documentation; it keeps only the members the app uses. The HTML goes through
 * android.text.Html.fromHtml, links are made clickable and reported to the url-click callback.
 */
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/** HTML shown in a TextView, with its links reported to the url-click callback. */
public class RichText {
    private final RichTextConfig config;
    private final TextView textView;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    /** Starts a rich text from HTML source. */
    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return fromHtml(source);
    }

    /** Starts a rich text from HTML source. */
    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return RichTextConfig.build(source);
    }

    void generateAndSet() {
        String source = config.source == null ? "" : config.source;
        // No image getter is passed, so img tags show Android's placeholder drawable. The library
        // instead loads the pictures and draws them.
        Spanned spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new LinkSpan(span), start, end, flags);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** A link whose tap goes to the url-click callback first, else opens the address. */
    private final class LinkSpan extends ClickableSpan {
        private final URLSpan urlSpan;

        LinkSpan(URLSpan urlSpan) {
            this.urlSpan = urlSpan;
        }

        @Override
        public void onClick(View widget) {
            String url = urlSpan.getURL();
            if (config.onUrlClickListener != null && config.onUrlClickListener.urlClicked(url)) {
                return;
            }
            try {
                urlSpan.onClick(widget);
            } catch (RuntimeException e) {
                // no app can open this address; the tap is ignored
            }
        }
    }
}
