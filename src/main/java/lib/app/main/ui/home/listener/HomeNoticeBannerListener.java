/*
 * Ticker click handler that branches on the announcement's type.
 */
package lib.app.main.ui.home.listener;

import android.content.Intent;
import android.os.Bundle;

import com.youth.banner.listener.OnBannerListener;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.ui.AnnouncementDetailActivity;
import com.zendetor.job.ui.home.adapter.HomeNoticeBinder;
import com.zendetor.job.ui.tools.web.WebViewActivity;

/**
 * An announcement of the home ticker: type 2 holds an outside link in its content and opens in
 * the web view, any other type opens the announcement detail screen.
 */
public final class HomeNoticeBannerListener implements OnBannerListener<Object> {
    public final HomeNoticeBinder binder;

    public HomeNoticeBannerListener(HomeNoticeBinder binder) {
        this.binder = binder;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Data that is not an announcement, including null, is ignored.
        if (!(data instanceof AnnouncementBean.Items)) {
            return;
        }
        AnnouncementBean.Items items = (AnnouncementBean.Items) data;
        if (items.getType() == 2) {
            // For type 2 the content field itself is passed as the URL, with the title and the
            // flag set to true.
            WebViewActivity.skipTo(binder.getContext(), items.getContent(), items.getTitle(), true);
        } else {
            // Other types pass only the id, under the key "id" in a Bundle. For example, an
            // announcement with id 15 and type 1 starts the detail screen with id=15.
            Bundle bundle = new Bundle();
            bundle.putInt("id", items.getId());
            Intent intent = new Intent(binder.getContext(), AnnouncementDetailActivity.class);
            intent.putExtras(bundle);
            // Started from the binder's context, with no extra intent flags.
            binder.getContext().startActivity(intent);
        }
    }
}
