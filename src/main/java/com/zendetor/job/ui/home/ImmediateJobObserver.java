/*
 * Receives urgent-job pages and coordinates through fields it shares with the fragment.
 * isUrgentJobCurrentIndexLoadFinish marks whether a reply is still awaited, and
 * isAddImmediateJobBeanItems decides whether rows may be shown. mImmediatePos, urgentJobItems,
 * urgentJobIndex and isUrgentLoadFinish track the section's position and paging. Success and
 * failure both set the awaited flag, so each request is settled exactly once.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBottomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of urgent-hiring jobs for the home job tabs. In "job" mode every tab is a section loaded
 * once in tab order: the rows are added with a "more" (or "none") footer row and the next tab is
 * loaded. In "jobFeed" mode only the chosen tab is shown and it grows page by page while the list
 * is scrolled. Replies nobody asked for (no request pending) are ignored.
 */
public final class ImmediateJobObserver implements Observer<Resource<ImmediateJobBean>> {
    public final HomeFragment fragment;

    public ImmediateJobObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<ImmediateJobBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<ImmediateJobBean>() {
            @Override
            public void onSuccess(ImmediateJobBean data) {
                // Once the flag is true, any further reply is dropped. Only the first reply after
                // the flag was cleared is used.
                if (fragment.isUrgentJobCurrentIndexLoadFinish) {
                    return;
                }
                // The flag is set before the checks below, so a reply consumed without being shown
                // still counts as settled.
                fragment.isUrgentJobCurrentIndexLoadFinish = true;
                // When rows must not be added, the reply only frees the tab. In job mode that also
                // stops the chain of tabs.
                if (!fragment.isAddImmediateJobBeanItems) {
                    return;
                }
                List<ImmediateJobBean.Items> items = new ArrayList<>();
                if (data != null && data.getItems() != null) {
                    items.addAll(data.getItems());
                }
                // The minor colour is used only when the custom home page data exists and is
                // switched on. A null colour leaves the rows unchanged.
                String minorColor = fragment.mHomePageData != null && fragment.mHomePageData.getIs_open() ? fragment.mHomePageData.getMinor_color() : null;
                for (ImmediateJobBean.Items item : items) {
                    if (item.getJobInfo() != null) {
                        // Each row is tagged "urgent" so the shared adapter can tell it from
                        // ordinary jobs. Rows without job info are kept but not tagged.
                        item.getJobInfo().setItemType("urgent");
                        if (minorColor != null) {
                            item.getJobInfo().setMinor_color(minorColor);
                        }
                    }
                }
                if (fragment.isJobType) {
                    // mImmediatePos records the adapter index where this section starts, before
                    // its rows are appended.
                    fragment.mImmediatePos = fragment.mJobAdapter.getData().size();
                    if (items.isEmpty()) {
                        // An empty page still gets a footer row, with the second argument 2
                        // instead of 1 as used after rows, so the section is never blank.
                        fragment.mJobAdapter.addData(new JobBottomBean(1, 2));
                    } else {
                        fragment.mJobAdapter.addData(items);
                        fragment.urgentJobItems.addAll(items);
                        fragment.mJobAdapter.addData(new JobBottomBean(1, 1));
                    }
                    // The next tab is loaded only after this section's rows are in the list, which
                    // keeps the sections in tab order.
                    fragment.loadJobData();
                } else {
                    // In feed mode, the start position is recorded only for the first page, while
                    // no urgent rows are held yet.
                    if (fragment.urgentJobItems.isEmpty()) {
                        fragment.mImmediatePos = fragment.mJobAdapter.getData().size();
                    }
                    fragment.mJobAdapter.addData(items);
                    fragment.urgentJobItems.addAll(items);
                    // The page index advances only on success, so a failed page is asked for again
                    // with the same index.
                    fragment.urgentJobIndex++;
                    // The page size falls back to 10. For example, with urgentCount 0 a page of 7
                    // rows marks the end, while a full page of 10 leaves loading open. A following
                    // empty page then ends it.
                    int count = fragment.urgentCount > 0 ? fragment.urgentCount : 10;
                    if (items.size() < count) {
                        fragment.isUrgentLoadFinish = true;
                    }
                    // setFooter is called after the end flag is updated.
                    fragment.setFooter();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // The default failure handling still runs before the tab is freed.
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
                // This uses the same once-only guard as onSuccess, so a failure after a success,
                // or a repeated failure, does nothing.
                if (fragment.isUrgentJobCurrentIndexLoadFinish) {
                    return;
                }
                fragment.isUrgentJobCurrentIndexLoadFinish = true;
                // In job mode the next tab is loaded even though this one failed, so one bad page
                // does not stop the remaining sections. In feed mode the tab is only freed.
                if (fragment.isJobType && fragment.isAddImmediateJobBeanItems) {
                    fragment.loadJobData();
                }
            }
        });
    }
}
