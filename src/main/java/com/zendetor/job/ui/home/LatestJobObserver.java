/*
 * Works like the nearby observer but on the latest-tab fields: isLatestJobCurrentIndexLoadFinish
 * is the latch of the waiting request, mLatestPos the section's first adapter position and
 * latestJobItems the rows shown. Its reply has its own row type, so each row is converted before
 * anything is added, and an empty feed page adds no extra row.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.bean.LatestJobBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the latest jobs for the home job tabs. The rows are shown as ordinary job rows (the
 * reply's rows are copied into {@link JobBean.Items} by field name) marked "latest". In "job" mode
 * the tab is a section loaded once with a "more" (or "none") footer row, then the next tab loads;
 * in "jobFeed" mode the tab grows page by page while the list is scrolled. Replies nobody asked for
 * are ignored.
 */
public final class LatestJobObserver implements Observer<Resource<LatestJobBean>> {
    public final HomeFragment fragment;

    public LatestJobObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<LatestJobBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<LatestJobBean>() {
            @Override
            public void onSuccess(LatestJobBean data) {
                // The latch is set by the first reply to a request, so a repeated or late reply
                // changes nothing.
                if (fragment.isLatestJobCurrentIndexLoadFinish) {
                    return;
                }
                fragment.isLatestJobCurrentIndexLoadFinish = true;
                if (!fragment.isAddItemJobBean) {
                    return;
                }
                List<JobBean.Items> items = new ArrayList<>();
                if (data != null && data.getItems() != null) {
                    // One Gson serves the whole page; each row is written to JSON and read back as
                    // JobBean.Items, so only fields whose JSON names match are carried over.
                    Gson gson = new Gson();
                    // The colour is applied only when the home page data is open, as in the other
                    // job tabs.
                    String minorColor = fragment.mHomePageData != null && fragment.mHomePageData.getIs_open() ? fragment.mHomePageData.getMinor_color() : null;
                    for (LatestJobBean.Items latest : data.getItems()) {
                        JobBean.Items item = gson.fromJson(gson.toJson(latest), JobBean.Items.class);
                        // is_service is set from isService() as 1 or 0 after the copy, so it never
                        // depends on the round-trip.
                        item.setIs_service(latest.isService() ? 1 : 0);
                        item.setItemType("latest");
                        if (minorColor != null) {
                            item.setMinor_color(minorColor);
                        }
                        items.add(item);
                    }
                }
                if (fragment.isJobType) {
                    // Recorded before the rows go in, so it points at the section's first row;
                    // with 20 rows shown it is 20.
                    fragment.mLatestPos = fragment.mJobAdapter.getData().size();
                    if (items.isEmpty()) {
                        fragment.mJobAdapter.addData(new JobBottomBean(2, 2));
                    } else {
                        fragment.mJobAdapter.addData(items);
                        fragment.latestJobItems.addAll(items);
                        fragment.mJobAdapter.addData(new JobBottomBean(2, 1));
                    }
                    // Called on every job-mode success, empty or not, so one empty tab never stops
                    // the later tabs.
                    fragment.loadJobData();
                } else {
                    if (fragment.latestJobItems.isEmpty()) {
                        // Only the first feed page sets the start, while latestJobItems is still
                        // empty.
                        fragment.mLatestPos = fragment.mJobAdapter.getData().size();
                    }
                    fragment.mJobAdapter.addData(items);
                    fragment.latestJobItems.addAll(items);
                    fragment.latestJobIndex++;
                    // With latestCount 5, a page of 5 rows keeps paging and a page of 4 sets
                    // isLatestJobLoadFinish; with latestCount 0 the size is 10.
                    int count = fragment.latestCount > 0 ? fragment.latestCount : 10;
                    if (items.size() < count) {
                        fragment.isLatestJobLoadFinish = true;
                    }
                    fragment.setFooter();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                settle();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                settle();
            }

            /**
             * A failed page frees the tab and, in "job" mode, lets the next tab load.
             */
            private void settle() {
                // Returns when the latch is already set, so a failure after a handled reply
                // neither frees the tab again nor loads another tab.
                if (fragment.isLatestJobCurrentIndexLoadFinish) {
                    return;
                }
                fragment.isLatestJobCurrentIndexLoadFinish = true;
                if (fragment.isJobType && fragment.isAddItemJobBean) {
                    fragment.loadJobData();
                }
            }
        });
    }
}
