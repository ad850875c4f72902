/*
 * Stand-in for the rich-text library com.zzhoujay.richtext, which no package registry here
 * serves. Written for this project from the calls the app makes and the library's public
 * documentation; it keeps only the members the app uses. The HTML goes through
 * android.text.Html.fromHtml, links are made clickable and reported to the url-click callback.
 */
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnUrlClickListener;

/** The settings for showing one rich text. */
public final class RichTextConfig {
    final String source;
    final OnUrlClickListener onUrlClickListener;

    private RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
        this.onUrlClickListener = build.onUrlClickListener;
    }

    /** Collects the settings; {@link #into(TextView)} shows the text. */
    public static final class RichTextConfigBuild {
        final String source;
        OnUrlClickListener onUrlClickListener;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener onUrlClickListener) {
            this.onUrlClickListener = onUrlClickListener;
            return this;
        }

        /** Renders the text into the TextView and returns the shown rich text. */
        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this), textView);
            richText.generateAndSet();
            return richText;
        }
    }

    static RichTextConfigBuild build(String source) {
        return new RichTextConfigBuild(source);
    }
}
