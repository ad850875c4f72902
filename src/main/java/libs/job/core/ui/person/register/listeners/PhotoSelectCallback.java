/*
 * Photo-picker callback for the avatar. It turns the picked media into a File and starts the
 * upload through the activity's view model.
 */
package libs.job.core.ui.person.register.listeners;

import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import java.io.File;
import java.util.ArrayList;

/** Avatar picked from the album: uploads the first picked photo as a public image. */
public final class PhotoSelectCallback implements SelectPhotoUtils.OnPhotoSelectListener {

    private final InputBasicInfoActivity owner;

    public PhotoSelectCallback(InputBasicInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(ArrayList<MediaBean> list) {
        // A null or empty selection means nothing was picked, so no upload starts.
        if (list == null || list.isEmpty()) {
            return;
        }
        // When several photos come back only the first is used, and the File wraps its available
        // path.
        owner.mViewModel.uploadImage(false, new File(list.get(0).getAvailablePath()));
    }
}
