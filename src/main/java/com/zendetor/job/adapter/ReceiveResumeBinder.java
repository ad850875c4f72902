/*
 * Fills one received-resume row from a ReceiveResumeBean.Items. Badges come from the user; a
 * dot-joined summary line, gender icon and avatar come from the resume; the job title comes from
 * info; and a wrapping label list is built last. convert dereferences resume and info directly, so
 * both must be present, while user, user photo and the label list are null-checked. Each row's
 * label list gets its own BinderAdapter holding a ReceiveResumeLabelBinder.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.databinding.ItemResumeBinding;
import com.zendetor.job.utils.FormatDateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one received resume row. The state badge and the real-name badge are hidden when no user
 * is present.
 */
public class ReceiveResumeBinder extends QuickViewBindingItemBinder<ReceiveResumeBean.Items, ItemResumeBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeBinding> holder, ReceiveResumeBean.Items data) {
        holder.getViewBinding().tvResumeName.setText(data.getResume().getName());
        // A user with status 1 shows "未读" only while viewed_status is not "已查看". Any other status
        // shows the red "禁用" badge whatever the viewed state.
        if (data.getUser() != null) {
            // The real-name badge is shown only when real_name_auth is 1.
            holder.getViewBinding().realNameAuth.getRoot().setVisibility(data.getUser().getReal_name_auth() == 1 ? View.VISIBLE:View.GONE);
            if (data.getUser().getStatus() == 1) {
                if (data.getViewed_status().equals("已查看")) {
                    holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
                } else {
                    holder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
                    holder.getViewBinding().tvResumeState.setText("未读");
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_00B389));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_receive_resume_unread_bg);
                }
            } else {
                holder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
                holder.getViewBinding().tvResumeState.setText("禁用");
                holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
                holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_receive_resume_disable_bg);
            }
        } else {
            holder.getViewBinding().realNameAuth.getRoot().setVisibility(View.GONE);
            holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
        }
        // Only non-empty parts are collected, and an age of 0 is left out.
        List<String> list = new ArrayList<>();
        if (data.getResume().getAge() != 0)
            list.add(data.getResume().getAge() + "岁");
        if (!TextUtils.isEmpty(data.getResume().getEdu_value())) {
            list.add(data.getResume().getEdu_value());
        }
        if (!TextUtils.isEmpty(data.getResume().getWork_exp_value())) {
            list.add(data.getResume().getWork_exp_value());
        }
        String region = SystemConst.getResumeRegionName(data.getResume().getJob_region());
        if (!TextUtils.isEmpty(region)) {
            list.add(region);
        }
        // Joins the parts with "·" and no leading separator. For example, age 25 and "本科" give
        // "25岁·本科", and no parts at all give an empty line.
        String str = "";
        for (String s : list) {
            if (TextUtils.isEmpty(str)) {
                str += s;
            } else {
                str += "·"+s;
            }
        }
        holder.getViewBinding().tvResumeInfo.setText(str);
        Glide.with(getContext()).load(R.drawable.receive_resume).into(holder.getViewBinding().ivJobIntent);
        holder.getViewBinding().tvJobIntent.setText(data.getInfo().getTitle());
        Glide.with(getContext())
                .load(data.getResume().getUser_photo() != null ? data.getResume().getUser_photo().getUrl() : null)
                .apply(new RequestOptions().circleCrop())
                .into(holder.getViewBinding().ivResumeAvatar);
        holder.getViewBinding().tvResumeTime.setText(FormatDateUtils.getRelativeTime(data.getUpdated_at()));
        // Gender 1 and 2 pick the two gender icons, and any other value hides the icon.
        if (data.getResume().getGender() == 1) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_man).into(holder.getViewBinding().ivResumeGender);
        } else if (data.getResume().getGender() == 2){
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_woman).into(holder.getViewBinding().ivResumeGender);
        } else {
            holder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }
        // A null list hides the label area. An empty but non-null list keeps it visible with no
        // labels.
        if (data.getLabelValue() != null) {
            holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
            // A new adapter and FlexboxLayoutManager are built on every bind. They lay the labels
            // out in rows that wrap onto further lines.
            BinderAdapter binderAdapter = new BinderAdapter();
            binderAdapter.addItemBinder(ReceiveResumeBean.Items.LabelValue.class, new ReceiveResumeLabelBinder());
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            holder.getViewBinding().rlLabel.setLayoutManager(flexboxLayoutManager);
            holder.getViewBinding().rlLabel.setAdapter(binderAdapter);
            binderAdapter.setList(data.getLabelValue());
        } else {
            holder.getViewBinding().rlLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemResumeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemResumeBinding.inflate(layoutInflater, viewGroup, false);
    }

}
