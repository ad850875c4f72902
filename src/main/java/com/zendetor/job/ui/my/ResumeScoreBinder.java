/*
 * Binds one ResumeScoreItem row. The status icon is chosen by completion, the tip is shown as
 * content, and the score is shown with a leading plus.
 */
package com.zendetor.job.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeScoreItem;
import com.zendetor.job.databinding.ItemResumeScoreSingleBinding;

import com.bumptech.glide.Glide;

public class ResumeScoreBinder extends QuickViewBindingItemBinder<ResumeScoreItem, ItemResumeScoreSingleBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeScoreSingleBinding> binderVBHolder, ResumeScoreItem resumeScoreItem) {
        // Complete items get ic_resume_item_complete, and all others get ic_resume_item_undo.
        Glide.with(getContext())
                .load(resumeScoreItem.isComplete() ? R.drawable.ic_resume_item_complete : R.drawable.ic_resume_item_undo)
                .into(binderVBHolder.getViewBinding().itemResumeScoreSingleIvStatus);
        // When the tip is null or empty, setText is skipped and the view keeps the text it already
        // had.
        if (!TextUtils.isEmpty(resumeScoreItem.getTip())) {
            binderVBHolder.getViewBinding().itemResumeScoreSingleTvContent.setText(resumeScoreItem.getTip());
        }
        // The score is text. A score of "5" is shown as "+5", and an empty score leaves the view
        // unchanged.
        if (!TextUtils.isEmpty(resumeScoreItem.getScore())) {
            binderVBHolder.getViewBinding().itemResumeScoreSingleTvScore.setText("+" + resumeScoreItem.getScore());
        }
    }

    @NonNull
    @Override
    public ItemResumeScoreSingleBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeScoreSingleBinding.inflate(layoutInflater, viewGroup, false);
    }
}
