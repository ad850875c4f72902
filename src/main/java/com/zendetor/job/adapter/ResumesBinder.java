/*
 * Renders one card in a list of received resumes. convert fills the card in order: the name and
 * real-name badge, a styled freshness label, a summary line built from age, education, experience
 * and desired regions, the desired job categories, the avatar, the update time, a gender icon, and
 * finally a nested wrapping list of tags drawn by ResumesLabelBinder. Each optional part sets its
 * visibility in both branches, so a recycled card does not keep a part that the new item lacks.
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
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ItemResumeBinding;
import com.zendetor.job.utils.FormatDateUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumesBinder extends QuickViewBindingItemBinder<ResumesBean.Items, ItemResumeBinding> {
    @Override
    public ItemResumeBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeBinding> binderVBHolder, ResumesBean.Items items) {
        binderVBHolder.getViewBinding().tvResumeName.setText(items.getName());
        // The badge appears only when getRealNameAuth is exactly 1; any other value, including 0,
        // hides it.
        binderVBHolder.getViewBinding().realNameAuth.getRoot().setVisibility(items.getRealNameAuth() == 1 ? View.VISIBLE : View.GONE);

        if (items.getLabels() != null) {
            binderVBHolder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().tvResumeState.setText(items.getLabels().getName());
            // The en key picks only the text color and background drawable, while the visible text
            // comes from the label's name. A switch on a String compares with equals, so a null en
            // throws NullPointerException.
            switch (items.getLabels().getEn()) {
                case "new":
                    binderVBHolder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
                    binderVBHolder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_receive_resume_disable_bg);
                    break;
                case "today":
                    binderVBHolder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                    binderVBHolder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_label_service);
                    break;
                case "7day":
                    binderVBHolder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_00B389));
                    binderVBHolder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_label_company);
                    break;
            }
        } else {
            binderVBHolder.getViewBinding().tvResumeState.setVisibility(View.GONE);
        }

        // Region names are joined with commas, and the first one is appended without a comma; e.g.
        // regions naming A and B give "A,B". The empty-string check, not the loop index, decides
        // whether a comma is needed. With no regions, regionName stays "" and is left out of the
        // summary.
        String regionName = "";
        for (int region : items.getJob_regions()) {
            if (TextUtils.isEmpty(regionName)) {
                regionName += SystemConst.getResumeRegionName(region);
            } else {
                regionName = regionName + "," + SystemConst.getResumeRegionName(region);
            }
        }

        // Only present parts enter the summary: an age of 0 is skipped, and empty education,
        // experience or region text is dropped, so no empty segment or doubled separator appears.
        List<String> strings = new ArrayList<>();
        if (items.getAge() != 0) {
            strings.add(items.getAge() + "岁");
        }
        if (!TextUtils.isEmpty(items.getEdu_value())) {
            strings.add(items.getEdu_value());
        }
        if (!TextUtils.isEmpty(items.getWork_exp_value())) {
            strings.add(items.getWork_exp_value());
        }
        if (!TextUtils.isEmpty(regionName)) {
            strings.add(regionName);
        }

        // Parts are joined with a middle dot; e.g. age 28, education E, no experience and regions
        // "A,B" give "28岁·E·A,B" (岁 is the age unit). If every part is missing, the line is set to
        // an empty string.
        String resume = "";
        for (String string : strings) {
            if (TextUtils.isEmpty(resume)) {
                resume += string;
            } else {
                resume = resume + "·" + string;
            }
        }
        binderVBHolder.getViewBinding().tvResumeInfo.setText(resume);

        // Category names are comma-joined the same way as the regions; a null list, or one whose
        // names are all empty, leaves job empty and hides the job-intent row.
        String job = "";
        if (items.getInfoCateforyArrObj() != null) {
            for (ResumesBean.Items.InfoCateforyArrObj infoCateforyArrObj : items.getInfoCateforyArrObj()) {
                if (TextUtils.isEmpty(job)) {
                    job += infoCateforyArrObj.getName();
                } else {
                    job = job + "," + infoCateforyArrObj.getName();
                }
            }
        }
        if (!TextUtils.isEmpty(job)) {
            binderVBHolder.getViewBinding().ivJobIntent.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().tvJobIntent.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.view_resume).into(binderVBHolder.getViewBinding().ivJobIntent);
            binderVBHolder.getViewBinding().tvJobIntent.setText(job);
        } else {
            // INVISIBLE rather than GONE keeps the icon and text taking up their space, so the
            // card's layout does not shift when there is no job intent.
            binderVBHolder.getViewBinding().ivJobIntent.setVisibility(View.INVISIBLE);
            binderVBHolder.getViewBinding().tvJobIntent.setVisibility(View.INVISIBLE);
        }

        // getUser_photo() may be null; then a null url is loaded.
        Glide.with(getContext()).load(items.getUser_photo() != null ? items.getUser_photo().getUrl() : null).apply(new RequestOptions().circleCrop()).into(binderVBHolder.getViewBinding().ivResumeAvatar);
        binderVBHolder.getViewBinding().tvResumeTime.setText(FormatDateUtils.getRelativeTime(items.getResume_updated_at()));
        // Gender 1 loads sex_man and 2 loads sex_woman; any other value hides the icon.
        if (items.getGender() == 1) {
            binderVBHolder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_man).into(binderVBHolder.getViewBinding().ivResumeGender);
        } else if (items.getGender() == 2) {
            binderVBHolder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_woman).into(binderVBHolder.getViewBinding().ivResumeGender);
        } else {
            binderVBHolder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }

        // A new BinderAdapter and FlexboxLayoutManager are created on every bind, so the nested
        // list is built from this item's labels rather than reused from the item the row showed
        // before. Registering LabelValue with ResumesLabelBinder lets the adapter draw those
        // items. Row direction with wrapping lets tags flow onto further lines when they exceed
        // the width.
        if (items.getLabelValue() != null) {
            binderVBHolder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
            BinderAdapter binderAdapter = new BinderAdapter();
            binderAdapter.addItemBinder(ResumesBean.Items.LabelValue.class, new ResumesLabelBinder());

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            binderVBHolder.getViewBinding().rlLabel.setLayoutManager(flexboxLayoutManager);

            binderVBHolder.getViewBinding().rlLabel.setAdapter(binderAdapter);
            // A non-null but empty list still makes rlLabel visible, just with no tags in it.
            binderAdapter.setList(items.getLabelValue());
        } else {
            binderVBHolder.getViewBinding().rlLabel.setVisibility(View.GONE);
        }
    }
}
