/*
 * Forwards each non-null subarea list Resource to a new CompanyChooseCategoryActivityClosure2
 * bound to the chooser activity. It runs apart from the company-category observer on the same
 * activity.
 */
package app.job.core.ui.company.select;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivityClosure2;

import java.util.List;

/**
 * Hands the position categories to {@link
 * com.zendetor.job.ui.company.select.CompanyChooseCategoryActivityClosure2}.
 */
public final class SubareaObserver implements Observer<Resource<List<SubareaBean>>> {
    public final CompanyChooseCategoryActivity activity;

    public SubareaObserver(CompanyChooseCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<SubareaBean>> resource) {
        // A null emission does nothing, and each real one gets its own closure.
        if (resource != null) {
            resource.handler(new CompanyChooseCategoryActivityClosure2(activity));
        }
    }
}
