/*
 * Builds the two-level chooser in a MultiChooseActivity from a subarea list: each subarea becomes
 * a left group, its info categories become right items, and each item's checked flag is looked up
 * by category id through isRightSelect.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;

import java.util.ArrayList;
import java.util.List;

class MultiChooseActivityClosure5 extends BaseActivity<MainViewModel, ActivityJobChooseBinding>.OnCallback<List<SubareaBean>> {
    final MultiChooseActivity activity;

    MultiChooseActivityClosure5(MultiChooseActivity multiChooseActivity) {
        // Qualified super call: OnCallback is inner to BaseActivity, so the activity passed in
        // serves as its enclosing instance.
        multiChooseActivity.super();
        this.activity = multiChooseActivity;
    }

    public void onSuccess(List<SubareaBean> data) {
        for (SubareaBean subareaBean : data) {
            List<MultiChooseRightBean> rightBeans = new ArrayList<>();
            for (SubareaBean.InfoCategory infoCategory : subareaBean.getInfoCategory()) {
                rightBeans.add(new MultiChooseRightBean(infoCategory.getId(), infoCategory.getSubarea_id(), infoCategory.getName(), this.activity.isRightSelect(infoCategory.getId())));
            }
            this.activity.mLeftBeans.add(new MultiChooseLeftBean(subareaBean.getId(), subareaBean.getName(), rightBeans));
        }
        // First group is made current before clickLeft() and setSelect() are called.
        this.activity.mCurrentLeftIndex = 0;
        this.activity.clickLeft();
        this.activity.setSelect();
    }
}
