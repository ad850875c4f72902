/*
 * Binds one image tile of the horizontal special strip. Only the item at adapter position 0 gets a
 * 15dp start margin. The image width is set to a share of the screen width chosen by the item's
 * pic_type, and the picture URL is then loaded with Glide.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.databinding.ItemHomeSpecialBinding;
import com.zendetor.job.utils.DensityUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

public class HomeSpecialItemBinder extends QuickViewBindingItemBinder<SpecialBean.Items, ItemHomeSpecialBinding> {
    @Override
    public ItemHomeSpecialBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemHomeSpecialBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemHomeSpecialBinding> binderVBHolder, SpecialBean.Items data) {

        // The position is found by looking the item up in the owning adapter's data, not from the
        // holder.
        int adapterPosition = getAdapter().getItemPosition(data);
        if (adapterPosition == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binderVBHolder.getViewBinding().cslSpecial.getLayoutParams();
            layoutParams.setMarginStart(DensityUtil.dp2px(getContext(), 15));
            binderVBHolder.getViewBinding().cslSpecial.setLayoutParams(layoutParams);
        }
        // 设置宽度算法
        int wid = (ScreenUtils.getAppScreenWidth() - DensityUtil.dp2px(getContext(), 30));
        ViewGroup.LayoutParams lps = binderVBHolder.getViewBinding().ivSpecial.getLayoutParams();
        // Width is (app screen width minus 30dp) divided by pic_type using integer division. For
        // example, with a 1080 px screen where 30dp is 90 px, the result is 990 / 3 = 330 px when
        // pic_type is 3. A pic_type of 0 throws ArithmeticException.
        lps.width = wid / data.getPic_type();
        binderVBHolder.getViewBinding().ivSpecial.setLayoutParams(lps);

        // Glide is bound to the binder's context and loads the special URL into the tile's image
        // view.
        Glide.with(getContext())
                .load(data.getSpecial_url())
                .into(binderVBHolder.getViewBinding().ivSpecial);

    }
}
