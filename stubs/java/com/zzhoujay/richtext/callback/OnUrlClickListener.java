/*
 * Stand-in for the rich-text library com.zzhoujay.richtext, which no package registry here
 * serves. Written for this project from the calls the app makes and the library's public
 * documentation; it keeps only the members the app uses. The HTML goes through
 * android.text.Html.fromHtml, links are made clickable and reported to the url-click callback.
 */
package com.zzhoujay.richtext.callback;

/** Told the address of a tapped link; return true when the tap was handled. */
public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
