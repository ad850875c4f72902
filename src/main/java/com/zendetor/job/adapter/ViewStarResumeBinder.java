/*
 * Fills a resume row for each ViewStarResumeBean.Items: name, real-name badge, a summary line
 * joined with ·, job intents, a circular avatar, the relative update time, a gender icon and an
 * optional 已下载 tag. Optional parts are hidden when their data is missing. Each branch sets
 * visibility both ways, so recycled rows don't keep stale state. The tag area is a nested
 * RecyclerView driven by BinderAdapter and ViewResumeBinder.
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
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.databinding.ItemResumeBinding;
import com.zendetor.job.utils.FormatDateUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewStarResumeBinder extends QuickViewBindingItemBinder<ViewStarResumeBean.Items, ItemResumeBinding> {
    @Override
    public void convert(@NonNull QuickViewBindingItemBinder.BinderVBHolder<ItemResumeBinding> holder, ViewStarResumeBean.Items items) {
        //基本信息
        holder.getViewBinding().tvResumeName.setText(items.getResume().getName());
        // User may be null; then the auth badge is hidden.
        holder.getViewBinding().realNameAuth.getRoot().setVisibility(items.getUser() != null && items.getUser().getReal_name_auth() == 1 ? View.VISIBLE : View.GONE);
        // The resume state text is always hidden in this list.
        holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
        // Summary parts are collected in the order age, education, experience, region. An age of 0
        // and empty strings are skipped.
        List<String> list = new ArrayList<>();
        if (items.getResume().getAge() != 0) {
            list.add(items.getResume().getAge() + "岁");
        }
        if (!TextUtils.isEmpty(items.getResume().getEdu_value())) {
            list.add(items.getResume().getEdu_value());
        }
        if (!TextUtils.isEmpty(items.getResume().getWork_exp_value())) {
            list.add(items.getResume().getWork_exp_value());
        }
        String regionName = SystemConst.getResumeRegionName(items.getResume().getJob_region());
        if (!TextUtils.isEmpty(regionName)) {
            list.add(regionName);
        }
        String s = "";
        // The separator goes before every part but the first, so 25, 本科 and 3年 join as 25岁·本科·3年.
        // An empty list yields an empty line.
        for (String s1 : list) {
            if (TextUtils.isEmpty(s)) {
                s = s + s1;
            } else
                s = s + "·" + s1;
        }
        holder.getViewBinding().tvResumeInfo.setText(s);
        // Intent names are joined with commas. A null list, or one with no names, leaves jobs
        // empty.
        String jobs = "";
        if (items.getJob_intent() != null) {
            for (ViewStarResumeBean.Items.JobIntent i : items.getJob_intent()) {
                if (TextUtils.isEmpty(jobs)) jobs = jobs + i.getName();
                else jobs = jobs + "," + i.getName();
            }
        }
        if (!TextUtils.isEmpty(jobs)) {
            holder.getViewBinding().ivJobIntent.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.view_resume).into(holder.getViewBinding().ivJobIntent);
            holder.getViewBinding().tvJobIntent.setText(jobs);
        } else {
            // INVISIBLE, unlike GONE, keeps the space of the icon and the text in the layout.
            holder.getViewBinding().ivJobIntent.setVisibility(View.INVISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.INVISIBLE);
        }

        // user_photo may be null; then a null url is loaded.
        Glide.with(getContext()).load(items.getResume().getUser_photo() != null ? items.getResume().getUser_photo().getUrl() : null).apply(new RequestOptions().circleCrop()).into(holder.getViewBinding().ivResumeAvatar);
        // The update time is shown as a relative time that FormatDateUtils computes from
        // updated_at.
        holder.getViewBinding().tvResumeTime.setText(FormatDateUtils.getRelativeTime(items.getUpdated_at()));
        //性别
        if (items.getResume().getGender() == 1) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_man).into(holder.getViewBinding().ivResumeGender);
        } else if (items.getResume().getGender() == 2) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_woman).into(holder.getViewBinding().ivResumeGender);
        } else {
            holder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }
        //下载标签
        if(items.isView()&&items.getResume().isHas_download()){
            holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
            BinderAdapter binderAdapter = new BinderAdapter();
            binderAdapter.addItemBinder(CodeValueBean.class, new ViewResumeBinder());
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            holder.getViewBinding().rlLabel.setLayoutManager(flexboxLayoutManager);
            holder.getViewBinding().rlLabel.setAdapter(binderAdapter);
            ArrayList<CodeValueBean> vlist = new ArrayList<>();
            vlist.add(new CodeValueBean("","已下载"));
            binderAdapter.setList(vlist);
        }else {
            holder.getViewBinding().rlLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemResumeBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeBinding.inflate(layoutInflater,viewGroup,false);
    }
}
