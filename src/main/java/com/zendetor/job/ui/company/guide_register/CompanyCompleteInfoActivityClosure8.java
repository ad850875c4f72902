/*
 * Keeps the image viewer's source view in step with paging. For the viewer's current position, it
 * takes the album child view at the same index and passes that child's iv_photo image to the
 * popup, so the position must match the child order in rlItem.
 */
package com.zendetor.job.ui.company.guide_register;

import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zendetor.job.R;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;

public class CompanyCompleteInfoActivityClosure8 implements OnSrcViewUpdateListener {
    public final CompanyCompleteInfoActivity activity;

    public CompanyCompleteInfoActivityClosure8(CompanyCompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        View itemView = ((ActivityCompanyCompleteInfoBinding) activity.binding).companyAlbum.rlItem.getChildAt(position);
        popupView.updateSrcView((ImageView) itemView.findViewById(R.id.iv_photo));
    }
}
