/*
 * Renders one MoreLabelBean as a titled LabelsView and keeps the bean's select flags and
 * comma-joined select code in step with taps, which MultiLabelActivity's confirm handler then
 * reads. Beans flagged as multiple allow several labels; others allow one. The initial marks come
 * from each label's select flag.
 */
package com.zendetor.job.ui.person.select;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.MoreLabelBean;
import com.zendetor.job.databinding.ItemMoreLabelBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiLabelBinder extends QuickViewBindingItemBinder<MoreLabelBean, ItemMoreLabelBinding> {
    @Override
    public ItemMoreLabelBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemMoreLabelBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemMoreLabelBinding> holder, MoreLabelBean data) {
        ItemMoreLabelBinding binding = holder.getViewBinding();

        binding.tvLvTitle.setText(data.getName());
        // Unselected labels show grey #666666, and selected ones show the theme main color.
        ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
        binding.lv.setLabelTextColor(colorStateList);
        binding.lv.setSelectType(data.isMultiple() ? LabelsView.SelectType.MULTI : LabelsView.SelectType.SINGLE_IRREVOCABLY);
        binding.lv.setLabels(data.getLabels(), (label, position, item) -> item.getValue());

        // keep the bean's selected codes in step with the labels view
        binding.lv.setOnLabelClickListener((label, labelData, position) -> {
            List<Integer> selected = binding.lv.getSelectLabels();
            // Flags are rewritten for every label, so a deselected label is cleared too; for
            // example, selected indices [0,2] over codes a, b, c give the select code "a,c".
            for (int i = 0; i < data.getLabels().size(); i++) {
                data.getLabels().get(i).setSelect(selected.contains(i));
            }
            List<String> codes = new ArrayList<>();
            for (Integer index : selected) {
                codes.add(data.getLabels().get(index).getCode());
            }
            data.setSelectCode(TextUtils.join(",", codes));
        });

        // Restores the view's selection from the flags left by setSelect or by an earlier tap,
        // because rebinding redraws the labels.
        ArrayList<Integer> selects = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            CodeValueBean label = data.getLabels().get(i);
            if (label.isSelect()) {
                selects.add(i);
            }
        }
        binding.lv.setSelects(selects);
    }
}
