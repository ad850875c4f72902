/*
 * Binds a titled group of CodeValueBean labels into a label view and keeps its selection in sync
 * with the MoreLabelBean. Each label shows its value on one ellipsized line, colored #666666 by
 * default and the theme main color when selected. A click rewrites every isSelect flag to match
 * the view's first selected item and stores that item's code in selectCode. On rebind, the final
 * loop pushes those flags back into the view.
 */
package com.zendetor.job.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.MoreLabelBean;
import com.zendetor.job.databinding.ItemMoreLabelBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.List;

public class MultiLabelBinder extends QuickViewBindingItemBinder<MoreLabelBean, ItemMoreLabelBinding> {

    @Override
    public ItemMoreLabelBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemMoreLabelBinding.inflate(inflater,parent,false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemMoreLabelBinding> holder, MoreLabelBean moreLabelBean) {
        ItemMoreLabelBinding viewBinding = holder.getViewBinding();
        viewBinding.tvLvTitle.setText(moreLabelBean.getName());
        ColorStateList color = MyThemeUtils.createColorStateSelectedList(Color.parseColor("#666666"), MyThemeUtils.mMainColorRes);
        viewBinding.lv.setLabelTextColor(color);
        // The provider runs per label: it caps the label at one line, ending in an ellipsis, and
        // returns the value as its text.
        viewBinding.lv.setLabels(moreLabelBean.getLabels(), (label, position, data) -> {
            label.setEllipsize(TextUtils.TruncateAt.END);
            label.setMaxLines(1);
            return data.getValue();
        });
        viewBinding.lv.setOnLabelClickListener((label, data, position) -> {
            List<CodeValueBean> selectLabelDatas = viewBinding.lv.getSelectLabelDatas();
            // All flags are cleared first, so afterwards only labels whose code equals that of the
            // view's first selected item are flagged.
            for (CodeValueBean select : moreLabelBean.getLabels()) {
                if (select.isSelect()) {
                    select.setSelect(false);
                }
            }
            for (CodeValueBean select : moreLabelBean.getLabels()) {
                if (select.getCode().equals(selectLabelDatas.get(0).getCode())) {
                    select.setSelect(true);
                    moreLabelBean.setSelectCode(select.getCode());
                }
            }
        });
        // The bean's flags are copied into the view: labels A, B, C with only B flagged call
        // setSelects(1); with none flagged, setSelects is not called.
        for (int i = 0; i < moreLabelBean.getLabels().size(); i++) {
            CodeValueBean codeValueBean = moreLabelBean.getLabels().get(i);
            if (codeValueBean.isSelect()) {
                viewBinding.lv.setSelects(i);
            }
        }
    }
}
