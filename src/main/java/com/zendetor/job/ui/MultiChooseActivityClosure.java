/*
 * Turns a subarea list into left groups of a MultiChooseActivity, each holding its info categories
 * as right items whose selected state comes from the activity's isRightSelect, then makes the
 * first group current.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;

import java.util.ArrayList;
import java.util.List;

class MultiChooseActivityClosure extends BaseActivity<MainViewModel, ActivityJobChooseBinding>.OnCallback<List<SubareaBean>> {
    final MultiChooseActivity activity;

    MultiChooseActivityClosure(MultiChooseActivity multiChooseActivity) {
        // OnCallback is an inner class, so this qualified super call binds the given activity as
        // its enclosing instance.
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
        // Groups are appended to mLeftBeans without clearing it; index 0 is set before clickLeft()
        // and setSelect() run.
        this.activity.mCurrentLeftIndex = 0;
        this.activity.clickLeft();
        this.activity.setSelect();
    }
}
