/*
 * Adapts the picture selector's image callbacks to Glide through one stateless shared instance.
 * Every call first checks the context with usable, because Glide refuses to start a request for an
 * Activity that is already destroyed; when the check fails the call does nothing and the view
 * keeps whatever it showed.
 */
package com.zendetor.job.utils.photo;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image loading, done by Glide.
 */
public final class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    /**
     * An Activity counts only while it is neither finishing nor destroyed; any other non-null
     * context, such as the application, always passes.
     */
    private static boolean usable(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (usable(context)) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            // Album covers are decoded at half of 180×180, so 90×90 pixels, then center-cropped
            // before the 8-pixel corners are rounded, so the corners sit on the cropped edges.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(8)))
                    .into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            // Grid cells load at a fixed 200×200 and are cropped to fill.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        if (usable(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (usable(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
