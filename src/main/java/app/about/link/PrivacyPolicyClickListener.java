/*
 * Opens the privacy policy page in WebViewActivity when the bound view is clicked.
 */
package app.about.link;

import android.view.View;

import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public PrivacyPolicyClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passes the activity itself rather than getContext(), a fixed title string, and true as
        // the final flag, unlike the list-page listeners.
        WebViewActivity.skipTo(activity, "https://portal.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
    }
}
