/*
 * Handles announcement page replies for the list activity. On success it stores the page index the
 * server returned, replaces or appends rows, and closes or completes the load-more state based on
 * the page size. On a failure or error it runs the base handling and then marks a pending
 * load-more as failed.
 */
package com.zendetor.job.ui.home.announcement.list;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.databinding.ActivityAnnouncementListBinding;
import com.zendetor.job.ui.MainViewModel;

public class AnnouncementListActivityClosure extends BaseActivity<MainViewModel, ActivityAnnouncementListBinding>.OnCallback<AnnouncementBean> {
    public final AnnouncementListActivity activity;

    public AnnouncementListActivityClosure(AnnouncementListActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(AnnouncementBean bean) {
        // The index comes from the reply rather than the request, so onLoadMore's +1 always builds
        // on the last page actually received.
        this.activity.mPageIndex = bean.getPageIndex();
        if (this.activity.mPageIndex == 1) {
            this.activity.mAnnouncementAdapter.setList(bean.getItems());
        } else {
            this.activity.mAnnouncementAdapter.addData(bean.getItems());
        }
        // With a page size of 20, a page of 20 items leaves load-more open. A page of 13 items, or
        // of none, calls loadMoreEnd, so the footer stops requesting.
        if (bean.getItems().size() < this.activity.mPageSize) {
            this.activity.mAnnouncementAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            this.activity.mAnnouncementAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        loadMoreFail();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        loadMoreFail();
    }

    // A failed page shows the load-more row's retry, which asks for the same page again.
    private void loadMoreFail() {
        // This check leaves refresh failures alone, because no load-more is in progress then.
        if (this.activity.mAnnouncementAdapter.getLoadMoreModule().isLoading()) {
            this.activity.mAnnouncementAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
