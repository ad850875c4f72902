/*
 * Forwards each non-null company-category list Resource to a new closure bound to the chooser
 * activity, which reacts to its outcome.
 */
package app.job.core.ui.company.select;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyCategoryBean;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivityClosure;

import java.util.List;

/**
 * Hands the company categories to {@link
 * com.zendetor.job.ui.company.select.CompanyChooseCategoryActivityClosure}.
 */
public final class CompanyCategoryObserver implements Observer<Resource<List<CompanyCategoryBean>>> {
    public final CompanyChooseCategoryActivity activity;

    public CompanyCategoryObserver(CompanyChooseCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<CompanyCategoryBean>> resource) {
        // Null emissions are skipped, so the closure is never handed a missing Resource; a new
        // closure is built for each emission.
        if (resource != null) {
            resource.handler(new CompanyChooseCategoryActivityClosure(activity));
        }
    }
}
