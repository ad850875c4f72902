/*
 * Binds one name/value row of the resume experience form: the label from getName, the current
 * value, and a hint that shows in the value field while that value is empty.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeExpBean;
import com.zendetor.job.databinding.ItemResumeExpBinding;

public class ResumeExpBinder extends QuickViewBindingItemBinder<ResumeExpBean, ItemResumeExpBinding> {

    @Override
    public ItemResumeExpBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemResumeExpBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeExpBinding> binderVBHolder, ResumeExpBean data) {

        binderVBHolder.getViewBinding().tvExpName.setText(data.getName());
        binderVBHolder.getViewBinding().tvExpValue.setText(data.getValue());
        // The hint is set on every bind, so a recycled row shows its own placeholder whenever the
        // value is empty or null.
        binderVBHolder.getViewBinding().tvExpValue.setHint(data.getHint());
    }


}
