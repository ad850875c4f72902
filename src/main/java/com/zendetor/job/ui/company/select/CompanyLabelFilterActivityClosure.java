/*
 * Success callback for the resume-label request in CompanyLabelFilterActivity. It appends each
 * returned label to the owner's mItems, using the id as a string code, shows them, and reselects
 * the caller's codes.
 */
package com.zendetor.job.ui.company.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.databinding.ActivityFilterLabelBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyLabelFilterActivityClosure extends BaseActivity<MainViewModel, ActivityFilterLabelBinding>.OnCallback<ResumeLabelBean> {

    public final CompanyLabelFilterActivity owner;

    public CompanyLabelFilterActivityClosure(CompanyLabelFilterActivity owner) {
        // OnCallback is an inner class of BaseActivity, so the owner supplies its enclosing
        // instance.
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResumeLabelBean data) {
        for (ResumeLabelBean.Items item : data.getItems()) {
            owner.mItems.add(new CodeValueBean(String.valueOf(item.getId()), item.getName()));
        }
        owner.binding.lv.setLabels(owner.mItems, (label, position, bean) -> bean.getValue());
        owner.binding.lv.clearAllSelect();
        owner.binding.lv.setSelects(owner.getPositions());
    }
}
