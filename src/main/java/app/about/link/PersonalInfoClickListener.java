/*
 * Opens the personal information list page in WebViewActivity on click, using the context of the
 * held AboutUsActivity.
 */
package app.about.link;

import android.view.View;

import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class PersonalInfoClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public PersonalInfoClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passes the same empty title and false flag as the other list-page listeners.
        WebViewActivity.skipTo(activity.getContext(), "https://portal.example/seekwap/personal-information-list", "", false);
    }
}
