/*
 * Draws one search result row: the entry name with the first match of the typed keyword coloured,
 * and underneath it the path "group>name". The keyword comes from the entry's key, which the
 * search watcher sets before the list is drawn.
 */
package com.zendetor.job.ui.company.select;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemSearchCategoryBinding;
import com.zendetor.job.utils.MyUtils;

public class CompanyChooseCategorySearchBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemSearchCategoryBinding> {
    @Override
    public void convert(BinderVBHolder<ItemSearchCategoryBinding> holder, MultiChooseRightBean data) {
        String category = data.getName();
        String keyword = data.getKey();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(category);
        // The span's onClick does nothing. The span only restyles its text: it removes the
        // underline and applies the colour.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
//                下划线
                ds.setUnderlineText(false);
                ds.setColor(getContext().getResources().getColor(R.color.color_0078FF));
            }
        };
        // Covers the first match of the keyword. For example, name "高级销售" with keyword "销售"
        // colours characters 2 to 4. If the keyword were absent, indexOf would give -1 and setSpan
        // would throw. The search list holds only entries whose names contain the keyword.
        spannableString.setSpan(clickableSpan, category.indexOf(keyword), category.indexOf(keyword) + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpan.
        holder.getViewBinding().tvCategoryName.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight, so tapping the span shows no highlight background.
        holder.getViewBinding().tvCategoryName.setHighlightColor(MyUtils.parseColor("#00FFFFFF"));
        holder.getViewBinding().tvCategoryName.setText(spannableString);
        holder.getViewBinding().tvCategoryValue.setText(data.getLeftName() + ">" + data.getName());
    }

    @Override
    public ItemSearchCategoryBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemSearchCategoryBinding.inflate(layoutInflater, viewGroup, false);
    }
}
