/*
 * Toggles a company description between a four-line collapsed view and a full view on each tap,
 * using the label text of the toggle as the only record of which state is current, and swapping
 * the arrow icon to match.
 */
package app.companyview;

import android.view.View;

import com.zendetor.job.databinding.LayoutCompanyBodyInfo1Binding;
import com.zendetor.job.widget.popup.IMChatVideoCallJobDetailPopup;
import com.zendetor.job.R;

public final class ContentExpandClickListener implements View.OnClickListener {

    public final LayoutCompanyBodyInfo1Binding binding;

    public ContentExpandClickListener(LayoutCompanyBodyInfo1Binding layoutCompanyBodyInfo1Binding) {
        binding = layoutCompanyBodyInfo1Binding;
    }

    @Override
    public final void onClick(View view) {
        LayoutCompanyBodyInfo1Binding layoutCompanyBodyInfo1Binding = this.binding;
        int classInitMarker = IMChatVideoCallJobDetailPopup.classInitMarker;
        // If the label holds the text that the expand branch sets, the content is expanded and
        // gets collapsed; any other label text, such as the initial one, leads to expansion.
        if ("收起".contentEquals(layoutCompanyBodyInfo1Binding.tvContentMore.getText())) {
            layoutCompanyBodyInfo1Binding.tvCompanyContent.setMaxLines(4);
            layoutCompanyBodyInfo1Binding.tvContentMore.setText("查看全部");
            layoutCompanyBodyInfo1Binding.ivContentMore.setImageResource(R.drawable.job_content_down);
            return;
        }
        // A cap of 99999 lines leaves the description effectively unlimited, so the whole text
        // shows.
        layoutCompanyBodyInfo1Binding.tvCompanyContent.setMaxLines(99999);
        layoutCompanyBodyInfo1Binding.tvContentMore.setText("收起");
        layoutCompanyBodyInfo1Binding.ivContentMore.setImageResource(R.drawable.job_content_up);
    }
}
