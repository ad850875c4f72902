/*
 * Observes the trade-area list result and hands each non-null Resource to its handler, together
 * with a new JobRegionSelectActivityNewClosure bound to the activity.
 */
package app.job.ui.person.select.lambda;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.ui.person.select.JobRegionSelectActivityNewClosure;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;

import java.util.List;

/**
 * Hands the trade areas to {@link JobRegionSelectActivityNewClosure}, which fills the trade-area
 * and region labels.
 */
public final class TradeAreaObserver implements Observer<Resource<List<TradeAreaBean>>> {
    public final JobRegionSelectActivity_new activity;

    public TradeAreaObserver(JobRegionSelectActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<TradeAreaBean>> resource) {
        // Null emissions are skipped; each real one gets its own closure, so no closure state
        // carries over between loads.
        if (resource != null) {
            resource.handler(new JobRegionSelectActivityNewClosure(activity));
        }
    }
}
