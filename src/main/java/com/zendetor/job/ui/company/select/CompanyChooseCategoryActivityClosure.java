/*
 * Handles a company category response by turning each category group into a left-hand group bean
 * and each of its categories into a right-hand entry bean. Each entry is marked selected if its id
 * is among the ids chosen before. All groups are appended to the activity's lists, and then the
 * first group is shown.
 */
package com.zendetor.job.ui.company.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyCategoryBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ActivityCompanyCategoryBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompanyChooseCategoryActivityClosure
        extends BaseActivity<MainViewModel, ActivityCompanyCategoryBinding>.OnCallback<List<CompanyCategoryBean>> {
    public final CompanyChooseCategoryActivity activity;

    public CompanyChooseCategoryActivityClosure(CompanyChooseCategoryActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CompanyCategoryBean> list) {
        for (CompanyCategoryBean companyCategoryBean : list) {
            // Each entry holds its id, its subarea id, its own name, and its group's name. The
            // search binder shows the group name as "group>name".
            ArrayList<MultiChooseRightBean> rightBeans = new ArrayList<>();
            for (CompanyCategoryBean.CompanyCategory companyCategory : companyCategoryBean.getCompanyCategory()) {
                rightBeans.add(new MultiChooseRightBean(companyCategory.getId(), companyCategory.getSubarea_id(), companyCategory.getName(), companyCategoryBean.getName(), this.activity.isRightSelect(companyCategory.getId())));
            }

            // Each entry is stored twice: inside its group for the two-level view, and in the flat
            // mRightBeans list that the keyword search scans.
            this.activity.mLeftBeans.add(new MultiChooseLeftBean(companyCategoryBean.getId(), companyCategoryBean.getName(), rightBeans));
            this.activity.mRightBeans.addAll(rightBeans);
        }

        // Resets to the first group before clickLeft shows it, so the response must hold at least
        // one group.
        this.activity.mCurrentLeftIndex = 0;
        this.activity.clickLeft();
    }
}
