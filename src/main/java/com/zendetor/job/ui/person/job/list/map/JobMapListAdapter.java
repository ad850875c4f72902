/*
 * Feeds job items into a banner of map cards: each page inflates item_job_map sized to fill the
 * banner and binds one job into its embedded position row. Binding fills the title, salary, a
 * dot-joined info line, the relative update time, welfare tags, the company logo and name, at most
 * one of the service or VIP badge, and an optional company tag. All outlines are rounded
 * GradientDrawables built in code. The company name's maximum width is then derived from the badge
 * widths.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemJobMapBinding;
import com.zendetor.job.databinding.ItemPosition2Binding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.HandleStringUtils;
import com.zendetor.job.utils.LogUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JobMapListAdapter extends BannerAdapter<JobBean.Items, JobMapListAdapter.ItemJobMapHolder> {

    private Context mContext;

    public JobMapListAdapter(Context context, List<JobBean.Items> datas) {
        super(datas);
        this.mContext = context;
    }

    private Context getContext() {
        return mContext;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ItemJobMapHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, then given MATCH_PARENT in both directions so each banner
        // page fills the banner instead of keeping the layout root's own size.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_job_map, parent, false);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ItemJobMapBinding binding = ItemJobMapBinding.bind(inflate);
        return new ItemJobMapHolder(inflate,binding);
    }

    /**
     * Holds the binding for one page; onBindView reads holder.binding.body, so holders are
     * expected to come from the two-argument constructor that onCreateHolder uses.
     */
    public static class ItemJobMapHolder extends RecyclerView.ViewHolder{
        public ItemJobMapBinding binding;
        public ItemJobMapHolder(@NonNull View itemView, ItemJobMapBinding binding) {
            super(itemView);
            this.binding = binding;
        }
        public ItemJobMapHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Gives a tag 4dp horizontal and 2dp vertical padding, a 2dp corner radius and a 1dp outline
     * whose colour is also used for the text: type 1 uses color_0078FF (service badge), 2 uses
     * color_DBA849 (VIP badge) and 3 uses color_12ADA9 (company tag). Any other type sets only the
     * padding and leaves the background and text colour as they were.
     */
    public void setLabelStyle(TextView textView, int type) {
        textView.setPadding(DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2), DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        switch (type) {
            case 1:
                drawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_0078FF));
                textView.setBackground(drawable);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                break;
            case 2:
                drawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_DBA849));
                textView.setBackground(drawable);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_DBA849));
                break;
            case 3:
                drawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_12ADA9));
                textView.setBackground(drawable);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_12ADA9));
                break;
        }
    }

    //绑定数据
    @Override
    public void onBindView(ItemJobMapHolder holder, JobBean.Items data, int position, int size) {
        ItemPosition2Binding binding = holder.binding.body;
        // In this card the shared row uses its white divider variant, so the plain divider is
        // hidden.
        binding.ivLine2.setVisibility(View.GONE);
        binding.ivLine2White.setVisibility(View.VISIBLE);

        final boolean isNew = data.isNewly();
        final boolean isPartTime = data.getWork_type()==2;
        // The label container shows only when at least one label applies, and inside it each label
        // toggles on its own, so a newly posted job with work_type 2 shows both labels.
        if (isNew || isPartTime) {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNew?View.VISIBLE: View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(isPartTime?View.VISIBLE: View.GONE);
        } else {
            binding.label.cslLabel.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(data.getTitle());
        binding.tvSalary.setText(data.getSalary_display());
        // Builds the info line from HandleStringUtils, then appends years and education with a "·"
        // separator, skipping empty values; a bare 不限 value gets a prefix so the reader knows
        // which field it belongs to, e.g. base "A" with years 不限 and an empty education gives
        // "A·经验不限".
        String info = HandleStringUtils.getHandlerString(data);
        String work_years = data.getWork_years_value();
        if (!TextUtils.isEmpty(work_years)) {
            if (work_years.equals("不限")) {
                work_years = "经验" + work_years;
            }
            info = info + "·" + work_years;
        }
        String edu = data.getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            if (edu.equals("不限")) {
                edu = "学历" + edu;
            }
            info = info + "·" + edu;
        }
        binding.tvInfo.setText(info);

        binding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));

        // Welfare entries become key/value pairs in the map's iteration order; a null map gives an
        // empty list, which hides the tag view.
        List<CodeValueBean> welfareList = new ArrayList<>();
        if (data.getWelfare_value() != null) {
            for (Map.Entry<String, String> entry : data.getWelfare_value().entrySet()) {
                welfareList.add(new CodeValueBean(entry.getKey(), entry.getValue()));
            }
        }

        if (welfareList.size() == 0) {
            binding.lvWelfare.setVisibility(View.GONE);
        } else {
            binding.lvWelfare.setVisibility(View.VISIBLE);
            // Each tag view is restyled on every bind with a grey outline and grey text, and it
            // displays the entry's value rather than its key.
            binding.lvWelfare.setLabels(welfareList, (view, position13, o) -> {
                ((TextView) view).setPadding(DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2), DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2));
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
                drawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_DCDFE6));
                ((TextView) view).setBackground(drawable);
                ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.color_666666));
                return o.getValue();
            });
        }

        // A light 1dp rounded frame sits behind the logo, and Glide shows the default company
        // image until the logo loads.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        drawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_E5E5E5));
        binding.ivCompany.setBackground(drawable);
        ((RequestBuilder) Glide.with(getContext()).load(data.getCompany().getLogo()).placeholder(R.drawable.avatat_default_company)).into(binding.ivCompany);
        binding.tvCompany.setText(data.getCompany_name());
        // Both badges are restyled before their visibility is chosen because pages are reused. The
        // service badge takes precedence, and the VIP badge shows only for non-service jobs whose
        // company is VIP.
        setLabelStyle(binding.tvService, 1);
        setLabelStyle(binding.tvAuth, 2);
        if (data.getIs_service() == 1) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.tvAuth.setVisibility(View.GONE);
        } else {
            binding.tvService.setVisibility(View.GONE);
            binding.tvAuth.setVisibility(data.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }
        // Raw company labels are converted through SystemConst.getLabel; if either the raw or the
        // converted value is empty, the tag is hidden.
        String companyTags = data.getCompany().getLabels();
        if (!TextUtils.isEmpty(companyTags)) {
            companyTags = SystemConst.getLabel(companyTags);
        }
        if (TextUtils.isEmpty(companyTags)) {
            binding.tvLabel.setVisibility(View.GONE);
        } else {
            setLabelStyle(binding.tvLabel, 3);
            binding.tvLabel.setText(companyTags);
            binding.tvLabel.setVisibility(View.VISIBLE);
        }
        LogUtils.d("convert: " + binding.tvLabel.getWidth());
        // Caps the company name width through CompanyWidthUtils, using the current widths of the
        // service, VIP and tag views.
        binding.tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(), binding.tvService.getWidth(), binding.tvAuth.getWidth(), binding.tvLabel.getWidth()));
    }
}
