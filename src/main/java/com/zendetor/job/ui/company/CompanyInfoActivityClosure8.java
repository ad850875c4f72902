/*
 * Chooses the next save request after a preceding one succeeds.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;

class CompanyInfoActivityClosure8 extends BaseActivity.OnCallback {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure8(CompanyInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // An album id string of "-1" skips the album update and sends mInfoMap to
        // changeCompanyInfo directly; any other value is sent through changeCompanyAlbum.
        if (this.activity.mAlbumIds.equals("-1")) {
            this.activity.mViewModel.changeCompanyInfo(this.activity.mInfoMap);
        } else {
            this.activity.mViewModel.changeCompanyAlbum(this.activity.mAlbumIds);
        }

    }
}
