/*
 * Observer that rebuilds the posting reply as a Resource of JobDetailBean before handing it on, so
 * the closure always receives a typed bean. Status, message, code and error are copied across;
 * only the data is converted.
 */
package com.zendetor.job.ui.company.position.release;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.JobDetailBean;

/**
 * Hands the result of posting a new position to {@link CompanyPositionReleaseActivityClosure2},
 * which reads the new job's id and validation state. The reply's data is read as a
 * {@link JobDetailBean} whatever type the request delivered it as.
 */
public final class ReleaseJobObserver implements Observer<Resource<?>> {
    public final CompanyPositionReleaseActivity activity;

    public ReleaseJobObserver(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<?> resource) {
        // A null emission is dropped before any conversion or closure is made.
        if (resource == null) {
            return;
        }
        Resource<JobDetailBean> typed;
        // Success and failure carry data and are rebuilt with it; any other status is rebuilt from
        // the error alone, so its data is dropped.
        switch (resource.status) {
            case SUCCESS:
                typed = Resource.success(toJobDetail(resource.data), resource.message);
                break;
            case FAILURE:
                typed = Resource.failure(resource.code, resource.message, toJobDetail(resource.data));
                break;
            default:
                typed = Resource.error(resource.error);
                break;
        }
        // The rebuilt resource, not the original, is what reaches the closure.
        typed.handler(new CompanyPositionReleaseActivityClosure2(activity));
    }

    /** The data as a job detail: itself, a copy of a parsed JSON object, or an empty bean. */
    private static JobDetailBean toJobDetail(Object data) {
        if (data instanceof JobDetailBean) {
            return (JobDetailBean) data;
        }
        // Null yields an empty bean rather than null, so the result of this method is never null.
        if (data == null) {
            return new JobDetailBean();
        }
        // Any other object is serialised to a JSON tree and read back as a JobDetailBean; only
        // fields whose names match carry over.
        Gson gson = new Gson();
        JobDetailBean bean = gson.fromJson(gson.toJsonTree(data), JobDetailBean.class);
        // Gson returns null for a JSON null tree; the fallback keeps the result non-null in that
        // case too.
        return bean != null ? bean : new JobDetailBean();
    }
}
