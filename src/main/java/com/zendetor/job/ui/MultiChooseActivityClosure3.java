/*
 * Loads subareas into a MultiChooseActivity after prepending a placeholder group with id 0, name
 * "全部" and an empty category list. Every group receives a "全部" right item first, then one item per
 * info category, each checked according to isRightSelect, and the resulting left groups are
 * appended to mLeftBeans with the first made current.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;

import java.util.ArrayList;
import java.util.List;

class MultiChooseActivityClosure3 extends BaseActivity<MainViewModel, ActivityJobChooseBinding>.OnCallback<List<SubareaBean>> {
    final MultiChooseActivity activity;

    MultiChooseActivityClosure3(MultiChooseActivity multiChooseActivity) {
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
            // The "全部" item's id is the negated group id, checked as such: group 7 yields id -7
            // with parent 7, and the placeholder group 0 yields id 0 as its single right item.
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
