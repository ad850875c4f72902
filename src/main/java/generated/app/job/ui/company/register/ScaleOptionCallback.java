/*
 * Option-picker callback on the basic-info screen: it turns the picked CodeValueBean's code into
 * the activity's mScale and shows the bean's value text in the company-size row.
 */
package generated.app.job.ui.company.register;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;

/**
 * Stores the company scale picked in the option picker and shows its name.
 */
public final class ScaleOptionCallback implements OnOptionPickedListener {
    public final CompanyBasicInfoActivity activity;

    public ScaleOptionCallback(CompanyBasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // The picker must hold CodeValueBean items, or this cast throws ClassCastException.
        CodeValueBean bean = (CodeValueBean) item;
        // The code must be a decimal integer string, so "3" gives mScale 3; a null or non-numeric
        // code throws NumberFormatException before the row text changes.
        activity.mScale = Integer.parseInt(bean.getCode());
        activity.binding.includeCompanySize.tvInfoValue.setText(bean.getValue());
    }
}
