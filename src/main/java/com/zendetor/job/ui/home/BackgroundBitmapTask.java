/*
 * Main-thread runnable that receives an already decoded bitmap and sets it as the background of
 * the home list's root layout.
 */
package com.zendetor.job.ui.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Puts the custom home page's background picture (loaded on a worker thread) behind the home list;
 * runs on the main thread, and does nothing once the page's view is gone.
 */
public final class BackgroundBitmapTask implements Runnable {
    public final HomeFragment fragment;
    public final Bitmap bitmap;

    public BackgroundBitmapTask(HomeFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The runnable may run after the view is destroyed or the fragment is detached. In that
        // case, or when decoding produced no bitmap, it leaves the view untouched.
        if (bitmap == null || fragment.binding == null || !fragment.isAdded()) {
            return;
        }
        // getResources() is called only after the isAdded check, because it needs an attached
        // fragment.
        fragment.binding.rl.setBackground(new BitmapDrawable(fragment.getResources(), bitmap));
    }
}
