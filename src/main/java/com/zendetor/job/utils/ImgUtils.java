/*
 * Loads images into ImageViews with Glide. Every loader first checks usable(context) and a
 * non-null view, resolves the address through StringUtils.getImageUrl, and then starts a Glide
 * request tied to that context. The variants differ only in circle cropping and in which drawable
 * covers loading, failure and a missing address; loadAvatar is loadCircle with a fixed default
 * avatar.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.R;

/**
 * Image loading through Glide: plain, round (avatars and logos) and with a placeholder.
 */
public final class ImgUtils {
    private ImgUtils() {
    }

    /**
     * Glide.with throws for a destroyed Activity, so finishing or destroyed activities are skipped
     * silently. Any other non-null context, such as the application, is accepted.
     */
    private static boolean usable(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void load(Context context, String url, ImageView imageView) {
        if (!usable(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(StringUtils.getImageUrl(url)).into(imageView);
    }

    /** With {@code placeholder} shown while loading and when the address is empty or fails. */
    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        if (!usable(context) || imageView == null) {
            return;
        }
        // An empty address shows the placeholder right away, without starting a Glide request.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        Glide.with(context).load(StringUtils.getImageUrl(url))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /** Cropped to a circle. */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        if (!usable(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(StringUtils.getImageUrl(url))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /** Cropped to a circle, with {@code placeholder} while loading and on failure. */
    public static void loadCircle(Context context, String url, ImageView imageView, int placeholder) {
        if (!usable(context) || imageView == null) {
            return;
        }
        // An empty address is passed as a null model, so Glide shows the fallback drawable instead
        // of reporting a load error.
        Glide.with(context).load(TextUtils.isEmpty(url) ? null : StringUtils.getImageUrl(url))
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }

    /** A user's avatar: round, with the default avatar while loading and when there is none. */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        loadCircle(context, url, imageView, R.drawable.avatat_default_circle);
    }
}
