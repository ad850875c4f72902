/*
 * Fills one application row from a ResumeDeliveryBean.Items. It sets the job tags and title, the
 * delivery date, a row of job facts, the viewed state, the company badges and the video interview
 * badge. Every badge's visibility is set before the company name's maximum width is worked out,
 * because that width depends on which badges are showing. The interview badge takes its text,
 * colour and background from setVideoApplyStatus, keyed on the same status the list screen checks
 * when the badge is tapped.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ItemResumeDeliveryBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeDeliveryListBinder extends QuickViewBindingItemBinder<ResumeDeliveryBean.Items, ItemResumeDeliveryBinding> {
    @NonNull
    @Override
    public ItemResumeDeliveryBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeDeliveryBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeDeliveryBinding> holder, ResumeDeliveryBean.Items data) {
        // The "new" tag and the part-time tag (work type 2) share one container, which is hidden
        // only when neither applies.
        boolean isNewly = data.getInfo().isNewly();
        boolean isPartTime = data.getInfo().getWork_type() == 2;
        if (isNewly || isPartTime) {
            holder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);
            holder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNewly ? View.VISIBLE : View.GONE);
            holder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        } else
            holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getInfo().getTitle())) {
            // A title over 12 characters is cut to its first 11 plus "...": a 15-character title
            // shows 11 characters then "...", while a 12-character title is shown whole.
            if (data.getInfo().getTitle().length() > 12) {
                String jobName = data.getInfo().getTitle()
                        .substring(0, 11);
                holder.getViewBinding().tvTitle.setText(jobName + "...");
            } else
                holder.getViewBinding().tvTitle.setText(data.getInfo().getTitle());
        }

        // The date shown is the record's update time; if there is none, the date line is hidden.
        if (TextUtils.isEmpty(data.getUpdated_at()))
            holder.getViewBinding().tvTime.setVisibility(View.GONE);
        else {
            holder.getViewBinding().tvTime.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvTime.setText("投递日期: " + FormatDateUtils.formatDate(FormatDateUtils.getDate(data.getUpdated_at())));
        }
        //region 公司信息标签(如：福州  经验不限  学历不限  薪资面议)
        List<CodeValueBean> labels = new ArrayList<>();
        // The region code becomes a display name, and an empty name adds no label.
        String region = SystemConst.getResumeRegionName(data.getInfo().getRegion());
        if (!TextUtils.isEmpty(region))
            labels.add(new CodeValueBean(region, region));
        String workYears = data.getInfo().getWork_years_value();
        if (!TextUtils.isEmpty(workYears)) {
            // A bare "不限" (no requirement) gets a prefix, so the experience and education labels
            // read "经验不限" and "学历不限" instead of two identical labels.
            if (workYears.equals("不限"))
                workYears = "经验" + workYears;
            labels.add(new CodeValueBean(workYears, workYears));
        }
        String edu = data.getInfo().getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            if (edu.equals("不限"))
                edu = "学历" + edu;
            labels.add(new CodeValueBean(edu, edu));
        }
        // Salary is added with no emptiness check, so it is always the last label.
        labels.add(new CodeValueBean(data.getInfo().getSalary_display(), data.getInfo().getSalary_display()));
        if (labels.size() == 0)
            holder.getViewBinding().lvInfo.setVisibility(View.GONE);
        else {
            holder.getViewBinding().lvInfo.setVisibility(View.VISIBLE);
            // LabelItemListener receives this binder.
            holder.getViewBinding().lvInfo.setLabels(labels, new LabelItemListener(this));
        }
        //endregion

        holder.getViewBinding().tvViewState.setVisibility(View.VISIBLE);
        // The status text is matched by substring; if both strings occur, the second check wins
        // and the row shows "未查看" in the theme colour.
        if (data.getViewed_status().contains("已查看")) {
            holder.getViewBinding().tvViewState.setText("已查看");
            holder.getViewBinding().tvViewState.setTextColor(getContext().getResources()
                    .getColor(R.color.color_BBBBBB));
        }
        if (data.getViewed_status().contains("未查看")) {
            holder.getViewBinding().tvViewState.setText("未查看");
            MyThemeUtils.setTextViewColor(holder.getViewBinding().tvViewState);
        }

        holder.getViewBinding().tvCompany.setText(data.getInfo().getCompany_name());

        ResumeDeliveryBean.Items.Company company = data.getCompany();
        // The VIP badge requires is_service 0, so a service company never shows both badges; a
        // null company shows neither.
        boolean isService = company != null && company.getIs_service() == 1, isVip = company != null && company.getIs_service() == 0 && company.isIs_vip();

        holder.getViewBinding().service.cslService.setVisibility(isService ? View.VISIBLE : View.GONE);
        holder.getViewBinding().auth.cslAuth.setVisibility(isVip ? View.VISIBLE : View.GONE);
        String distribution = "";
        if (company != null)
            distribution = company.getLabels();
        if (!TextUtils.isEmpty(distribution))
            distribution = SystemConst.getLabel(distribution);
        if (TextUtils.isEmpty(distribution))
            holder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        else {
            holder.getViewBinding().company.tvLabel.setText(distribution);
            holder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }
        // The withdraw icon shows on every row, and its visibility feeds the width calculation
        // below.
        holder.getViewBinding().ivPositionDelete.setVisibility(View.VISIBLE);

        // This runs after all badge and icon visibilities are set, because the space left for the
        // company name depends on which of them occupy the row.
        holder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(), holder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE, holder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE, holder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE, holder.getViewBinding().company.getRoot()
                .getWidth(), holder.getViewBinding().ivPositionDelete.getVisibility() == View.VISIBLE));

        //视频面试状态
        Integer applyStatus = data.getVideo_interview_status();
        // A null status hides the interview badge; any other value shows it and goes to
        // setVideoApplyStatus for its style.
        if (applyStatus == null) {
            holder.getViewBinding().llVideoStatus.getRoot().setVisibility(View.GONE);
        } else {
            holder.getViewBinding().llVideoStatus.getRoot().setVisibility(View.VISIBLE);
            setVideoApplyStatus(holder.getViewBinding().llVideoStatus.getRoot(), holder.getViewBinding().llVideoStatus.tvVideo, holder.getViewBinding().llVideoStatus.ivVideo, applyStatus);
        }
    }

    /**
     * Maps the interview status to a badge style: 0 is an application in progress (orange), 1 and
     * 4 mean enter the interview room (blue, the only states the list screen acts on), 2 is
     * rejected (red) and 3 is completed (grey). The icon is tinted the same colour as the text.
     */
    private void setVideoApplyStatus(LinearLayout linearLayout, TextView textView, ImageView imageView, int status) {
        switch (status) {
            case 0:
                //面试申请中
                linearLayout.setBackgroundResource(R.drawable.shape_resume_delivery_apply_ing_tag_bg);
                textView.setText("面试申请中");
                textView.setTextColor(getContext().getResources().getColor(R.color.color_FF6000));
                imageView.setColorFilter(getContext().getResources().getColor(R.color.color_FF6000));
                break;
            case 1:
            case 4:
                //进入面试间
                linearLayout.setBackgroundResource(R.drawable.shape_resume_delivery_apply_join_tag_bg);
                textView.setText("进入面试间");
                textView.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                imageView.setColorFilter(getContext().getResources().getColor(R.color.color_0078FF));
                break;
            case 2:
                //未通过
                linearLayout.setBackgroundResource(R.drawable.shape_resume_delivery_apply_no_tag_bg);
                textView.setText("申请未通过");
                textView.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
                imageView.setColorFilter(getContext().getResources().getColor(R.color.color_E84C3D));
                break;
            case 3:
                //面试完成
                linearLayout.setBackgroundResource(R.drawable.shape_resume_delivery_apply_end_tag_bg);
                textView.setText("面试已完成");
                textView.setTextColor(getContext().getResources().getColor(R.color.color_CCCCCC));
                imageView.setColorFilter(getContext().getResources().getColor(R.color.color_CCCCCC));
                break;
        }
    }
}
