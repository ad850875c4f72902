/*
 * Fills one row per subscribed company: logo, name, scale, subarea, a lead job title with a job
 * count, and a delete icon in iv_job_more. A missing logo or subarea falls back to an empty
 * string. getCompany() is dereferenced without a check, so each item must carry a company.
 */
package com.zendetor.job.ui.chat.subscribe;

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
    public void convert(@NonNull BinderVBHolder<ItemRecordFollowMeBinding> holder, SubscribeCompanyBean.Items data) {
        String logo = "";
        if (data.getCompany().getLogo() != null) {
            logo = data.getCompany().getLogo().getUrl();
        }
        // The placeholder fills the recycled image view until Glide finishes loading this row's
        // logo.
        Glide.with(getContext()).load(logo).placeholder(R.drawable.avatat_default_company).into(holder.getViewBinding().ivLogo);
        holder.getViewBinding().tvCompanyName.setText(data.getCompany_name());
        //认证
        holder.getViewBinding().service.cslService.setVisibility(View.GONE);
        holder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        holder.getViewBinding().label.cslCompany.setVisibility(View.GONE);
        holder.getViewBinding().tvScale.setText(data.getCompany().getScale_value());
        String subarea = "";
        if (data.getCompany().getSubarea() != null) {
            subarea = data.getCompany().getSubarea().getName();
        }
        holder.getViewBinding().tvSubarea.setText(subarea);
        // With info, the title is shown in the theme colour and the count gets a leading "等": 5
        // effective jobs give "等5个职位". Without info, the title is cleared and the count reads
        // "5个职位".
        if (data.getCompany().getInfo() != null) {
            MyThemeUtils.setTextViewColor(holder.getViewBinding().tvJobTitle);
            holder.getViewBinding().tvJobTitle.setText(data.getCompany().getInfo().getTitle());
            holder.getViewBinding().tvJobCount.setText(new StringBuilder("等")
                    .append(data.getCompany().getEffective_jobs())
                    .append("个职位").toString());
        } else {
            holder.getViewBinding().tvJobTitle.setText("");
            holder.getViewBinding().tvJobCount.setText(data.getCompany().getEffective_jobs() + "个职位");
        }
        // The icon comes from a local drawable; taps on it reach the activity's child-click
        // listener.
        Glide.with(getContext()).load(R.drawable.address_delete).into(holder.getViewBinding().ivJobMore);
    }

    @NonNull
    @Override
    public ItemRecordFollowMeBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemRecordFollowMeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
