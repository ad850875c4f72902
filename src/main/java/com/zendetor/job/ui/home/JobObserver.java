/*
 * Each reply goes to a fragment OnCallback whose handlers share the fragment's nearby-tab fields.
 * isNearbyJobCurrentIndexLoadFinish is the latch of the waiting request, mNearByPos is the
 * section's first position in mJobAdapter, and nearByJobItems keeps every nearby row shown.
 * Success and failure both close the latch once, so a second reply for the same request changes
 * nothing.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobBottomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of nearby jobs for the home job tabs (asked for after a location fix; an empty reply is
 * posted when there is no usable location). In "job" mode the tab is a section loaded once with a
 * "more" footer row, or a "locate again" row when empty, then the next tab loads; in "jobFeed" mode
 * the tab grows page by page while the list is scrolled. Replies nobody asked for are ignored.
 */
public final class JobObserver implements Observer<Resource<JobBean>> {
    public final HomeFragment fragment;

    public JobObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<JobBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                // The latch is false only while a request waits; once it is set, later replies are
                // dropped, including any that arrive after LocationSettingsOpenListener sets it.
                if (fragment.isNearbyJobCurrentIndexLoadFinish) {
                    return;
                }
                fragment.isNearbyJobCurrentIndexLoadFinish = true;
                // With isAddItemJobBean false the reply still closes the latch but adds no rows.
                if (!fragment.isAddItemJobBean) {
                    return;
                }
                List<JobBean.Items> items = new ArrayList<>();
                if (data != null && data.getItems() != null) {
                    items.addAll(data.getItems());
                }
                // The page's second colour is used only when the home page data is open; otherwise
                // each row keeps its own minor_color.
                String minorColor = fragment.mHomePageData != null && fragment.mHomePageData.getIs_open() ? fragment.mHomePageData.getMinor_color() : null;
                for (JobBean.Items item : items) {
                    item.setItemType("nearby");
                    if (minorColor != null) {
                        item.setMinor_color(minorColor);
                    }
                }
                if (fragment.isJobType) {
                    // The start is the adapter size before the rows go in; with 12 rows already
                    // shown the section starts at 12.
                    fragment.mNearByPos = fragment.mJobAdapter.getData().size();
                    if (items.isEmpty()) {
                        fragment.mJobAdapter.addData(new JobBottomBean(3, 2));
                    } else {
                        fragment.mJobAdapter.addData(items);
                        fragment.nearByJobItems.addAll(items);
                        fragment.mJobAdapter.addData(new JobBottomBean(3, 1));
                    }
                    // Loading the next tab only after this one has added its rows keeps this
                    // section ahead of the next one in the adapter.
                    fragment.loadJobData();
                } else {
                    if (fragment.nearByJobItems.isEmpty()) {
                        // In feed mode only the first page records the start, while nearByJobItems
                        // is still empty.
                        fragment.mNearByPos = fragment.mJobAdapter.getData().size();
                    }
                    fragment.mJobAdapter.addData(items);
                    fragment.nearByJobItems.addAll(items);
                    fragment.nearByJobIndex++;
                    // A short page ends paging: with nearbyCount 0 the page size is 10, so a page
                    // of 7 rows sets isNearbyLoadFinish and a page of 10 does not.
                    int count = fragment.nearbyCount > 0 ? fragment.nearbyCount : 10;
                    if (items.size() < count) {
                        fragment.isNearbyLoadFinish = true;
                    }
                    if (fragment.nearByJobItems.isEmpty()) {
                        // Offers to locate again, as the "job" mode section does.
                        fragment.mJobAdapter.addData(new JobBottomBean(3, 2));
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
                if (fragment.isNearbyJobCurrentIndexLoadFinish) {
                    return;
                }
                fragment.isNearbyJobCurrentIndexLoadFinish = true;
                // In feed mode a failure adds nothing; the cleared latch alone lets the next
                // scroll ask again.
                if (fragment.isJobType && fragment.isAddItemJobBean) {
                    fragment.loadJobData();
                }
            }
        });
    }
}
