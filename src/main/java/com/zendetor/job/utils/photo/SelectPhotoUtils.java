/*
 * Opens the picture selector's gallery for photos or videos through one private open method, with
 * Glide as its image loader and the camera offered in the grid. The selector's raw results pass
 * through toMediaBeans, which picks one usable path per file and drops entries without one, and
 * only a non-empty list reaches the caller's listener. Nothing is kept between calls.
 */
package com.zendetor.job.utils.photo;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zendetor.job.bean.MediaBean;

import java.util.ArrayList;

/**
 * Picking photos and videos from the phone with the picture selector; the picked files come back
 * as {@link MediaBean}s with a readable file path.
 */
public final class SelectPhotoUtils {
    private SelectPhotoUtils() {
    }

    /** Receives the picked files (never an empty list: cancelling reports nothing). */
    public interface OnPhotoSelectListener {
        void onSelected(ArrayList<MediaBean> list);
    }

    /** One photo. */
    public static void selectPicture(Context context, OnPhotoSelectListener listener) {
        selectPicture(context, 1, listener);
    }

    /** Up to {@code maxCount} photos (1 or less picks a single one). */
    public static void selectPicture(Context context, int maxCount, OnPhotoSelectListener listener) {
        open(context, SelectMimeType.ofImage(), maxCount, listener);
    }

    /**
     * One photo, for a screen that only needs to know the picker has taken over: {@code onOpened}
     * runs once the picker is started (it hides the screen's permission hint).
     */
    public static void selectPicture(Context context, Runnable onOpened) {
        // No listener is passed, so the picked files are not handed on from here; onOpened runs as
        // soon as this call returns, and also when the context is null and no picker opened.
        open(context, SelectMimeType.ofImage(), 1, null);
        if (onOpened != null) {
            onOpened.run();
        }
    }

    /** One video. */
    public static void selectVideo(Context context, OnPhotoSelectListener listener) {
        open(context, SelectMimeType.ofVideo(), 1, listener);
    }

    private static void open(Context context, int mimeType, int maxCount, OnPhotoSelectListener listener) {
        if (context == null) {
            return;
        }
        // Counts below 1 become 1: maxCount 0 opens single selection, 9 opens multiple selection
        // capped at 9, and the same cap applies to videos.
        int max = Math.max(1, maxCount);
        PictureSelector.create(context)
                .openGallery(mimeType)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(max > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(max)
                .setMaxVideoSelectNum(max)
                .isDisplayCamera(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<MediaBean> list = toMediaBeans(result);
                        // Besides cancelling, a pick whose files all lack a usable path also ends
                        // here without a call.
                        if (listener != null && !list.isEmpty()) {
                            listener.onSelected(list);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /** The picked files as beans; each carries the best readable file path of its media. */
    public static ArrayList<MediaBean> toMediaBeans(ArrayList<LocalMedia> medias) {
        ArrayList<MediaBean> list = new ArrayList<>();
        // A null input gives an empty list, never null.
        if (medias == null) {
            return list;
        }
        for (LocalMedia media : medias) {
            if (media == null) {
                continue;
            }
            // Preference order is cropped, then compressed, then real, then the selector's
            // available path; a photo that is both cropped and compressed yields its crop path,
            // and a set flag with an empty path falls through to the next choice.
            String path;
            if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
                path = media.getCutPath();
            } else if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                path = media.getCompressPath();
            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                path = media.getRealPath();
            } else {
                path = media.getAvailablePath();
            }
            // Files with no path at all are left out, so the result can be shorter than the input.
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            MediaBean bean = new MediaBean();
            bean.setAvailablePath(path);
            list.add(bean);
        }
        return list;
    }
}
