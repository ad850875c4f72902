/*
 * Item-click listener of the announcement list. It reads the tapped announcement, picks the
 * destination screen by the type field, and starts that screen from the list activity.
 */
package com.zendetor.job.ui.home.announcement.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.ui.AnnouncementDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

/**
 * An announcement row: type 2 holds an outside link in its content and opens in the web view;
 * any other type opens the announcement detail screen.
 */
public final class AnnouncementItemClickListener implements OnItemClickListener {
    public final AnnouncementListActivity activity;

    public AnnouncementItemClickListener(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes the adapter holds only announcement items.
        AnnouncementBean.Items items = (AnnouncementBean.Items) adapter.getItem(position);
        if (items.getType() == 2) {
            // For type 2, the content field is used as the page address and the title as the page
            // title.
            WebViewActivity.skipTo(activity, items.getContent(), items.getTitle(), false);
        } else {
            // Every other type value, for example 0 or 1, goes to the detail screen, which
            // receives only the announcement's id.
            AnnouncementDetailActivity.skipTo(activity, items.getId());
        }
    }
}
