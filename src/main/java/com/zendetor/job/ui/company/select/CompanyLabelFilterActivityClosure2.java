/*
 * Success callback for the trade-area request in CompanyLabelFilterActivity. It appends each area
 * to the owner's mItems, using the id as a string code, shows the labels, and reselects the codes
 * passed in.
 */
package com.zendetor.job.ui.company.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityFilterLabelBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class CompanyLabelFilterActivityClosure2 extends BaseActivity<MainViewModel,ActivityFilterLabelBinding>.OnCallback<List<TradeAreaBean>> {

    public final CompanyLabelFilterActivity owner;

    public CompanyLabelFilterActivityClosure2 (CompanyLabelFilterActivity owner) {
        // OnCallback is an inner class of BaseActivity, so the owner supplies its enclosing
        // instance.
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<TradeAreaBean> data) {
        for (TradeAreaBean bean : data) {
            owner.mItems.add(new CodeValueBean(String.valueOf(bean.getId()), bean.getName()));
        }
        owner.binding.lv.setLabels(owner.mItems, (label, position, item) -> item.getValue());
        owner.binding.lv.clearAllSelect();
        owner.binding.lv.setSelects(owner.getPositions());
    }
}
