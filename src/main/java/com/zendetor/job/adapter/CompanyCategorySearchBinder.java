/*
 * Binds one category search result: the category name with the matched key colored, plus a
 * "parent>child" path line. The span is clickable only so it can style the match; its click
 * handler does nothing.
 */
package com.zendetor.job.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemSearchCategoryBinding;

/**
 * 公司分类设置-搜索的子分类列表
 */
public class CompanyCategorySearchBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemSearchCategoryBinding> {

    @Override
    public void convert(BinderVBHolder<ItemSearchCategoryBinding> binderVBHolder, MultiChooseRightBean data) {
        String name = data.getName();
        String key = data.getKey();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(name);
        // The empty onClick means taps on the match have no effect. updateDrawState removes the
        // underline and sets the match's color.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getContext().getResources().getColor(R.color.color_0078FF));
            }
        };
        // key must be non-null and occur in name, because indexOf returning -1 would give an
        // invalid span range. Only the first occurrence is colored. For example, name "Java开发"
        // with key "开发" spans 4 to 6.
        builder.setSpan(clickableSpan, name.indexOf(key), name.indexOf(key) + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches to the span.
        binderVBHolder.getViewBinding().tvCategoryName.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight stops a colored background from flashing behind the span
        // when it is tapped.
        binderVBHolder.getViewBinding().tvCategoryName.setHighlightColor(Color.parseColor("#00FFFFFF"));
        binderVBHolder.getViewBinding().tvCategoryName.setText(builder);
        // The path joins the left (parent) name and this name, for example "IT>Java开发".
        binderVBHolder.getViewBinding().tvCategoryValue.setText(data.getLeftName() + ">" + data.getName());
    }

    @Override
    public ItemSearchCategoryBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemSearchCategoryBinding.inflate(layoutInflater, viewGroup, false);
    }
}
