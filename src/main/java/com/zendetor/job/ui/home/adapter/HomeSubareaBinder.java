/*
 * Binds a home-page category block. The background and divider are set the same way as in the
 * other home sections. A nested RecyclerView then gets an adapter that mixes two item kinds:
 * HomeSubareaBean entries are shown by name, and HomeSubareaAddBean entries are coloured with the
 * block's major_color. Item clicks from either kind go to the shared SubareaItemClick singleton.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.databinding.LayoutHomeCateBinding;
import com.zendetor.job.utils.DensityUtil;

import com.blankj.utilcode.util.ColorUtils;

public class HomeSubareaBinder extends QuickViewBindingItemBinder<HomeData.Subarea, LayoutHomeCateBinding> {

    @Override
    public LayoutHomeCateBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return LayoutHomeCateBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<LayoutHomeCateBinding> binderVBHolder, HomeData.Subarea subarea) {
        LayoutHomeCateBinding binding = binderVBHolder.getViewBinding();
        if (subarea.is_transparent) {
            binding.cslPosition.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.cslPosition.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        if (subarea.margin_bottom > 0) {
            // Unlike the other home binders, here the divider's parent is a ConstraintLayout, so
            // the cast uses ConstraintLayout params.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.linearViewDivider.getLayoutParams();
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), subarea.margin_bottom);
            binding.linearViewDivider.setLayoutParams(layoutParams);
        }

        BinderAdapter binderAdapter = new BinderAdapter();

        // Binders are registered by element class. Each element of subarea.list is drawn by the
        // binder registered for its runtime class, so the list should contain only these two
        // classes.
        binderAdapter.addItemBinder(HomeSubareaBean.class, new HomeSubareatemBinder());
        // major_color is fixed into the add binder when it is built, and a new one is built on
        // each bind, so a changed colour takes effect on the next bind.
        binderAdapter.addItemBinder(HomeSubareaAddBean.class, new HomeSubareatemAddBinder(subarea.major_color));

        binding.rl.setAdapter(binderAdapter);
        // Nested scrolling is disabled so this inner list moves with the outer home list instead
        // of scrolling on its own.
        binding.rl.setNestedScrollingEnabled(false);

        // The list is set after both binders are registered, so every element already has a binder
        // when it is bound.
        binderAdapter.setList(subarea.list);

        binderAdapter.setOnItemClickListener(SubareaItemClick.INSTANCE);

    }
}
