/*
 * Renders one home-page "special" section. It picks a transparent or white background and can set
 * the height of a bottom divider from a dp value. It then fills a horizontal nested list with the
 * section's items through HomeSpecialItemBinder, and clicks on those items go to a
 * HomeSpecialItemClick built with this binder. A new nested adapter and layout manager are created
 * on every bind.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.databinding.LayoutHomeSpecialBinding;
import com.zendetor.job.utils.DensityUtil;

import com.blankj.utilcode.util.ColorUtils;

public class HomeSpecialBinder extends QuickViewBindingItemBinder<HomeData.Special, LayoutHomeSpecialBinding> {
    @Override
    public LayoutHomeSpecialBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return LayoutHomeSpecialBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<LayoutHomeSpecialBinding> binderVBHolder, HomeData.Special special) {
        LayoutHomeSpecialBinding binding = binderVBHolder.getViewBinding();
        // is_transparent chooses between exactly two backgrounds, so each bind overwrites whatever
        // colour a recycled view had.
        if (special.is_transparent){
            binding.flHomeSpecial.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        }else {
            binding.flHomeSpecial.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        // The divider is only resized for a positive value. With zero or less, it keeps the height
        // its layout params already hold.
        if (special.margin_bottom > 0) {
            // The cast requires the divider's parent to be a LinearLayout, otherwise it throws
            // ClassCastException. The dp value is converted to pixels for the current screen
            // density.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.linearViewDivider.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), special.margin_bottom);
            binding.linearViewDivider.setLayoutParams(layoutParams);
        }

        BinderAdapter binderAdapter = new BinderAdapter();
        binderAdapter.addItemBinder(SpecialBean.Items.class, new HomeSpecialItemBinder());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation makes the special items scroll sideways inside the vertical home
        // list.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rlSpecial.setLayoutManager(mLayoutManager);
        binding.rlSpecial.setAdapter(binderAdapter);

        // The list is handed over after the adapter is attached, so the nested RecyclerView draws
        // it right away.
        binderAdapter.setList(special.list);

        binderAdapter.setOnItemClickListener(new HomeSpecialItemClick(this));
    }
}
