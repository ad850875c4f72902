/*
 * Renders the header row above each resume section. The bean's type picks the section title (1
 * work, 2 education, 3 project, 4 training experience), and its empty flag decides whether a hint
 * is shown under the title. The add icon and add text are theme-tinted before the switch on every
 * bind.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ItemResumeTitleBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ResumeTitleBinder extends QuickViewBindingItemBinder<ResumeTitleBean, ItemResumeTitleBinding> {
    @Override
    public ItemResumeTitleBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeTitleBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeTitleBinding> binderVBHolder, ResumeTitleBean resumeTitleBean) {
        MyThemeUtils.setImageViewColor(binderVBHolder.getViewBinding().ivAdd);
        MyThemeUtils.setTextViewColor(binderVBHolder.getViewBinding().tvAdd);
        // Each case sets both the hint text and its visibility, and hides the hint when the
        // section has entries, so a recycled header never shows a hint left from another section.
        // Only types 1 to 4 are handled; any other type leaves the title and hint as they were.
        switch (resumeTitleBean.getType()) {
            case 1:
                binderVBHolder.getViewBinding().tvTitleName.setText("工作经历");
                if (resumeTitleBean.isEmpty()) {
                    // Only the work section's empty hint urges the user to fill it in ("fill in
                    // work experience to raise the job-search success rate"); the other three just
                    // say the section was not filled in.
                    binderVBHolder.getViewBinding().tvTitleTips.setText("填写工作经历，提高求职成功率");
                    binderVBHolder.getViewBinding().tvTitleTips.setVisibility(View.VISIBLE);
                } else {
                    binderVBHolder.getViewBinding().tvTitleTips.setVisibility(View.GONE);
                }
                break;
            case 2:
                binderVBHolder.getViewBinding().tvTitleName.setText("教育经历");
                if (resumeTitleBean.isEmpty()) {
                    binderVBHolder.getViewBinding().tvTitleTips.setText("未填写教育经历");
                    binderVBHolder.getViewBinding().tvTitleTips.setVisibility(View.VISIBLE);
                } else {
                    binderVBHolder.getViewBinding().tvTitleTips.setVisibility(View.GONE);
                }
                break;
            case 3:
                binderVBHolder.getViewBinding().tvTitleName.setText("项目经历");
                if (resumeTitleBean.isEmpty()) {
                    binderVBHolder.getViewBinding().tvTitleTips.setText("未填写项目经历");
                    binderVBHolder.getViewBinding().tvTitleTips.setVisibility(View.VISIBLE);
                } else {
                    binderVBHolder.getViewBinding().tvTitleTips.setVisibility(View.GONE);
                }
                break;
            case 4:
                binderVBHolder.getViewBinding().tvTitleName.setText("培训经历");
                if (resumeTitleBean.isEmpty()) {
                    binderVBHolder.getViewBinding().tvTitleTips.setText("未填写培训经历");
                    binderVBHolder.getViewBinding().tvTitleTips.setVisibility(View.VISIBLE);
                } else {
                    binderVBHolder.getViewBinding().tvTitleTips.setVisibility(View.GONE);
                }
                break;
        }
    }
}
