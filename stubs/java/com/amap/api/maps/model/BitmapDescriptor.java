/*
 * Stand-in for the 3D map SDK (com.amap.api.maps), whose map view draws with native code and
 * vendor tile servers that cannot load here. Written for this project from the calls the app
 * makes and the SDK's public docs; it keeps only the members the app uses.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** A marker or location-dot image: a drawable resource, or a bitmap drawn from a view. */
public final class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }

    /** The drawn bitmap, or null for a resource image (drawn by the map from its resource). */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Frees the bitmap; the descriptor must not be shown afterwards. */
    public void recycle() {
        // A resource descriptor holds no bitmap in this stub, so recycle leaves it untouched,
        // unlike the SDK, where fromResource decodes the image into a bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /** Not in the SDK: how this stand-in's map puts the image on the view it draws a marker with. */
    public void applyTo(ImageView view) {
        if (bitmap != null && !bitmap.isRecycled()) {
            view.setImageBitmap(bitmap);
        } else if (resId != 0) {
            view.setImageResource(resId);
        } else {
            view.setImageDrawable(null);
        }
    }
}
