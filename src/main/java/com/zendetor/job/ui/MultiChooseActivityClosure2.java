/*
 * Feeds a MultiChooseActivity a subarea list with a synthetic first group of id 0 named "全部" and
 * no categories prepended. Each group gets a leading "全部" right item ahead of its categories, all
 * flagged via isRightSelect, and is appended to mLeftBeans; then the first group becomes current.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;

import java.util.ArrayList;
import java.util.List;

class MultiChooseActivityClosure2 extends BaseActivity<MainViewModel, ActivityJobChooseBinding>.OnCallback<List<SubareaBean>> {
    final MultiChooseActivity activity;

    MultiChooseActivityClosure2(MultiChooseActivity multiChooseActivity) {
        multiChooseActivity.super();
        this.activity = multiChooseActivity;
    }

    public void onSuccess(List<SubareaBean> data) {
        List<SubareaBean> subareaBeans = new ArrayList<>();
        List<SubareaBean.InfoCategory> infoCategories = new ArrayList<>();
        subareaBeans.add(new SubareaBean(0, "全部", "", infoCategories));
        subareaBeans.addAll(data);
        for (SubareaBean subareaBean : subareaBeans) {
            List<MultiChooseRightBean> rightBeans = new ArrayList<>();
            // Group-wide item uses the negated subarea id as its id and the subarea id as parent:
            // subarea 5 gives id -5; the id 0 group gives id 0 and, lacking categories, holds only
            // this item.
            rightBeans.add(new MultiChooseRightBean(-subareaBean.getId(), subareaBean.getId(), "全部", this.activity.isRightSelect(-subareaBean.getId())));
            for (SubareaBean.InfoCategory infoCategory : subareaBean.getInfoCategory()) {
                rightBeans.add(new MultiChooseRightBean(infoCategory.getId(), infoCategory.getSubarea_id(), infoCategory.getName(), this.activity.isRightSelect(infoCategory.getId())));
            }
            this.activity.mLeftBeans.add(new MultiChooseLeftBean(subareaBean.getId(), subareaBean.getName(), rightBeans));
        }
        this.activity.mCurrentLeftIndex = 0;
        this.activity.clickLeft();
        this.activity.setSelect();
    }
}
