/*
 * Fills MultiChooseActivity with the category groups as the server sends them. Every group becomes
 * a MultiChooseLeftBean whose right list holds its categories, each ticked when
 * activity.isRightSelect reports its id as already subscribed. There is no "all" group or option.
 * The groups are appended to activity.mLeftBeans before the activity draws the lists.
 */
package com.zendetor.job.ui.person.select;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The job categories for the "job subscription" mode: one group per category group, its
 * categories on the right, the ones already subscribed ticked.
 */
public final class SubscribeSubareaObserver implements Observer<Resource<List<SubareaBean>>> {
    public final MultiChooseActivity activity;

    public SubscribeSubareaObserver(MultiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<SubareaBean>> resource) {
        // A null emission is ignored.
        if (resource == null) {
            return;
        }
        resource.handler(activity.new OnCallback<List<SubareaBean>>() {
            @Override
            public void onSuccess(List<SubareaBean> data) {
                // A null list yields no groups; the lists and the selection are still drawn.
                if (data == null) {
                    data = new ArrayList<>();
                }
                for (SubareaBean subareaBean : data) {
                    List<MultiChooseRightBean> rightBeans = new ArrayList<>();
                    for (SubareaBean.InfoCategory infoCategory : subareaBean.getInfoCategory()) {
                        rightBeans.add(new MultiChooseRightBean(infoCategory.getId(), infoCategory.getSubarea_id(), infoCategory.getName(), activity.isRightSelect(infoCategory.getId())));
                    }
                    activity.mLeftBeans.add(new MultiChooseLeftBean(subareaBean.getId(), subareaBean.getName(), rightBeans));
                }
                // The first group is shown, then the selection already made is drawn.
                activity.mCurrentLeftIndex = 0;
                activity.setLeftList();
                activity.setSelectResult();
            }
        });
    }
}
