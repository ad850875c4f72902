/*
 * Carousel click handler of the job map. A click whose data is a JobBean.Items opens
 * JobDetailActivity through its map entry point with that job's id. The request code
 * MapJobActivity.REQUEST_JOB tags the detail screen's result for the map.
 */
package com.zendetor.job.ui.person.job.list.map;

import com.youth.banner.listener.OnBannerListener;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

/**
 * A job card of the map's marker carousel: opens the job's detail in its map form; the map reloads
 * when the detail reports a change.
 */
public final class BannerPageListener implements OnBannerListener<Object> {
    public final MapJobActivity activity;

    public BannerPageListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Pages holding any other data do nothing.
        if (data instanceof JobBean.Items) {
            JobDetailActivity.Companion.skipToMapJob(activity, ((JobBean.Items) data).getId(), MapJobActivity.REQUEST_JOB);
        }
    }
}
