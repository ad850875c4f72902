/*
 * Resets the category chooser's search state through the activity's binding when the view is
 * clicked.
 */
package app.job.core.ui.company.select;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;

/**
 * The clear icon of the category search: empties the search, closes the keyboard and shows both
 * category columns again.
 */
public final class CompanyCategoryClearSearchListener implements View.OnClickListener {
    public final CompanyChooseCategoryActivity activity;

    public CompanyCategoryClearSearchListener(CompanyChooseCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.etSearch.setText("");
        KeyboardUtils.hideSoftInput(v);
        // The clear icon itself is hidden, since the field is now empty.
        activity.binding.ivSearchClose.setVisibility(View.GONE);
        // The search panel is hidden and both column panels are shown together, so the screen
        // returns to its browsing layout without overlapping panels.
        activity.binding.rlCategorySearch.setVisibility(View.GONE);
        activity.binding.rlCategoryLeft.setVisibility(View.VISIBLE);
        activity.binding.rlCategoryRight.setVisibility(View.VISIBLE);
    }
}
