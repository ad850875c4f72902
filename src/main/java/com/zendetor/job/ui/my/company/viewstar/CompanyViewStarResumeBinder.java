/*
 * Binds one resume entry from a starred or viewed list into a list row. It fills the name, a
 * dot-joined summary of age, education, experience and region, the comma-joined job intents, the
 * avatar, the relative update time and a gender icon. It also shows a wrapping row of labels. Each
 * view whose visibility depends on the data gets it set on every bind, so a recycled row never
 * keeps another entry's state. Images load through Glide, and the label row gets a fresh nested
 * adapter whenever there is at least one label.
 */
package com.zendetor.job.ui.my.company.viewstar;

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
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.databinding.ItemResumeBinding;
import com.zendetor.job.utils.FormatDateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ViewStarResumeBean.Items to the ItemResumeBinding row layout for a multi-type adapter.
 */
public class CompanyViewStarResumeBinder extends QuickViewBindingItemBinder<ViewStarResumeBean.Items, ItemResumeBinding> {

    @Override
    public void convert(BinderVBHolder<ItemResumeBinding> holder, ViewStarResumeBean.Items data) {

        holder.getViewBinding().tvResumeName.setText(data.getResume().getName_value());

        // Without a user the badge is hidden.
        holder.getViewBinding().realNameAuth.getRoot().setVisibility(data.getUser() != null && data.getUser().getReal_name_auth() == 1 ? View.VISIBLE : View.GONE);

        // The state label is never used in this list, so it is hidden on every bind.
        holder.getViewBinding().tvResumeState.setVisibility(View.GONE);

        String testInfo = "";
        // Only non-empty parts are collected, so the join below never produces an empty segment or
        // a doubled separator; an age of 0 counts as unknown.
        ArrayList<String> list = new ArrayList<>();
        if (data.getResume().getAge() != 0) {
            list.add(data.getResume().getAge() + "岁");
        }
        if (!TextUtils.isEmpty(data.getResume().getEdu_value())) {
            list.add(data.getResume().getEdu_value());
        }
        if (!TextUtils.isEmpty(data.getResume().getWork_exp_value())) {
            list.add(data.getResume().getWork_exp_value());
        }
        if (!TextUtils.isEmpty(data.getResume().getJob_region_value())) {
            list.add(data.getResume().getJob_region_value());
        }

        // The first part goes in without a separator because testInfo is still empty at that
        // point; parts ["25岁", "B", "C"] give "25岁·B·C", and no parts give an empty line.
        for (String s : list) {
            if (TextUtils.isEmpty(testInfo)) {
                testInfo = testInfo + s;
            } else {
                testInfo = testInfo + "·" + s;
            }
        }

        holder.getViewBinding().tvResumeInfo.setText(testInfo);
        String jobIntentText = "";
        // A null intent list leaves the text empty, and names are joined with commas, e.g. "A" and
        // "B" give "A,B".
        if (data.getJob_intent() != null) {
            for (ViewStarResumeBean.Items.JobIntent jobIntent : data.getJob_intent()) {
                if (TextUtils.isEmpty(jobIntentText)) {
                    jobIntentText = jobIntentText + jobIntent.getName();
                } else {
                    jobIntentText = jobIntentText + "," + jobIntent.getName();
                }
            }
        }

        if (!TextUtils.isEmpty(jobIntentText)) {
            holder.getViewBinding().ivJobIntent.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.VISIBLE);

            Glide.with(getContext())
                    .load(R.drawable.view_resume)
                    .into(holder.getViewBinding().ivJobIntent);

            holder.getViewBinding().tvJobIntent.setText(jobIntentText);
        } else {
            // INVISIBLE rather than GONE keeps the icon and text space reserved in the layout when
            // there are no intents.
            holder.getViewBinding().ivJobIntent.setVisibility(View.INVISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.INVISIBLE);
        }


        // The resume may carry no photo object; then a null url is loaded.
        Glide.with(getContext())
                .load(data.getResume().getUser_photo() != null ? data.getResume().getUser_photo().getUrl() : null)
                .apply(new RequestOptions().circleCrop())
                .into(holder.getViewBinding().ivResumeAvatar);
        // The update time comes from the entry's updated_at, not from the resume object, and is
        // formatted relative to now by FormatDateUtils.
        holder.getViewBinding().tvResumeTime.setText(FormatDateUtils.getRelativeTime(data.getUpdated_at()));

        // Gender 1 and 2 each pick their own icon; any other value, including 0, hides the icon.
        if (data.getResume().getGender() == 1) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.sex_man)
                    .into(holder.getViewBinding().ivResumeGender);
        } else if (data.getResume().getGender() == 2) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.sex_woman)
                    .into(holder.getViewBinding().ivResumeGender);
        } else {
            holder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }

        // Resume labels come first, in their given order, each with its icon color as the code and
        // its name as the value; the optional download tag is appended last.
        ArrayList<CodeValueBean> labelList = new ArrayList<>();

        List<ViewStarResumeBean.Items.Resume.LabelValue> labelValue = data.getResume().getLabelValue();
        if (labelValue != null) {
            for (ViewStarResumeBean.Items.Resume.LabelValue resumeLabelValue : labelValue) {
                labelList.add(new CodeValueBean(resumeLabelValue.getIcon_color(), resumeLabelValue.getName()));
            }
        }

        // The grey download tag is added only when the entry is marked as viewed and the resume
        // has been downloaded.
        if (data.isView() && data.getResume().isHas_download()) {
            labelList.add(new CodeValueBean("#999999", "已下载"));
        }

        // Each bind builds a new adapter and Flexbox manager so labels flow in rows and wrap onto
        // extra lines; with no labels the whole list is hidden.
        if (labelList.size() > 0) {
            BinderAdapter adapter = new BinderAdapter();
            adapter.addItemBinder(CodeValueBean.class, new ViewResumeLabelBinder());
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW); //设置主轴排列方式
            layoutManager.setFlexWrap(FlexWrap.WRAP); //设置是否换行
            holder.getViewBinding().rlLabel.setLayoutManager(layoutManager);
            holder.getViewBinding().rlLabel.setAdapter(adapter);
            adapter.setList(labelList);
            holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().rlLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public ItemResumeBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching to the parent, because the RecyclerView attaches
        // it itself.
        return ItemResumeBinding.inflate(inflater, parent, false);
    }
}
