/*
 * Shows one training entry in the shared work-experience item layout: the name goes in the company
 * field, the certificate in the position field, and the description in the content field. Unlike
 * the work and project binders, no date range is built here.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;

public class ResumeTrainBinder extends QuickViewBindingItemBinder<ResumeBean.Trains, ItemResumeWorkBinding> {
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> binderVBHolder, ResumeBean.Trains trains) {
        binderVBHolder.getViewBinding().tvWorkCompany.setText(trains.getName());
        // The position line shows the certificate text as it is, with no prefix or separator.
        binderVBHolder.getViewBinding().tvWorkPosition.setText(trains.getCertificate());
        binderVBHolder.getViewBinding().tvWorkContent.setText(trains.getDescription());
    }
}
