/*
 * Binds one HomeData.CompaniesVip module per call. The outer convert sets the background, the
 * bottom gap and the strip; the inner CompanyItemBinder fills each card, and welfareText builds a
 * card's welfare line. The rows are copied from data.list, so a null list only means an empty
 * strip. A tap finds the company in the strip's own adapter and opens CompanyDetailActivity with
 * its id.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.CompaniesVipBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.ItemHomeCompanyBinding;
import com.zendetor.job.databinding.LayoutHomeCompanyBinding;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Describe 名企推荐
 * <p>
 * The VIP companies section of the home page: a horizontal strip of company cards (logo, name,
 * open jobs, welfare); a tap opens the company. The section hides its strip when there is no
 * company.
 */
public class HomeCompanyBinder extends QuickViewBindingItemBinder<HomeData.CompaniesVip, LayoutHomeCompanyBinding> {

    @Override
    public LayoutHomeCompanyBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return LayoutHomeCompanyBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<LayoutHomeCompanyBinding> holder, HomeData.CompaniesVip data) {
        LayoutHomeCompanyBinding vb = holder.getViewBinding();

        // Both branches set a colour, so a recycled view never keeps the previous background.
        if (data.is_transparent) {
            vb.llHomeCompany.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            vb.llHomeCompany.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        // A gap of 0 or less leaves the divider's layout params untouched; a positive value is
        // taken as dp, so 8 becomes 8 dp in pixels through DensityUtil.
        if (data.margin_bottom > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vb.linearViewDivider.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            vb.linearViewDivider.setLayoutParams(layoutParams);
        }

        List<CompaniesVipBean.Items> companies = new ArrayList<>();
        if (data.list != null) {
            companies.addAll(data.list);
        }
        // GONE takes the empty strip out of the layout, while the section itself stays.
        vb.rlCompany.setVisibility(companies.isEmpty() ? View.GONE : View.VISIBLE);

        // A new adapter per bind, so a recycled section never shows another section's companies.
        BinderAdapter adapter = new BinderAdapter();
        adapter.addItemBinder(CompaniesVipBean.Items.class, new CompanyItemBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vb.rlCompany.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the horizontal strip does not take part in the outer list's
        // scrolling.
        vb.rlCompany.setNestedScrollingEnabled(false);
        vb.rlCompany.setAdapter(adapter);
        adapter.setList(companies);
        // The listener reads the tapped item from the adapter it is handed and opens a company
        // only when that item is a CompaniesVipBean.Items.
        adapter.setOnItemClickListener((a, view, position) -> {
            Object item = a.getItem(position);
            if (item instanceof CompaniesVipBean.Items) {
                CompanyDetailActivity.Companion.skipTo(view.getContext(), ((CompaniesVipBean.Items) item).getId());
            }
        });
    }

    /**
     * One company card of the strip.
     */
    public static class CompanyItemBinder extends QuickViewBindingItemBinder<CompaniesVipBean.Items, ItemHomeCompanyBinding> {

        @Override
        public ItemHomeCompanyBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
            return ItemHomeCompanyBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(@NonNull BinderVBHolder<ItemHomeCompanyBinding> holder, CompaniesVipBean.Items data) {
            ItemHomeCompanyBinding vb = holder.getViewBinding();
            // A missing logo passes null to Glide, which then shows the company placeholder.
            String logo = data.getLogo() == null ? null : data.getLogo().getUrl();
            Glide.with(getContext()).load(logo).placeholder(R.drawable.avatat_default_company).into(vb.ivCompanyLogo);
            // The short name wins when it is not empty; otherwise the full name is used, and ""
            // when both are missing.
            String name = !TextUtils.isEmpty(data.getShort_name()) ? data.getShort_name() : data.getName();
            vb.tvCompanyName.setText(name == null ? "" : name);
            // The effective job count is written as a number ahead of the fixed suffix, so 12
            // gives 12 followed by that text.
            vb.tvCompanyJobCount.setText(data.getEffective_jobs() + "个在招职位");
            String welfare = welfareText(data);
            vb.tvCompanyWelfare.setText(welfare);
            // INVISIBLE rather than GONE, so a card with no welfare keeps the space of its welfare
            // line.
            vb.tvCompanyWelfare.setVisibility(TextUtils.isEmpty(welfare) ? View.INVISIBLE : View.VISIBLE);
        }

        /** Up to three welfare names joined by " | "; "" when the company lists none. */
        private static String welfareText(CompaniesVipBean.Items data) {
            // Names come in the map's iteration order; empty ones are skipped and the loop stops
            // at three, so the values "A", "", "B", "C" and "D" give "A | B | C".
            Map<Integer, String> map = data.getWelfare_value();
            if (map != null && !map.isEmpty()) {
                List<String> names = new ArrayList<>();
                for (String value : map.values()) {
                    if (!TextUtils.isEmpty(value)) {
                        names.add(value);
                    }
                    if (names.size() == 3) {
                        break;
                    }
                }
                return TextUtils.join(" | ", names);
            }
            // A null or empty map gives "", which hides the welfare line.
            return "";
        }
    }
}
