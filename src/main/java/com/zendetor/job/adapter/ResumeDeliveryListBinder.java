/*
 * Renders one resume-delivery record as a job card in the ItemPositionBinding layout. convert
 * reads job fields (title, salary, region, experience, education, newly and part-time flags) from
 * data.getInfo(), the record's own update time and viewed status, and the employer's service, VIP
 * and label fields from data.getCompany(). Each label badge is shown or hidden on every bind, so
 * recycled rows don't keep stale badges. The company-name width is computed last, from the final
 * visibility of those badges.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

import java.text.SimpleDateFormat;

/**
 * 简历投递记录adapter
 */
public class ResumeDeliveryListBinder extends QuickViewBindingItemBinder<ResumeDeliveryBean.Items, ItemPositionBinding> {

    @Override
    public ItemPositionBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPositionBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemPositionBinding> holder, ResumeDeliveryBean.Items data) {

        boolean isNew = data.getInfo().isNewly();
        // Only work type 2 counts as part-time; any other value hides the part-time badge.
        boolean isPartTime = data.getInfo().getWork_type() == 2;

        // The outer label container shows when at least one badge applies. For example,
        // newly=false with work_type 2 shows the container with only the part-time badge inside.
        if (isNew || isPartTime) {
            holder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);
            holder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            holder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
            //兼职角标颜色
            MyThemeUtils.setViewBackground(holder.getViewBinding().label.labelPartTime.cslLabel);
        } else {
            holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        }

        //职位名称
        holder.getViewBinding().tvTitle.setText(data.getInfo().getTitle());
        //薪资
        holder.getViewBinding().tvSalary.setText(data.getInfo().getSalary_display());
        //更新时间

        if(TextUtils.isEmpty(data.getUpdated_at())){
            // A null or empty update time hides the time view instead of passing it to the date
            // parser.
            holder.getViewBinding().tvTime.setVisibility(View.GONE);
        }else{
            holder.getViewBinding().tvTime.setVisibility(View.VISIBLE);
            // The server timestamp is parsed by FormatDateUtils.getDate and reformatted as
            // year-month-day hour:minute with Chinese unit characters. A new SimpleDateFormat is
            // built on each bind.
            holder.getViewBinding().tvTime.setText(FormatDateUtils.getTime(FormatDateUtils.getDate(data.getUpdated_at()), new SimpleDateFormat("yyyy年MM月dd日 HH:mm")));
        }
        //城市
        holder.getViewBinding().region.tvLabel.setText(SystemConst.getResumeRegionName(data.getInfo().getRegion()));
        //工作经验
        String years = data.getInfo().getWork_years_value();
        if (!TextUtils.isEmpty(years)) {
            holder.getViewBinding().workYear.cslLabel.setVisibility(View.VISIBLE);
            // Only the exact value "不限" gets the field prefix, so it shows as "经验不限", while any
            // other value such as "3-5年" is shown unchanged.
            holder.getViewBinding().workYear.tvLabel.setText(years.equals("不限") ? "经验" + years : years);
        }else{
            holder.getViewBinding().workYear.cslLabel.setVisibility(View.GONE);
        }
        //学历
        String edu = data.getInfo().getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            holder.getViewBinding().edu.cslLabel.setVisibility(View.VISIBLE);
            // Same rule as experience: "不限" becomes "学历不限"; other values pass through.
            holder.getViewBinding().edu.tvLabel.setText(edu.equals("不限") ? "学历" + edu : edu);
        }else{
            holder.getViewBinding().edu.cslLabel.setVisibility(View.GONE);
        }
        //是否查看
        holder.getViewBinding().tvViewState.setVisibility(View.VISIBLE);
        // The status is matched by substring, and the two checks are independent. A value
        // containing neither leaves the text and color untouched. A value containing both ends as
        // 未查看, because that check runs second.
        if(data.getViewed_status().contains("已查看")){
            holder.getViewBinding().tvViewState.setText("已查看");
            holder.getViewBinding().tvViewState.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        }
        if(data.getViewed_status().contains("未查看")){
            holder.getViewBinding().tvViewState.setText("未查看");
            MyThemeUtils.setTextViewColor(holder.getViewBinding().tvViewState);
        }
        //公司名称
        holder.getViewBinding().tvCompany.setText(data.getInfo().getCompany_name());
        //是否是推广服务
        holder.getViewBinding().service.cslService.setVisibility(data.getCompany().getIs_service() == 1 ? View.VISIBLE : View.GONE);
        //是否认证
        holder.getViewBinding().auth.cslAuth.setVisibility(data.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        //公司亮点
        String label = data.getCompany().getLabels();

        // SystemConst.getLabel converts the raw labels string. The converted result is checked
        // again below, so an empty result also hides the highlight chip.
        if (!TextUtils.isEmpty(label)) label = SystemConst.getLabel(label);

        if (TextUtils.isEmpty(label)) {
            holder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().company.tvLabel.setText(label);
            holder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }

        // The delete icon is always visible in this list, and it is counted in the width
        // calculation below.
        holder.getViewBinding().ivPositionDelete.setVisibility(View.VISIBLE);


        // This must run after every badge visibility above is set, because CompanyWidthUtils reads
        // them to size the name. The highlight chip's current width is passed too, and it is 0 if
        // the row has not been laid out yet.
        holder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(),
                holder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                holder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                holder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE,
                holder.getViewBinding().company.getRoot().getWidth(), holder.getViewBinding().ivPositionDelete.getVisibility() == View.VISIBLE));

    }

}
