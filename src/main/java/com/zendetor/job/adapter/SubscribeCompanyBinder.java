/*
 * Binds a followed company into a row: logo, name, scale, subarea and a summary of its open jobs.
 * The service, VIP and label badges of the shared row layout are always hidden here. The trailing
 * icon is set to the delete drawable on every bind.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.databinding.ItemRecordFollowMeBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class SubscribeCompanyBinder extends QuickViewBindingItemBinder<SubscribeCompanyBean.Items, ItemRecordFollowMeBinding> {


    @Override
    public void convert(@NonNull QuickViewBindingItemBinder.BinderVBHolder<ItemRecordFollowMeBinding> holder, SubscribeCompanyBean.Items data) {
        // A missing logo or subarea leaves an empty string instead of reading through null. The
        // default company drawable is Glide's placeholder for the logo.
        String logoUrl = "";
        if (data.getCompany().getLogo() != null) {
            logoUrl = data.getCompany().getLogo().getUrl();
        }
        Glide.with(getContext()).load(logoUrl).placeholder(R.drawable.avatat_default_company).into(holder.getViewBinding().ivLogo);
        holder.getViewBinding().tvCompanyName.setText(data.getCompany_name());
        holder.getViewBinding().service.cslService.setVisibility(View.GONE);
        holder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        holder.getViewBinding().label.cslCompany.setVisibility(View.GONE);
        holder.getViewBinding().tvScale.setText(data.getCompany().getScale_value());
        String subarea = "";
        if (data.getCompany().getSubarea() != null) {
            subarea = data.getCompany().getSubarea().getName();
        }
        holder.getViewBinding().tvSubarea.setText(subarea);

        // When the company has a featured job, its title shows in the theme colour and the count
        // gets the prefix 等, for example 等5个职位. Without one, the title is cleared so a recycled
        // row shows none, and the count reads 5个职位.
        if (data.getCompany().getInfo() != null) {
            MyThemeUtils.setTextViewColor(holder.getViewBinding().tvJobTitle);
            holder.getViewBinding().tvJobTitle.setText(data.getCompany().getInfo().getTitle());
            holder.getViewBinding().tvJobCount.setText("等" + data.getCompany().getEffective_jobs() + "个职位");
        } else {
            holder.getViewBinding().tvJobTitle.setText("");
            holder.getViewBinding().tvJobCount.setText(data.getCompany().getEffective_jobs() + "个职位");
        }
        Glide.with(getContext()).load(R.drawable.address_delete).into(holder.getViewBinding().ivJobMore);
    }

    @Override
    public ItemRecordFollowMeBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemRecordFollowMeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
