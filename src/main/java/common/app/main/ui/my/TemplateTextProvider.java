/*
 * Supplies the text shown on each template label; it keeps no state, so the one shared instance
 * serves every label view.
 */
package common.app.main.ui.my;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CategoryTemplateBean;

/**
 * Shows each description template by its title (its text when it has no title).
 */
public final class TemplateTextProvider implements LabelsView.LabelTextProvider<CategoryTemplateBean> {
    public static final TemplateTextProvider TEXT = new TemplateTextProvider();

    private TemplateTextProvider() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, CategoryTemplateBean data) {
        // An empty or null title falls back to the content, e.g. title "" with content "Hi" shows
        // "Hi".
        return TextUtils.isEmpty(data.getTitle()) ? data.getContent() : data.getTitle();
    }
}
