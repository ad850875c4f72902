/*
 * Reacts to a wheel-picker choice by writing its code into the activity's degreeCode field, then
 * setting the value text and the visibility of the major row from that code.
 */
package app.job.main.ui.person.register.guide;

import android.text.TextUtils;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivity;

/**
 * Education picker of the guide's education step: stores the chosen degree code, shows its name,
 * and shows the major row only for degrees above 2 (the rule used on load and on save).
 */
public final class OptionSelectListener implements OnOptionPickedListener {

    private final EducateExperiencedActivity owner;

    public OptionSelectListener(EducateExperiencedActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // The picker's items must be CodeValueBean, or this cast throws ClassCastException.
        CodeValueBean bean = (CodeValueBean) item;
        owner.degreeCode = bean.getCode();
        owner.binding.degree.tvInfoValue.setText(bean.getValue());
        // Because of short-circuiting, an empty code is never parsed. For example, "" gives false,
        // "3" gives 3 > 2 and shows the row, and "2" hides it. Integer.parseInt throws
        // NumberFormatException for a non-numeric code.
        boolean needsMajor = !TextUtils.isEmpty(bean.getCode()) && Integer.parseInt(bean.getCode()) > 2;
        owner.binding.expertise.cslMenu.setVisibility(needsMajor ? View.VISIBLE : View.GONE);
    }
}
