/*
 * Click listener that opens the announcement list through AnnouncementListActivity.skipTo.
 */
package lib.app.main.ui.home.listener;

import android.view.View;

import com.zendetor.job.ui.home.adapter.HomeNoticeBinder;
import com.zendetor.job.ui.home.announcement.list.AnnouncementListActivity;

/**
 * The "more" link of the home ticker: opens the announcement list.
 */
public final class HomeNoticeMoreClickListener implements View.OnClickListener {
    public final HomeNoticeBinder binder;

    public HomeNoticeMoreClickListener(HomeNoticeBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the clicked view rather than from the binder.
        AnnouncementListActivity.skipTo(view.getContext());
    }
}
