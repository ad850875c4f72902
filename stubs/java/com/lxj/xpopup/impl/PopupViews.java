/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/** Views the built-in popups share: a rounded white card and a list of tappable entries. */
final class PopupViews {
    static final int TEXT_DARK = Color.parseColor("#222222");
    static final int TEXT_GREY = Color.parseColor("#666666");
    static final int DIVIDER = Color.parseColor("#E5E5E5");

    private PopupViews() {
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** White background with rounded corners; {@code radius} in pixels, 0 for the default. */
    static GradientDrawable card(Context context, float radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(radius > 0 ? radius : dp(context, 10));
        return background;
    }

    static TextView text(Context context, float sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    static TextView title(Context context, CharSequence text) {
        TextView view = text(context, 17, TEXT_DARK);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        int pad = dp(context, 14);
        view.setPadding(pad, pad, pad, pad / 2);
        return view;
    }

    /**
     * Adds one row per entry to {@code list}: an icon when {@code iconIds} has one for it, then the
     * text. A tap calls {@code onTap} with the entry's index and text.
     */
    static void addRows(LinearLayout list, String[] data, int[] iconIds, OnSelectListener onTap) {
        Context context = list.getContext();
        int padH = dp(context, 16);
        int padV = dp(context, 12);
        for (int i = 0; data != null && i < data.length; i++) {
            final int index = i;
            final String entry = data[i];
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padH, padV, padH, padV);
            row.setMinimumWidth(dp(context, 120));
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconIds[i]);
                LinearLayout.LayoutParams iconParams =
                        new LinearLayout.LayoutParams(dp(context, 18), dp(context, 18));
                iconParams.setMarginEnd(dp(context, 10));
                row.addView(icon, iconParams);
            }
            TextView label = text(context, 15, TEXT_DARK);
            label.setText(entry);
            row.addView(label, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOnClickListener(v -> onTap.onSelect(index, entry));
            list.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
