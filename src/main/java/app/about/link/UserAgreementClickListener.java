/*
 * Opens the user agreement page in WebViewActivity when the bound view is clicked.
 */
package app.about.link;

import android.view.View;

import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class UserAgreementClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public UserAgreementClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passes the activity itself as context, a fixed title string, and true, matching the
        // privacy policy listener.
        WebViewActivity.skipTo(activity, "https://portal.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
    }
}
