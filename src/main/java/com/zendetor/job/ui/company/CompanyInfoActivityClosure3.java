/*
 * Places a freshly uploaded image according to mPhotoType, which must be set before the upload.
 * Type 1 replaces the logo, 2 and 3 add to the licence or album list, 5 replaces the delegate
 * picture, and other types are ignored.
 */
package com.zendetor.job.ui.company;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

class CompanyInfoActivityClosure3 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<UploadImageBean> {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure3(CompanyInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadImageBean data) {
        switch(this.activity.mPhotoType) {
        case 1:
            Glide.with(this.activity.getContext()).load(data.getUrl()).into(this.activity.mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo);
            this.activity.mLogoUrl = data.getUrl();
            this.activity.mLogoId = data.getId();
            break;
        case 2:
            // Inserting at size-1 keeps the upload tile last. With 4 photos plus the tile, the
            // insert makes 6 items and subList(0, 5) drops the tile, capping photos at five.
            this.activity.mLicences.add(this.activity.mLicences.size() - 1, new CompanyInfoPhotoBean(data.getId(), data.getUrl(), false));
            if (this.activity.mLicences.size() >= 6) {
                this.activity.mLicences = this.activity.mLicences.subList(0, 5);
            }

            this.activity.mLicenseAdapter.setList(this.activity.mLicences);
            break;
        case 3:
            // Albums follow the same five-photo cap.
            this.activity.mAlbums.add(this.activity.mAlbums.size() - 1, new CompanyInfoPhotoBean(data.getId(), data.getUrl(), false));
            if (this.activity.mAlbums.size() >= 6) {
                this.activity.mAlbums = this.activity.mAlbums.subList(0, 5);
            }

            this.activity.mAlbumAdapter.setList(this.activity.mAlbums);
            break;
        case 4:
        default:
            break;
        case 5:
            // Only one delegate picture is kept, so the slot is replaced.
            this.activity.mDelegates.clear();
            this.activity.mDelegates.add(new CompanyInfoPhotoBean(data.getId(), data.getUrl()));
            this.activity.mDelegateAdapter.setList(this.activity.mDelegates);
        }

    }
}
