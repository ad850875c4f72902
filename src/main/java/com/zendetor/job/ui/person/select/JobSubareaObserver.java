/*
 * Builds the category filter data of MultiChooseActivity. The synthetic "all" group comes first,
 * followed by the server groups. Each group becomes a MultiChooseLeftBean whose right list starts
 * with an "all" option, followed by its categories. Every option is ticked when
 * activity.isRightSelect reports its id as chosen. The groups are appended to activity.mLeftBeans,
 * and then the activity draws the lists and the current selection.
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
 * The job categories for the job list's category filter: an "all" group first, and in every
 * group an "all" option before its categories; the current filter is ticked.
 */
public final class JobSubareaObserver implements Observer<Resource<List<SubareaBean>>> {
    public final MultiChooseActivity activity;

    public JobSubareaObserver(MultiChooseActivity activity) {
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
                // A null list leaves only the synthetic "all" group.
                if (data == null) {
                    data = new ArrayList<>();
                }
                List<SubareaBean> subareaBeans = new ArrayList<>();
                // A first "all" group with id 0 and no categories goes ahead of the server data.
                subareaBeans.add(new SubareaBean(0, "全部", "", new ArrayList<>()));
                subareaBeans.addAll(data);
                for (SubareaBean subareaBean : subareaBeans) {
                    List<MultiChooseRightBean> rightBeans = new ArrayList<>();
                    // Each group's own "all" option carries the negated group id, so it never
                    // clashes with a category id.
                    rightBeans.add(new MultiChooseRightBean(-subareaBean.getId(), subareaBean.getId(), "全部", activity.isRightSelect(-subareaBean.getId())));
                    // Categories keep their own ids and subarea ids and follow the "all" option in
                    // server order.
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
