/*
 * Reacts to a template label becoming selected by copying that template's text into the editor's
 * etContent field, reached through the closure's activity.
 */
package common.app.main.ui.my;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CategoryTemplateBean;
import com.zendetor.job.ui.my.EditContentActivityClosure3;

/**
 * A picked description template is put into the edit box, with the cursor at its end.
 */
public final class LabelSelectListener implements LabelsView.OnLabelSelectChangeListener {
    public final EditContentActivityClosure3 closure;

    public LabelSelectListener(EditContentActivityClosure3 closure) {
        this.closure = closure;
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        // Deselect events and labels carrying other data are skipped, so clearing a selection
        // never wipes the box.
        if (!isSelect || !(data instanceof CategoryTemplateBean)) {
            return;
        }
        String content = ((CategoryTemplateBean) data).getContent();
        // A missing text becomes empty, so the box is cleared.
        if (content == null) {
            content = "";
        }
        closure.activity.binding.etContent.setText(content);
        // The cursor goes after the new text; e.g. a 40-character template puts it at 40.
        closure.activity.binding.etContent.setSelection(closure.activity.binding.etContent.getText().length());
    }
}
