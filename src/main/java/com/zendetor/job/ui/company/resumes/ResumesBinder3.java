/*
 * Binds one resume list item into an ItemResume3Binding row. onCreateViewBinding inflates the row,
 * and convert fills it with the name, the auth badge, a state tag, a dot-joined summary line, the
 * category line, the avatar, the update time, the gender icon and a wrapped row of colored labels.
 * The labels go through a fresh BinderAdapter that hands each LabelValue to ResumesLabelBinder.
 * Views are shown or hidden on each call because a recycled row still carries the previous item's
 * state.
 */
package com.zendetor.job.ui.company.resumes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ItemResume3Binding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ResumesBinder3 extends QuickViewBindingItemBinder<ResumesBean.Items, ItemResume3Binding> {
    @Override
    public void convert(BinderVBHolder<ItemResume3Binding> holder, ResumesBean.Items items) {

        // Only the first item gets a 10dp top padding, and the others get 0, so rows stack with
        // just the 8dp bottom gap. Both branches set the padding because the same root view is
        // reused at other positions.
        if (items.isFirst()) {
            holder.getViewBinding().getRoot().setPadding(DensityUtil.dp2px(getContext(), 10.0F), DensityUtil.dp2px(getContext(), 10.0F), DensityUtil.dp2px(getContext(), 10.0F), DensityUtil.dp2px(getContext(), 8.0F));
        } else {
            holder.getViewBinding().getRoot().setPadding(DensityUtil.dp2px(getContext(), 10.0F), 0, DensityUtil.dp2px(getContext(), 10.0F), DensityUtil.dp2px(getContext(), 8.0F));
        }

        holder.getViewBinding().tvResumeName.setText(items.getName());

        // The badge shows only when realNameAuth is exactly 1, and GONE frees its space for any
        // other value.
        holder.getViewBinding().realNameAuth.getRoot().setVisibility(items.getRealNameAuth() == 1 ? View.VISIBLE : View.GONE);

        if (items.getLabels() != null) {
            holder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvResumeState.setText(items.getLabels().getName());
            // The en key picks the text color and background for the three known states. A key
            // outside these three leaves the color and background the view already had.
            switch (items.getLabels().getEn()) {
                case "new":
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_receive_resume_disable_bg);
                    break;
                case "today":
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_label_service);
                    break;
                case "7day":
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_00B389));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_label_company);
                    break;
            }
        } else {
            holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
        }


        // Region ids are mapped to names and joined with commas, with no comma before the first.
        // For example, ids 3 and 7 give name(3),name(7).
        String area = "";
        for (int i : items.getJob_regions()) {
            if (TextUtils.isEmpty(area)) {
                area += SystemConst.getResumeRegionName(i);
            } else {
                area += "," + SystemConst.getResumeRegionName(i);
            }
        }
        // Parts are collected in a fixed order: age, education, experience, regions. An age of 0
        // and empty strings are left out.
        ArrayList<String> strings = new ArrayList<>();
        if (items.getAge() != 0) {
            strings.add(items.getAge() + "岁");

        }

        if (!TextUtils.isEmpty(items.getEdu_value())) {
            strings.add(items.getEdu_value());
        }

        if (!TextUtils.isEmpty(items.getWork_exp_value())) {
            strings.add(items.getWork_exp_value());
        }

        if (!TextUtils.isEmpty(area)) {
            strings.add(area);
        }
        // Parts are joined with a middle dot and no leading dot. Age, education and regions give
        // three parts with two dots between them, and no parts leave the text empty.
        String infoString = "";
        for (String info : strings) {
            if (TextUtils.isEmpty(infoString)) {
                infoString += info;
            } else {
                infoString += "·" + info;
            }
        }
        holder.getViewBinding().tvResumeInfo.setText(infoString);

        // ziXai joins the names of the InfoCateforyArrObj entries with commas. A null list leaves
        // it empty and hides the line below.
        String ziXai = "";
        if (items.getInfoCateforyArrObj() != null) {
            for (ResumesBean.Items.InfoCateforyArrObj i : items.getInfoCateforyArrObj()) {
                if (TextUtils.isEmpty(ziXai)) {
                    ziXai += i.getName();
                } else {
                    ziXai += "," + i.getName();
                }
            }
        }
        if (!TextUtils.isEmpty(ziXai)) {
            holder.getViewBinding().ivJobIntent.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.view_resume).into(holder.getViewBinding().ivJobIntent);
            holder.getViewBinding().tvJobIntent.setText(ziXai);
        } else {
            // INVISIBLE rather than GONE keeps the space of the icon and text in the layout when
            // there are no categories.
            holder.getViewBinding().ivJobIntent.setVisibility(View.INVISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.INVISIBLE);
        }

        // The avatar is loaded on every bind; a missing photo loads a null url.
        Glide.with(getContext()).load(items.getUser_photo() != null ? items.getUser_photo().getUrl() : null).apply(new RequestOptions().circleCrop()).into(holder.getViewBinding().ivResumeAvatar);
        holder.getViewBinding().tvResumeTime.setText(FormatDateUtils.getRelativeTime(items.getResume_updated_at()));
        // Gender 1 and 2 each load their own icon, and any other value hides the icon.
        if (items.getGender() == 1) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_man).into(holder.getViewBinding().ivResumeGender);
        } else if (items.getGender() == 2) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_woman).into(holder.getViewBinding().ivResumeGender);
        } else {
            holder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }

        holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
        // Labels are copied into a new list, so the adapter gets its own list rather than the
        // item's. A null label list gives an empty label row.
        List<ResumesBean.Items.LabelValue> label = new ArrayList<>();
        if (items.getLabelValue() != null) {
            label.addAll(items.getLabelValue());
        }
        holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
        // A new adapter and FlexboxLayoutManager are built on every bind. ROW with WRAP lays the
        // chips left to right and starts a new line when the width runs out.
        BinderAdapter mListAdapter = new BinderAdapter();
        mListAdapter.addItemBinder(ResumesBean.Items.LabelValue.class, new ResumesLabelBinder());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        holder.getViewBinding().rlLabel.setLayoutManager(flexboxLayoutManager);
        holder.getViewBinding().rlLabel.setAdapter(mListAdapter);
        // The list is set after the adapter is attached to the row's RecyclerView, and each
        // LabelValue is drawn by the ResumesLabelBinder registered above.
        mListAdapter.setList(label);
    }

    @Override
    public ItemResume3Binding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to the RecyclerView, which adds the view itself.
        return ItemResume3Binding.inflate(layoutInflater, viewGroup, false);
    }
}
