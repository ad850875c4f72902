/*
 * Toggles the clicked view's selected state and, only when it becomes selected, clears every
 * region label selection.
 */
package app.job.ui.person.select.lambda;

import android.view.View;

import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;

/**
 * The "nearby" option of the work-area screen: nearby and the regions exclude each other, so
 * choosing it clears the chosen regions; a second tap takes it back.
 */
public final class NearbyClickListener implements View.OnClickListener {
    public final JobRegionSelectActivity_new activity;

    public NearbyClickListener(JobRegionSelectActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(!view.isSelected());
        // For example, going from unselected to selected clears the regions, while going from
        // selected to unselected leaves them cleared; nothing is restored.
        if (view.isSelected()) {
            activity.binding.lvJobArea.clearAllSelect();
        }
    }
}
