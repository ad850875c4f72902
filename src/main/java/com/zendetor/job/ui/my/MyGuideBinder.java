/*
 * Binds a GuideBean to a guide list row. The row gets a 4dp rounded solid background, and Glide
 * loads an icon from a URL. The message is shown in the bean's font colour. The action label gets
 * a two-colour diagonal gradient pill with white text. Every bean colour is a string turned into a
 * colour int by MyUtils.parseColor.
 */
package com.zendetor.job.ui.my;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.databinding.ItemMyGuideBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyUtils;

import com.bumptech.glide.Glide;

public class MyGuideBinder extends QuickViewBindingItemBinder<GuideBean, ItemMyGuideBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemMyGuideBinding> binderVBHolder, GuideBean guideBean) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The corner radius is given in dp and converted to pixels for the current screen density.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 4));
        gradientDrawable.setColor(MyUtils.parseColor(guideBean.getBackgroundColor()));
        // A new drawable is built on each bind, so no background state is shared between rows.
        binderVBHolder.getViewBinding().getRoot().setBackground(gradientDrawable);
        Glide.with(getContext())
                .load(guideBean.getIconUrl())
                .into(binderVBHolder.getViewBinding().ivGuiideTips);
        binderVBHolder.getViewBinding().tvGuideTips.setText(guideBean.getMessage());
        binderVBHolder.getViewBinding().tvGuideTips.setTextColor(MyUtils.parseColor(guideBean.getFontColor()));
        binderVBHolder.getViewBinding().tvGuide.setText(guideBean.getOperateName());


        // getOperateBackgroundColor must hold at least two entries. Only the first two are read,
        // as the gradient's start and end colours.
        int[] colors = new int[2];
        colors[0] = MyUtils.parseColor(guideBean.getOperateBackgroundColor().get(0));
        colors[1] = MyUtils.parseColor(guideBean.getOperateBackgroundColor().get(1));
        // 创建 GradientDrawable，这里设置颜色、渐变方向
        GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
        // 设置矩形的圆角
        gradientDrawable2.setCornerRadius(DensityUtil.dp2px(getContext(), 30));
        // 不使用 level 控制渐变
        gradientDrawable2.setUseLevel(false);
        // 线性渐变
        gradientDrawable2.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        binderVBHolder.getViewBinding().tvGuide.setBackground(gradientDrawable2);
        // The action text colour is fixed by a resource and does not use the bean's font colour.
        binderVBHolder.getViewBinding().tvGuide.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
    }

    @NonNull
    @Override
    public ItemMyGuideBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Not attached to the parent here, because the list attaches the row itself.
        return ItemMyGuideBinding.inflate(layoutInflater, viewGroup, false);
    }
}
