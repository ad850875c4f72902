/*
 * LiveData observer for the prefix list that builds a new closure for each emission and lets
 * Resource.handler pass the result into it.
 */
package com.zendetor.job.ui.company.position.release;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

import java.util.List;

/**
 * Hands the title-prefix list to {@link CompanyPositionReleaseActivityClosure8}.
 */
public final class PreTitlesObserver implements Observer<Resource<List<String>>> {
    public final CompanyPositionReleaseActivity activity;

    public PreTitlesObserver(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<String>> resource) {
        // Null emissions are skipped; every non-null one gets its own closure instance.
        if (resource != null) {
            resource.handler(new CompanyPositionReleaseActivityClosure8(activity));
        }
    }
}
