/*
 * Option-picker callback for work experience. It writes the picked option into the activity's
 * state and view.
 */
package libs.job.core.ui.person.register.listeners;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;

/** Work-experience picker of the basic-info step: stores the chosen code and shows its name. */
public final class WorkExpPickListener implements OnOptionPickedListener {

    private final InputBasicInfoActivity owner;

    public WorkExpPickListener(InputBasicInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // This assumes the picker was filled with CodeValueBean items. An item of any other type
        // throws ClassCastException.
        CodeValueBean bean = (CodeValueBean) item;
        // The code goes to the activity field and the display value goes to the experience row, so
        // the stored code and the shown text stay in step.
        owner.mWorkExpsCode = bean.getCode();
        owner.binding.experience.tvInfoValue.setText(bean.getValue());
    }
}
