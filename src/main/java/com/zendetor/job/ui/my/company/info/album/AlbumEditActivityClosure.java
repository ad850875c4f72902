/*
 * Handles the result of each queued image upload for AlbumEditActivity, editing the activity's
 * list and queue fields directly.
 */
package com.zendetor.job.ui.my.company.info.album;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityAlbumEditBinding;
import com.zendetor.job.ui.MainViewModel;

// Adds each uploaded image before the upload tile and starts the next queued upload.
public class AlbumEditActivityClosure extends BaseActivity<MainViewModel, ActivityAlbumEditBinding>.OnCallback<UploadImageBean> {

    public final AlbumEditActivity albumActivity;

    public AlbumEditActivityClosure(AlbumEditActivity activity) {
        // OnCallback is an inner class of BaseActivity, so its constructor needs an enclosing
        // instance, which the activity supplies.
        activity.super();
        albumActivity = activity;
    }

    @Override
    public void onSuccess(UploadImageBean data) {
        if (albumActivity.mPreUploadPhotoList.size() > 0) {
            albumActivity.mPreUploadPhotoList.remove(0);
        }
        albumActivity.setNoneSelect();
        // Inserting at size minus one puts the photo just before the last item; e.g. two photos
        // plus the tile become three photos plus the tile.
        albumActivity.mList.add(albumActivity.mList.size() - 1, new AlbumEditBean(data.getId(), data.getUrl(), true));
        // A fifth photo makes six items, so cutting to five drops the tile; mList then becomes a
        // view backed by the old list.
        if (albumActivity.mList.size() > 5) {
            albumActivity.mList = albumActivity.mList.subList(0, 5);
        }

        albumActivity.mBinderAdapter.setList(albumActivity.mList);
        albumActivity.showPic();

        albumActivity.uploadImage();
    }

    @Override
    public void onFailure(String code, String msg) {
        // A failed upload ends the queue, so the next pick starts uploading again.
        albumActivity.mPreUploadPhotoList.clear();
        super.onFailure(code, msg);
    }

    @Override
    public void onError(Throwable e) {
        albumActivity.mPreUploadPhotoList.clear();
        super.onError(e);
    }
}
