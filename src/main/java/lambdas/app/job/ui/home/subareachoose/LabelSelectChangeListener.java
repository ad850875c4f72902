/*
 * Bridges LabelsView selection callbacks to the chooser activity without looking at which label
 * changed.
 */
package lambdas.app.job.ui.home.subareachoose;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;

/**
 * A category label was selected or unselected: the chooser rebuilds its selected strip and
 * counters from the labels.
 */
public final class LabelSelectChangeListener implements LabelsView.OnLabelSelectChangeListener {
    public final HomeSubareaChooseActivity activity;

    public LabelSelectChangeListener(HomeSubareaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        // All four callback arguments are ignored, and select and unselect take the same path.
        // setSelect() is expected to read the whole selection from the labels each time.
        activity.setSelect();
    }
}
