/*
 * Binds one training entry into the shared ItemResumeWorkBinding card: the training name,
 * certificate and description fill the three text lines, and the more icon is hidden.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;

public class ResumeDetailTrainBinder extends QuickViewBindingItemBinder<ResumeBean.Trains, ItemResumeWorkBinding> {

    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> binderVBHolder, ResumeBean.Trains data) {

        binderVBHolder.getViewBinding().ivWorkMore.setVisibility(View.GONE);

        binderVBHolder.getViewBinding().tvWorkCompany.setText(data.getName());
        // Training shows no dates. The middle line holds the certificate text as given, with no
        // empty check.
        binderVBHolder.getViewBinding().tvWorkPosition.setText(data.getCertificate());
        binderVBHolder.getViewBinding().tvWorkContent.setText(data.getDescription());
    }

}
