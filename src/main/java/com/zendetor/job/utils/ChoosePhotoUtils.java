/*
 * Starts the system content picker for images or videos, wrapped in a chooser, with a single or
 * multiple selection and the caller's request code. Nothing is returned here; the chosen items
 * arrive later in the activity's onActivityResult.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Picking a photo or a video through the system's content picker; the result comes back to the
 * activity's onActivityResult with the given request code (the chosen item's Uri in
 * {@code data.getData()}, several in {@code data.getClipData()}).
 */
public final class ChoosePhotoUtils {
    private ChoosePhotoUtils() {
    }

    /**
     * @param single  one item (true) or several (false)
     * @param isImage photos (true) or videos (false)
     */
    public static void takePhoto(Activity activity, boolean single, boolean isImage, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(isImage ? "image/*" : "video/*");
        // The extra is always set, false for a single pick; pickers that ignore
        // EXTRA_ALLOW_MULTIPLE return one item anyway.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        try {
            // If no app handles ACTION_GET_CONTENT for that type, the resulting
            // ActivityNotFoundException becomes a toast.
            activity.startActivityForResult(Intent.createChooser(intent, isImage ? "选择图片" : "选择视频"), requestCode);
        } catch (ActivityNotFoundException e) {
            com.blankj.utilcode.util.ToastUtils.showShort("没有可用的相册应用");
        }
    }
}
