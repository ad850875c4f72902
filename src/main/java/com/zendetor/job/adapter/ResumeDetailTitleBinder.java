/*
 * Renders the section headers of the resume detail list. ResumeTitleBean.getType selects the
 * heading: 1 work, 2 education, 3 project, 4 training. When a section has no entries, a content
 * hint appears under the heading, plus an invite text with its icon; for training only the hint
 * appears. Each case sets all three views explicitly, so a recycled header never carries another
 * section's visibility.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ItemResumeDetailTitleBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ResumeDetailTitleBinder extends QuickViewBindingItemBinder<ResumeTitleBean, ItemResumeDetailTitleBinding> {

    @Override
    public ItemResumeDetailTitleBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemResumeDetailTitleBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeDetailTitleBinding> binderVBHolder, ResumeTitleBean data) {

        // Theme colors are applied on every bind before the switch, whether or not the invite
        // views end up visible.
        MyThemeUtils.setTextViewColor(binderVBHolder.getViewBinding().tvTitleInvite);
        MyThemeUtils.setImageViewColor(binderVBHolder.getViewBinding().ivTitleInvite);

        // A type outside 1-4 matches no case, so the title and visibilities stay as the recycled
        // view had them.
        switch (data.getType()) {

            //工作经历
            case 1:

                binderVBHolder.getViewBinding().tvTitleName.setText("工作经历");
                //是否为空
                if (data.isEmpty()) {
                    binderVBHolder.getViewBinding().tvTitleContent.setVisibility(View.VISIBLE);
                    binderVBHolder.getViewBinding().tvTitleInvite.setVisibility(View.VISIBLE);
                    binderVBHolder.getViewBinding().ivTitleInvite.setVisibility(View.VISIBLE);
                } else {
                    binderVBHolder.getViewBinding().tvTitleContent.setVisibility(View.GONE);
                    binderVBHolder.getViewBinding().tvTitleInvite.setVisibility(View.GONE);
                    binderVBHolder.getViewBinding().ivTitleInvite.setVisibility(View.GONE);
                }

                break;
            //教育经历
            case 2:

                binderVBHolder.getViewBinding().tvTitleName.setText("教育经历");
                //是否为空
                if (data.isEmpty()) {
                    binderVBHolder.getViewBinding().tvTitleContent.setVisibility(View.VISIBLE);
                    binderVBHolder.getViewBinding().tvTitleInvite.setVisibility(View.VISIBLE);
                    binderVBHolder.getViewBinding().ivTitleInvite.setVisibility(View.VISIBLE);
                } else {
                    binderVBHolder.getViewBinding().tvTitleContent.setVisibility(View.GONE);
                    binderVBHolder.getViewBinding().tvTitleInvite.setVisibility(View.GONE);
                    binderVBHolder.getViewBinding().ivTitleInvite.setVisibility(View.GONE);
                }

                break;
            //项目经历
            case 3:
                binderVBHolder.getViewBinding().tvTitleName.setText("项目经历");
                //是否为空
                if (data.isEmpty()) {
                    binderVBHolder.getViewBinding().tvTitleContent.setVisibility(View.VISIBLE);
                    binderVBHolder.getViewBinding().tvTitleInvite.setVisibility(View.VISIBLE);
                    binderVBHolder.getViewBinding().ivTitleInvite.setVisibility(View.VISIBLE);
                } else {
                    binderVBHolder.getViewBinding().tvTitleContent.setVisibility(View.GONE);
                    binderVBHolder.getViewBinding().tvTitleInvite.setVisibility(View.GONE);
                    binderVBHolder.getViewBinding().ivTitleInvite.setVisibility(View.GONE);
                }

                break;
            // Training differs from the other sections: when empty it shows only the hint text,
            // and the invite text and icon are hidden in both states.
            case 4:
                binderVBHolder.getViewBinding().tvTitleName.setText("培训经历");
                //是否为空
                if (data.isEmpty()) {
                    binderVBHolder.getViewBinding().tvTitleContent.setVisibility(View.VISIBLE);
                    binderVBHolder.getViewBinding().tvTitleInvite.setVisibility(View.GONE);
                    binderVBHolder.getViewBinding().ivTitleInvite.setVisibility(View.GONE);
                } else {
                    binderVBHolder.getViewBinding().tvTitleContent.setVisibility(View.GONE);
                    binderVBHolder.getViewBinding().tvTitleInvite.setVisibility(View.GONE);
                    binderVBHolder.getViewBinding().ivTitleInvite.setVisibility(View.GONE);
                }
                break;
        }
    }


}
