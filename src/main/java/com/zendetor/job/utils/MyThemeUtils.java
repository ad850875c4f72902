/*
 * Holds the app's main colour in two static forms, mMainColor as "#RRGGBB" text and mMainColorRes
 * as a colour int. setMainColor keeps them in step, and every helper reads mMainColorRes at the
 * moment it is called, so views painted earlier keep the old colour. The background and shape
 * helpers go through paint(), which mutates the drawable first and then fills it according to its
 * drawable type. The colour-state-list builders give state-dependent text and tints, and
 * setSelectorColor builds an enabled/disabled background from fresh GradientDrawables.
 */
package com.zendetor.job.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's main colour (set from the site's config at start, "#RRGGBB") and the helpers that
 * paint views, shapes and drawables with it.
 */
public final class MyThemeUtils {
    /** The colour the app uses until the site config gives one. */
    public static final String DEFAULT_MAIN_COLOR = "#0078FF";

    /** The main colour as "#RRGGBB". */
    public static String mMainColor = DEFAULT_MAIN_COLOR;
    /** The main colour as a colour int. */
    public static int mMainColorRes = Color.parseColor(DEFAULT_MAIN_COLOR);

    private MyThemeUtils() {
    }

    /**
     * Takes the site's main colour ("#RRGGBB", "#AARRGGBB" or "RRGGBB"); an empty or malformed
     * value keeps the current one.
     */
    public static void setMainColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        // Adding the missing "#" lets "0078FF" parse like "#0078FF". Any other malformed text
        // makes Color.parseColor throw, and the catch leaves both fields as they were.
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            int parsed = Color.parseColor(value);
            mMainColorRes = parsed;
            // The mask drops the alpha from the text form only: "#800078FF" keeps alpha 0x80 in
            // mMainColorRes but is stored as "#0078FF" in mMainColor.
            mMainColor = String.format("#%06X", 0xFFFFFF & parsed);
        } catch (IllegalArgumentException ignored) {
            // keeps the colour it had
        }
    }

    /** The main colour with the given opacity (0..1). */
    public static int mainColorWithAlpha(float alpha) {
        // Opacity is clamped to 0..1 and scaled to 0..255: 0.1f gives round(25.5) = 26 (0x1A), and
        // 1.5f gives 255.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        // Replaces whatever alpha the main colour has: 0xFF0078FF at 0.1f becomes 0x1A0078FF.
        return (mMainColorRes & 0x00FFFFFF) | (a << 24);
    }

    // ---- text and images -----------------------------------------------------------------

    public static void setTextViewColor(TextView textView) {
        if (textView != null) {
            textView.setTextColor(mMainColorRes);
        }
    }

    /** Text in {@code normalColor}, in the main colour while selected. */
    public static void setTextViewSelectedColor(TextView textView, String normalColor) {
        if (textView != null) {
            textView.setTextColor(createColorStateSelectedList(MyUtils.parseColor(normalColor), mMainColorRes));
        }
    }

    public static void setImageViewColor(ImageView imageView) {
        if (imageView != null) {
            imageView.setColorFilter(mMainColorRes, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Takes the main-colour tint off an image again. */
    public static void setImageViewColorClear(ImageView imageView) {
        if (imageView != null) {
            imageView.clearColorFilter();
        }
    }

    // ---- backgrounds ---------------------------------------------------------------------

    /** Fills the view's background (its shape, or the plain colour) with the main colour. */
    public static void setButtonBackground(View view) {
        setViewBackground(view);
    }

    /** Same as {@link #setButtonBackground(View)}. */
    public static void setViewBackground(View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        // A missing or plain colour background is simply replaced by a colour. Any other drawable
        // keeps its shape, such as rounded corners, and is only refilled.
        if (background == null || background instanceof ColorDrawable) {
            view.setBackgroundColor(mMainColorRes);
        } else {
            // setBackground gets the mutated drawable back; paint() only fills shapes and
            // ColorDrawables, and tints every other drawable type.
            view.setBackground(paint(background, mMainColorRes));
        }
    }

    /**
     * A light button: text in the main colour, background in the main colour at the given
     * opacity (0.1f gives the usual pale tint).
     */
    public static void setButton(TextView button, float alpha) {
        if (button == null) {
            return;
        }
        button.setTextColor(mMainColorRes);
        Drawable background = button.getBackground();
        // The text takes the full main colour while the fill takes the translucent one, which
        // gives the pale button with strong text.
        int fill = mainColorWithAlpha(alpha);
        if (background == null || background instanceof ColorDrawable) {
            button.setBackgroundColor(fill);
        } else {
            button.setBackground(paint(background, fill));
        }
    }

    /**
     * A background that is the main colour while the view is enabled and {@code disabledColor}
     * while it is not.
     */
    public static void setSelectorColor(View view, int disabledColor) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        float radius = 0;
        // Only a GradientDrawable gives its corner radius to the new shapes; any other background
        // yields square corners.
        if (background instanceof GradientDrawable) {
            radius = ((GradientDrawable) background).getCornerRadius();
        }
        StateListDrawable selector = new StateListDrawable();
        // StateListDrawable uses the first matching state, so the "not enabled" entry must come
        // before the empty entry, which matches every state.
        selector.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledColor, radius));
        selector.addState(new int[]{}, shape(mMainColorRes, radius));
        view.setBackground(selector);
    }

    public static void setSelectorColor(View view, String disabledColor) {
        setSelectorColor(view, MyUtils.parseColor(disabledColor));
    }

    // ---- drawables ---------------------------------------------------------------------------

    /** Fills a shape drawable (a view's background) with the main colour. */
    public static void setShapeColor(Drawable drawable) {
        if (drawable != null) {
            paint(drawable, mMainColorRes);
        }
    }

    /** Fills a shape drawable with the main colour at the given opacity (0..1). */
    public static void setShapeColorAndAlpha(Drawable drawable, float alpha) {
        if (drawable != null) {
            paint(drawable, mainColorWithAlpha(alpha));
        }
    }

    /** Gives a shape drawable an outline of {@code widthPx} pixels in the main colour. */
    public static void setShapeStrokeColor(Drawable drawable, int widthPx) {
        // Only GradientDrawable outlines are set; any other drawable is left unchanged.
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable.mutate()).setStroke(widthPx, mMainColorRes);
        }
    }

    /** Fills a tag's background with the main colour at the given opacity (0..1). */
    public static void setDrawableAlpha(Drawable drawable, float alpha) {
        setShapeColorAndAlpha(drawable, alpha);
    }

    /** Tints the drawable with the main colour and returns it (null stays null). */
    public static Drawable setDrawableColor(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // mutate() gives this drawable its own state, so drawables loaded from the same resource
        // elsewhere keep their colour.
        Drawable mutated = drawable.mutate();
        mutated.setTint(mMainColorRes);
        mutated.setTintMode(PorterDuff.Mode.SRC_IN);
        return mutated;
    }

    // ---- colour state lists ----------------------------------------------------------------

    /** {@code selectedColor} while selected, {@code normalColor} otherwise. */
    public static ColorStateList createColorStateSelectedList(int normalColor, int selectedColor) {
        // The selected state is listed before the empty catch-all state, because the first
        // matching entry wins.
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selectedColor, normalColor});
    }

    /** {@code checkedColor} while checked, {@code normalColor} otherwise. */
    public static ColorStateList createColorStateCheckedList(int normalColor, int checkedColor) {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{checkedColor, normalColor});
    }

    // ---- internals ----------------------------------------------------------------------------

    private static Drawable paint(Drawable drawable, int color) {
        // Mutating first keeps drawables that share a resource's constant state from all changing
        // colour together. The mutated instance is what changes, so callers must use the returned
        // drawable.
        Drawable mutated = drawable.mutate();
        if (mutated instanceof GradientDrawable) {
            ((GradientDrawable) mutated).setColor(color);
        } else if (mutated instanceof ShapeDrawable) {
            ((ShapeDrawable) mutated).getPaint().setColor(color);
        } else if (mutated instanceof ColorDrawable) {
            ((ColorDrawable) mutated).setColor(color);
        } else {
            // Drawables that are not shapes or colours, such as bitmaps or vectors, are tinted
            // instead of filled.
            mutated.setTint(color);
        }
        return mutated;
    }

    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
