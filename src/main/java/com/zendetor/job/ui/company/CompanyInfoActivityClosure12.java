/*
 * Points the image viewer popup at the delegate thumbnail matching its current page, read from the
 * footer's rlDelegate container.
 */
package com.zendetor.job.ui.company;

import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zendetor.job.R;

class CompanyInfoActivityClosure12 implements OnSrcViewUpdateListener {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure12(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        // position must index an existing child of rlDelegate that contains an iv_photo ImageView.
        popupView.updateSrcView((ImageView)(this.activity.mFooterCompanyInfoBinding.rlDelegate.getChildAt(position).findViewById(R.id.iv_photo)));
    }
}
