/*
 * Opens the permission list page in WebViewActivity when the bound view is clicked, using the
 * context of the held AboutUsActivity.
 */
package app.about.link;

import android.view.View;

import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class PermissionListClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public PermissionListClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passes an empty title and false, unlike the privacy policy and user agreement listeners,
        // which pass a title and true.
        WebViewActivity.skipTo(activity.getContext(), "https://portal.example/seekwap/permission-list", "", false);
    }
}
