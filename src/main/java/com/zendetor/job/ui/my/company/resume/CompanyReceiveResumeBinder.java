/*
 * Binds one received-resume item into an ItemResumeBinding row: name, status tags, a "·"-joined
 * summary line, job-intent title, avatar, relative time, gender icon and a nested wrapped list of
 * labels. Every visibility this method touches is set on each bind, so a recycled row never keeps
 * a tag or icon from the item it showed before. The label list gets a fresh BinderAdapter with
 * ReceiveResumeLabelBinder and a row-wrapping FlexboxLayoutManager, so labels flow left to right
 * and wrap onto new lines. onCreateViewBinding inflates the row without attaching it to the
 * parent, leaving that to the RecyclerView.
 */
package com.zendetor.job.ui.my.company.resume;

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
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.databinding.ItemResumeBinding;
import com.zendetor.job.utils.FormatDateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CompanyReceiveResumeBinder extends QuickViewBindingItemBinder<ReceiveResumeBean.Items, ItemResumeBinding> {
    //收到的简历
    @Override
    public void convert(BinderVBHolder<ItemResumeBinding> holder, ReceiveResumeBean.Items items) {
        holder.getViewBinding().tvResumeName.setText(items.getResume().getName());
        // Both tags are reset to hidden first; the branches below only turn them back on.
        holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
        holder.getViewBinding().realNameAuth.getRoot().setVisibility(View.GONE);
        if (items.getUser()!=null){
            // The real-name badge shows only when real_name_auth is exactly 1; any other value, or
            // a null user, leaves it hidden from the reset above.
            holder.getViewBinding().realNameAuth.getRoot().setVisibility(items.getUser().getReal_name_auth()==1?View.VISIBLE:View.GONE);
            // The unread tag is only touched when the user status is 1. Otherwise tvResumeState
            // stays hidden as set above.
            if (items.getUser().getStatus()==1){
                // Any viewed status other than exactly "已查看", an empty string included, is treated
                // as unread and gets the green tag.
                if (items.getViewed_status().equals("已查看")){
                    holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
                }else {
                    holder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
                    holder.getViewBinding().tvResumeState.setText("未读");
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_00B389));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_receive_resume_unread_bg);
                }
            }
        }
        //我的黑名单
        holder.getViewBinding().tvBlackState.setVisibility(items.isIs_black()?View.VISIBLE:View.GONE);
        //简历审核
        holder.getViewBinding().tvAuditState.setVisibility(items.getResume().getAudit()==3?View.VISIBLE:View.GONE);

        // Collects up to four optional parts in a fixed order: age, education, work experience,
        // region. An age of 0 and empty strings are left out.
        ArrayList<String> arrayList = new ArrayList<>();
        if (items.getResume().getAge()!=0) arrayList.add(items.getResume().getAge()+"岁");
        if (!TextUtils.isEmpty(items.getResume().getEdu_value())) arrayList.add(items.getResume().getEdu_value());
        if (!TextUtils.isEmpty(items.getResume().getWork_exp_value())) arrayList.add(items.getResume().getWork_exp_value());
        // The region name is looked up from job_region through SystemConst; an empty result is
        // skipped like the other parts.
        String resumeRegionName = SystemConst.getResumeRegionName(items.getResume().getJob_region());
        if (!TextUtils.isEmpty(resumeRegionName)) arrayList.add(resumeRegionName);
        // The separator goes only between parts. The first part is appended bare while str is
        // still empty, and each later one gets "·" before it. For example, parts A, B, C give
        // "A·B·C", and no parts give an empty text.
        String str = "";
        for (String s : arrayList) {
            if (TextUtils.isEmpty(str)){
                str = str + s;
            }else {
                str = str + "·" + s;
            }
        }
        holder.getViewBinding().tvResumeInfo.setText(str);

        Glide.with(getContext()).load(R.drawable.receive_resume).into(holder.getViewBinding().ivJobIntent);
        holder.getViewBinding().tvJobIntent.setText(items.getInfo().getTitle());
        // The avatar is circle-cropped. When user_photo is null, the load gets a null model
        // instead of a URL.
        Glide.with(getContext()).load(items.getResume().getUser_photo() != null ? items.getResume().getUser_photo().getUrl() : null).apply(new RequestOptions().circleCrop()).into(holder.getViewBinding().ivResumeAvatar);
        // created_at is shown as a time relative to now through FormatDateUtils.
        holder.getViewBinding().tvResumeTime.setText(FormatDateUtils.getRelativeTime(items.getCreated_at()));
        // Gender 1 picks the male icon and 2 the female icon; any other value, such as 0, hides
        // the icon.
        if (items.getResume().getGender()==1){
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_man).into(holder.getViewBinding().ivResumeGender);
        }else if (items.getResume().getGender()==2){
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_woman).into(holder.getViewBinding().ivResumeGender);
        }else {
            holder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }
        // A null label list hides the row. An empty but non-null list keeps it visible with an
        // adapter that holds no items.
        if (items.getLabelValue()!=null){
            holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are built on every bind and replace whatever the
            // recycled row held.
            BinderAdapter binderAdapter = new BinderAdapter();
            binderAdapter.addItemBinder(ReceiveResumeBean.Items.LabelValue.class,new ReceiveResumeLabelBinder());
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            holder.getViewBinding().rlLabel.setLayoutManager(flexboxLayoutManager);
            holder.getViewBinding().rlLabel.setAdapter(binderAdapter);
            binderAdapter.setList(items.getLabelValue());
        }else {
            holder.getViewBinding().rlLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemResumeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemResumeBinding.inflate(inflater,parent,false);
    }
}
