/*
 * Points the image viewer popup at the license thumbnail matching its current page, read from the
 * header's license grid.
 */
package com.zendetor.job.ui.company;

import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zendetor.job.R;

class CompanyInfoActivityClosure10 implements OnSrcViewUpdateListener {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure10(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        // position must be a valid child index of rlItem, whose child holds an iv_photo ImageView.
        popupView.updateSrcView((ImageView)(this.activity.mHeaderCompanyInfoBinding.companyLicense.rlItem.getChildAt(position).findViewById(R.id.iv_photo)));
    }
}
