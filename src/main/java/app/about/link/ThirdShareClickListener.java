/*
 * Opens the third-party sharing list page in WebViewActivity on click, using the held
 * AboutUsActivity's context.
 */
package app.about.link;

import android.view.View;

import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class ThirdShareClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public ThirdShareClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passes an empty title and false, as the other list-page listeners do.
        WebViewActivity.skipTo(activity.getContext(), "https://portal.example/seekwap/third-share-list", "", false);
    }
}
