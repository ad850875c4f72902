/*
 * Points the image viewer popup at the album thumbnail matching its current page, read from the
 * footer's album grid.
 */
package com.zendetor.job.ui.company;

import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zendetor.job.R;

class CompanyInfoActivityClosure11 implements OnSrcViewUpdateListener {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure11(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        // position must be a valid child index of the album rlItem, each child holding an iv_photo
        // ImageView.
        popupView.updateSrcView((ImageView)(this.activity.mFooterCompanyInfoBinding.companyAlbum.rlItem.getChildAt(position).findViewById(R.id.iv_photo)));
    }
}
