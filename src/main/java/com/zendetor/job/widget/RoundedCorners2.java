/*
 * Glide transformation whose output depends only on the radius and the crop flag. Glide calls
 * transform with the target size; equals, hashCode and updateDiskCacheKey all derive from those
 * two values plus ID, so two instances with equal settings share memory and disk cache entries and
 * differing ones never do.
 */
package com.zendetor.job.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角图片变换
 * <p>
 * Glide transformation that rounds all four corners by {@code roundingRadius} pixels. With
 * {@code centerCrop} set, the picture is first cropped to fill the target size, so the rounded
 * corners sit on the edges of the view and not on the edges of a letter-boxed picture (Glide's own
 * RoundedCorners cannot be combined with an ImageView's centerCrop for that reason).
 */
public class RoundedCorners2 extends BitmapTransformation {
    private static final String ID = "com.zendetor.job.widget.RoundedCorners2";
    /**
     * Fixed bytes of the class name, hashed into every disk cache key so it cannot match another
     * transformation's key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int roundingRadius;
    private final boolean centerCrop;

    /**
     * @param roundingRadius the corner radius in pixels; must be greater than 0
     * @param centerCrop     crop the picture to fill the target before rounding it
     */
    public RoundedCorners2(int roundingRadius, boolean centerCrop) {
        if (roundingRadius <= 0) {
            throw new IllegalArgumentException("roundingRadius must be greater than 0.");
        }
        this.roundingRadius = roundingRadius;
        this.centerCrop = centerCrop;
    }

    public RoundedCorners2(int roundingRadius) {
        this(roundingRadius, false);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Without centerCrop the bitmap is rounded at whatever size Glide decoded it, and the
        // view's own scaling then applies to the rounded result.
        Bitmap source = centerCrop ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        return TransformationUtils.roundedCorners(pool, source, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCorners2) {
            RoundedCorners2 other = (RoundedCorners2) o;
            return roundingRadius == other.roundingRadius && centerCrop == other.centerCrop;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the same two fields that equals compares, keeping equal instances at equal
        // hashes.
        return (ID.hashCode() * 31 + roundingRadius) * 31 + (centerCrop ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Five bytes: the radius as a 4-byte big-endian int, then 1 or 0 for the crop flag; radius
        // 8 with crop gives 00 00 00 08 01.
        messageDigest.update(ByteBuffer.allocate(5).putInt(roundingRadius).put((byte) (centerCrop ? 1 : 0)).array());
    }
}
