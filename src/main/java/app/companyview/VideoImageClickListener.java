/*
 * Handles taps on child views of company media list items by opening a full-screen viewer. A tap
 * on the video frame opens the video viewer with that item's URL. A tap on the image opens the
 * image viewer anchored to the tapped ImageView. The item at the tapped position is cast to the
 * bean type matching the view, so video frames must sit on video beans and images on album beans.
 */
package app.companyview;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zendetor.job.bean.CompanyDetailBean;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.IMChatVideoCallJobDetailPopup;
import com.zendetor.job.R;

import java.util.Objects;

public final class VideoImageClickListener implements OnItemChildClickListener {

    public final IMChatVideoCallJobDetailPopup popup;

    public VideoImageClickListener(IMChatVideoCallJobDetailPopup iMChatVideoCallJobDetailPopup) {
        popup = iMChatVideoCallJobDetailPopup;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        IMChatVideoCallJobDetailPopup iMChatVideoCallJobDetailPopup = popup;
        // Fails with NullPointerException if no popup was given, since its context is needed to
        // show either viewer.
        Objects.requireNonNull(iMChatVideoCallJobDetailPopup);
        int id = view.getId();
        if (id != R.id.fl_video) {
            if (id == R.id.image) {
                DialogUtils.INSTANCE.showImageViewer(iMChatVideoCallJobDetailPopup.getContext(), (ImageView) view.findViewById(R.id.image), ((CompanyDetailBean.CompanyAlbumBean) adapter.getData().get(position)).getUrl());
            }
        } else {
            DialogUtils.INSTANCE.showVideoViewer(iMChatVideoCallJobDetailPopup.getContext(), ((CompanyDetailBean.DefaultVideoBean) adapter.getData().get(position)).getUrl());
        }
    }
}
