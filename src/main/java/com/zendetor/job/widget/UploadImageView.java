/*
 * Image view that loads a picture through Glide, bound to the view's own lifecycle, and clears it
 * for an empty address.
 */
package com.zendetor.job.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.zendetor.job.utils.StringUtils;

/**
 * An image view showing an uploaded picture (such as a company logo) from its address.
 */
public class UploadImageView extends AppCompatImageView {

    public UploadImageView(Context context) {
        super(context);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the picture at {@code url} (full, or relative to the site server) into this view; an
     * empty address clears the picture.
     */
    public void setImageInfo(String url) {
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any load still running for this view, so an earlier address cannot
            // appear after the picture was removed.
            Glide.with(this).clear(this);
            setImageDrawable(null);
            return;
        }
        // The address passes through StringUtils.getImageUrl first; a new call replaces any load
        // still pending on this view.
        Glide.with(this).load(StringUtils.getImageUrl(url)).into(this);
    }
}
