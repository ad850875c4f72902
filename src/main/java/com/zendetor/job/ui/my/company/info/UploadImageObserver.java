/*
 * Observer for each image upload reply; it reads mPhotoType when the reply arrives to pick the
 * part of the form that receives the picture. The licence and album lists keep their upload tile
 * last and hold at most 5 photos. The album path also drives a queue: each album reply removes the
 * head of mPreUploadPhotoList and calls uploadImage for the next picture.
 */
package com.zendetor.job.ui.my.company.info;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.UploadImageBean;

/**
 * Puts an uploaded picture where {@code mPhotoType} says it belongs: 1 the logo, 2 a licence,
 * 3 the album, 5 the delegate letter.
 */
public final class UploadImageObserver implements Observer<Resource<UploadImageBean>> {
    public final CompanyInfoActivity activity;

    public UploadImageObserver(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<UploadImageBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(activity.new OnCallback<UploadImageBean>() {
            @Override
            public void onSuccess(UploadImageBean data) {
                if (data != null) {
                    place(data);
                }
            }
        });
    }

    private void place(UploadImageBean data) {
        CompanyInfoActivity a = activity;
        // mPhotoType is read at reply time, so it has to keep naming the upload's target until the
        // reply comes; values other than 1, 2, 3 and 5 drop the picture.
        switch (a.mPhotoType) {
            case 1:
                Glide.with(a.getContext()).load(data.getUrl()).into(a.mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo);
                a.mLogoUrl = data.getUrl();
                a.mLogoId = data.getId();
                break;
            case 2:
                // Inserted before the last entry, the upload tile; at 5 photos the tile is dropped.
                a.mLicences.add(Math.max(0, a.mLicences.size() - 1), new CompanyInfoPhotoBean(data.getId(), data.getUrl(), false));
                // Worked case: from 4 photos and the tile (5 entries), the new photo makes 6 and
                // subList(0, 5) keeps the 5 photos without the tile; from 2 photos and the tile it
                // becomes 4 entries and the tile stays.
                if (a.mLicences.size() >= 6) {
                    a.mLicences = a.mLicences.subList(0, 5);
                }
                a.mLicenseAdapter.setList(a.mLicences);
                break;
            case 3:
                // The album uses the same insert-before-tile and five-photo cap as the licences.
                a.mAlbums.add(Math.max(0, a.mAlbums.size() - 1), new CompanyInfoPhotoBean(data.getId(), data.getUrl(), false));
                if (a.mAlbums.size() >= 6) {
                    a.mAlbums = a.mAlbums.subList(0, 5);
                }
                a.mAlbumAdapter.setList(a.mAlbums);
                // Several pictures may be picked for the album: the uploaded one leaves the queue
                // and the next is sent.
                if (a.mPreUploadPhotoList.size() > 0) {
                    a.mPreUploadPhotoList.remove(0);
                }
                // The queue shrinks by one per album reply, so uploadImage is called again until
                // every picked picture has come back.
                a.uploadImage();
                break;
            case 5:
                // The delegate letter holds one photo, so the new one replaces the old.
                a.mDelegates.clear();
                a.mDelegates.add(new CompanyInfoPhotoBean(data.getId(), data.getUrl()));
                a.mDelegateAdapter.setList(a.mDelegates);
                break;
            default:
                break;
        }
    }
}
