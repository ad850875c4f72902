/*
 * Applies one successful upload result to the activity by mPhotoType, then calls uploadImage to
 * carry on: type 1 fills the logo view, mLogoUrl and mLogoId, type 3 extends the album, and other
 * types only dequeue.
 */
package com.zendetor.job.ui.company.guide_register;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Handles one finished image upload, then continues with the next queued image.
 */
public class CompanyCompleteInfoActivityClosure2 extends BaseActivity<MainViewModel, ActivityCompanyCompleteInfoBinding>.OnCallback<UploadImageBean> {
    public final CompanyCompleteInfoActivity activity;

    public CompanyCompleteInfoActivityClosure2(CompanyCompleteInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadImageBean data) {
        // The size check keeps an empty queue from throwing on remove(0).
        if (activity.mPreUploadPhotoList.size() > 0) {
            activity.mPreUploadPhotoList.remove(0);
        }
        int i = activity.mPhotoType;
        if (i != 1) {
            if (i == 3) {
                // Inserts before the last entry, which is expected to be the upload slot: 4 photos
                // plus the slot becomes the new photo at index 4 and the slot at 5.
                activity.mAlbums.add(activity.mAlbums.size() - 1, new CompanyInfoPhotoBean(data.getId(), data.getUrl(), false));
                // Cutting the list to 5 items then drops the upload slot once five photos exist.
                if (activity.mAlbums.size() > 5) {
                    activity.mAlbums = activity.mAlbums.subList(0, 5);
                }
                activity.mAlbumAdapter.setList(activity.mAlbums);
            }
        } else {
            Glide.with(activity.getContext()).load(data.getUrl()).into(((ActivityCompanyCompleteInfoBinding) activity.binding).companyLogo.ivInfoLogo);
            activity.mLogoUrl = data.getUrl();
            activity.mLogoId = data.getId();
        }
        activity.uploadImage();
    }
}
