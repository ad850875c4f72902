/*
 * Handles a position category (subarea) response. It turns each subarea into a left-hand group and
 * its info categories into right-hand entries, marks entries whose ids were chosen before, appends
 * all of them to the activity's lists, and shows the first group.
 */
package com.zendetor.job.ui.company.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityCompanyCategoryBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompanyChooseCategoryActivityClosure2
        extends BaseActivity<MainViewModel, ActivityCompanyCategoryBinding>.OnCallback<List<SubareaBean>> {
    public final CompanyChooseCategoryActivity activity;

    public CompanyChooseCategoryActivityClosure2(CompanyChooseCategoryActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SubareaBean> list) {
        for (SubareaBean subareaBean : list) {
            ArrayList<MultiChooseRightBean> rightBeans = new ArrayList<>();
            for (SubareaBean.InfoCategory infoCategory : subareaBean.getInfoCategory()) {
                // Each entry keeps the subarea name as its group name so that search results can
                // show "group>name".
                rightBeans.add(new MultiChooseRightBean(infoCategory.getId(), infoCategory.getSubarea_id(), infoCategory.getName(), subareaBean.getName(), this.activity.isRightSelect(infoCategory.getId())));
            }

            // Entries go into their group and into the flat list used by the keyword search.
            this.activity.mLeftBeans.add(new MultiChooseLeftBean(subareaBean.getId(), subareaBean.getName(), rightBeans));
            this.activity.mRightBeans.addAll(rightBeans);
        }

        // Index 0 makes clickLeft show the first subarea, so the list must not be empty.
        this.activity.mCurrentLeftIndex = 0;
        this.activity.clickLeft();
    }
}
