/*
 * Receives the title-prefix list and, when a position detail is already stored, splits its title
 * on colons into prefix and name. A one-part title becomes the name with no prefix. Otherwise part
 * 1 is the name, and part 0 is kept as prefix only if it equals a received prefix, so "A:Cook"
 * with prefixes ["A"] gives prefix "A" and name "Cook". Parts after index 1 are dropped.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

class CompanyPositionReleaseActivityClosure5 extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<List<String>> {
    final CompanyPositionReleaseActivity activity;

    CompanyPositionReleaseActivityClosure5(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> data) {
        this.activity.mPreTitles = data;
        // With no stored detail, only the list is kept.
        if (this.activity.mReleasePositionDetailBean != null) {
            String[] titles = this.activity.mReleasePositionDetailBean.getTitle().split("\\:");
            if (titles.length == 1) {
                this.activity.mName = titles[0];
                this.activity.mPreTitle = "";
            } else {
                this.activity.mName = titles[1];
                this.activity.mPreTitle = "";

                for (String preTitle : this.activity.mPreTitles) {
                    if (titles[0].equals(preTitle)) {
                        this.activity.mPreTitle = titles[0];
                    }
                }
            }

            this.activity.mHeaderPositionReleaseBinding.positionName.tvInfoValue.setText(this.activity.mName);
            this.activity.mHeaderPositionReleaseBinding.positionCompany.tvInfoValue.setText(this.activity.mPreTitle);
        }

    }
}
