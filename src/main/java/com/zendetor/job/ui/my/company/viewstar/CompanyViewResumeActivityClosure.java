/*
 * Resume list callback that hands each successful page to setListData with resumeStatusView true,
 * so every item's view flag is set to true before it is shown or appended.
 */
package com.zendetor.job.ui.my.company.viewstar;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.databinding.ActivityCompanyViewStarResumeBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyViewResumeActivityClosure extends BaseActivity<MainViewModel, ActivityCompanyViewStarResumeBinding>.OnCallback<ViewStarResumeBean> {

    private final CompanyViewResumeActivity companyActivity;

    public CompanyViewResumeActivityClosure(CompanyViewResumeActivity companyActivity) {
        // The qualified super call ties this inner OnCallback to the given activity.
        companyActivity.super();
        this.companyActivity = companyActivity;
    }

    @Override
    public void onSuccess(ViewStarResumeBean data) {
        companyActivity.setListData(data, true);
    }
}
