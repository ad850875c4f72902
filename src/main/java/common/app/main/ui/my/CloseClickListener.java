/*
 * Finishes the editor activity it was given on any click, without reading the edit box or setting
 * a result first.
 */
package common.app.main.ui.my;

import android.view.View;

import com.zendetor.job.ui.my.EditContentActivity;

/**
 * Back arrow of the text editor: leaves it without saving.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final EditContentActivity activity;

    public CloseClickListener(EditContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
