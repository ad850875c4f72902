/*
 * Receives the photos picked through SelectPhotoUtils on the licence screen, makes them the
 * activity's whole pending-upload list, and then calls uploadImage at once.
 */
package generated.app.job.ui.company.register;

import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivity;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import java.util.ArrayList;

/**
 * The licence photo was picked: it replaces the queued photos and is uploaded at once.
 */
public final class SelectPhotoCallback implements SelectPhotoUtils.OnPhotoSelectListener {
    public final CompanyAuthenticationActivity activity;

    public SelectPhotoCallback(CompanyAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(ArrayList<MediaBean> list) {
        // Clearing before adding makes a second pick replace the first one instead of appending to
        // it; an empty pick leaves the list empty before uploadImage is called.
        activity.mPreUploadPhotoList.clear();
        activity.mPreUploadPhotoList.addAll(list);
        activity.uploadImage();
    }
}
