/*
 * Finishes the category chooser activity on any click of the view it is set on.
 */
package app.job.core.ui.company.select;

import android.view.View;

import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;

/**
 * Back arrow of the category chooser: leaves it without a choice.
 */
public final class CompanyCategoryBackListener implements View.OnClickListener {
    public final CompanyChooseCategoryActivity activity;

    public CompanyCategoryBackListener(CompanyChooseCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No result is set here, so no category is reported.
        activity.finish();
    }
}
