/*
 * Binds the home statistics row: three counters for companies, positions and resumes, each built
 * from the same included menu layout. The background, divider height, icon and accent colour all
 * come from the Stats item. The icon and accent colour are only applied when their strings are
 * non-empty. Company and position clicks use shared singleton listeners, while the resume click
 * gets a new listener built with this binder.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeStatisticsBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.ImgUtils;
import com.zendetor.job.utils.MyUtils;

import com.blankj.utilcode.util.ColorUtils;

public class HomeStatsBinder extends QuickViewBindingItemBinder<HomeData.Stats, LayoutHomeStatisticsBinding> {
    @Override
    public LayoutHomeStatisticsBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return LayoutHomeStatisticsBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<LayoutHomeStatisticsBinding> binderVBHolder, HomeData.Stats stats) {
        LayoutHomeStatisticsBinding binding = binderVBHolder.getViewBinding();
        if (stats.is_transparent) {
            binding.cslStatistics.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.cslStatistics.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        // Only a positive margin_bottom resizes the divider. The cast needs the divider to sit
        // inside a LinearLayout.
        if (stats.margin_bottom > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.linearViewDivider.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), stats.margin_bottom);
            binding.linearViewDivider.setLayoutParams(layoutParams);
        }

        // A null or empty icon skips loading, so the image view keeps the drawable it already has.
        if (!TextUtils.isEmpty(stats.icon)) {
            ImgUtils.load(getContext(), stats.icon, binding.ivStatistics);
        }

        // The colour string is parsed once and the same int is applied to all three value texts.
        // When it is empty, the value texts keep their current colour.
        if (!TextUtils.isEmpty(stats.minor_color)) {
            int parseColor = MyUtils.parseColor(stats.minor_color);
            binding.compnay.tvMenuVaule.setTextColor(parseColor);
            binding.position.tvMenuVaule.setTextColor(parseColor);
            binding.resume.tvMenuVaule.setTextColor(parseColor);
        }

        // Labels are fixed Chinese strings (company, position, resume). Counts are turned into
        // decimal text with String.valueOf, so 125 shows as "125".
        binding.compnay.tvMenuName.setText("企业：");
        binding.compnay.tvMenuVaule.setText(String.valueOf(stats.companyCount));

        binding.position.tvMenuName.setText("职位：");
        binding.position.tvMenuVaule.setText(String.valueOf(stats.infoCount));

        binding.resume.tvMenuName.setText("简历：");
        binding.resume.tvMenuVaule.setText(String.valueOf(stats.resumeCount));

        // Listeners are reattached on every bind. The company and position listeners are stateless
        // singletons shared across binds.
        binding.compnay.cslMenu.setOnClickListener(CompanyStatsClick.INSTANCE);
        binding.position.cslMenu.setOnClickListener(PositionStatsClick.INSTANCE);
        binding.resume.cslMenu.setOnClickListener(new ResumeStatsClick(this));
    }
}
