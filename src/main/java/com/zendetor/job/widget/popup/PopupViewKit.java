/*
 * Static factory helpers that create and style views for popups built in code. Sizes are given in
 * dp or sp and converted against the context's display metrics. Colours are fixed greys, plus the
 * main colour read from XPopup. Panels carry plain ViewGroup params, while matchWrap and weighted
 * supply the LinearLayout params callers pass when adding children. text is the base of title, row
 * and button, which only add gravity, padding, a background and a click listener.
 */
package com.zendetor.job.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;

/**
 * Views the popups of this package build in code (those that have no layout file of their own):
 * rounded white panels, titles, text buttons and divider lines, in the app's colours.
 */
final class PopupViewKit {
    /**
     * Fixed greys shared by every popup here: dark and grey for text, a light line colour, and a
     * pale fill for secondary buttons and gaps.
     */
    static final int TEXT_DARK = Color.parseColor("#333333");
    static final int TEXT_GREY = Color.parseColor("#999999");
    static final int DIVIDER = Color.parseColor("#EEEEEE");
    static final int BG_GREY = Color.parseColor("#F5F5F5");

    private PopupViewKit() {
    }

    /**
     * Converts dp to pixels and rounds to the nearest whole pixel by adding 0.5 before truncation;
     * for example, 16 dp at density 2.75 gives 44, and 0.5 dp at density 1.5 gives 0.75 + 0.5,
     * which truncates to 1.
     */
    static int dp(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** The app's main colour (the one the popups library was given at start). */
    static int mainColor() {
        // Read on every call rather than cached, so views built later pick up whatever primary
        // colour XPopup holds at that moment.
        return XPopup.getPrimaryColor();
    }

    /** A filled shape with all corners rounded by {@code radiusDp}. */
    static GradientDrawable rounded(Context context, int color, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(context, radiusDp));
        return drawable;
    }

    /** A filled shape with only the top corners rounded (for bottom sheets). */
    static GradientDrawable roundedTop(Context context, int color, float radiusDp) {
        // The radius is converted to pixels once and reused for the four top values of the array
        // below.
        float r = dp(context, radiusDp);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Radii come in x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // the first four values round only the top two corners.
        drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        return drawable;
    }

    /** A vertical panel: white, rounded on top, full width (the body of a bottom popup). */
    static LinearLayout bottomPanel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackground(roundedTop(context, Color.WHITE, 12));
        // Plain ViewGroup params; popups that add the panel themselves or reset its params replace
        // these.
        panel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return panel;
    }

    /** A vertical panel: white with rounded corners (the body of a centre popup). */
    static LinearLayout centerPanel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackground(rounded(context, Color.WHITE, 10));
        panel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return panel;
    }

    static TextView text(Context context, CharSequence text, float sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    /** A bold, centred title line with padding around it. */
    static TextView title(Context context, CharSequence text) {
        TextView view = text(context, text, 17, TEXT_DARK);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 16);
        // Less bottom padding than on the other sides, so the content below sits closer to the
        // title.
        view.setPadding(pad, pad, pad, pad / 2);
        return view;
    }

    /** A full-width row of text that reacts to taps. */
    static TextView row(Context context, CharSequence text, int color, View.OnClickListener onClick) {
        // Uses 16 sp text with 14 dp vertical padding, which gives list-style rows a larger tap
        // area than the text alone.
        TextView view = text(context, text, 16, color);
        view.setGravity(Gravity.CENTER);
        int padV = dp(context, 14);
        view.setPadding(dp(context, 16), padV, dp(context, 16), padV);
        view.setOnClickListener(onClick);
        return view;
    }

    /** A rounded button: filled with {@code fill} and white text, or grey with dark text. */
    static TextView button(Context context, CharSequence text, boolean filled, View.OnClickListener onClick) {
        // The filled variant pairs white text with the main-colour fill; the other uses dark text
        // on the pale grey fill.
        TextView view = text(context, text, 16, filled ? Color.WHITE : TEXT_DARK);
        view.setGravity(Gravity.CENTER);
        view.setBackground(rounded(context, filled ? mainColor() : BG_GREY, 22));
        int padV = dp(context, 11);
        view.setPadding(dp(context, 12), padV, dp(context, 12), padV);
        view.setOnClickListener(onClick);
        return view;
    }

    /** A thin full-width line. */
    static View divider(Context context) {
        View line = new View(context);
        line.setBackgroundColor(DIVIDER);
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, dp(context, 0.5f))));
        return line;
    }

    static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    static LinearLayout.LayoutParams weighted(float weight) {
        // Zero width with a weight lets the LinearLayout hand out the free width by weight; two
        // views with weight 1 split it evenly.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
    }
}
