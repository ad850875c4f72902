/*
 * Takes the album result and ignores a null or empty selection. Otherwise it uploads only the
 * first item, built as a File from its available path, so any further picks are dropped.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import java.io.File;
import java.util.ArrayList;

/** Avatar picked from the album: uploads the first picked photo; the upload reply shows it. */
public final class PhotoSelectCallback implements SelectPhotoUtils.OnPhotoSelectListener {

    private final BasicPersonInfoActivity owner;

    public PhotoSelectCallback(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(ArrayList<MediaBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        owner.mViewModel.uploadImage(false, new File(list.get(0).getAvailablePath()));
    }
}
