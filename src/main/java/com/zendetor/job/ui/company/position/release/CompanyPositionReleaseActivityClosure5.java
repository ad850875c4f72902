/*
 * Checks the region already chosen for the position against the company's subsites. It maps the
 * region id to a site id, and if no subsite in the list has that id, it clears the region and its
 * shown text. Nothing changes when the list is null or empty or when no region is chosen.
 */
package com.zendetor.job.ui.company.position.release;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

import android.text.TextUtils;

import java.util.List;

public class CompanyPositionReleaseActivityClosure5
        extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<CompanySubsiteBean> {
    public final CompanyPositionReleaseActivity activity;

    public CompanyPositionReleaseActivityClosure5(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanySubsiteBean data) {
        boolean isMatch;
        List<CompanySubsiteBean.SITELIST> siteList = data.getSITE_LIST();
        // Clear the chosen region when it belongs to no subsite of the company
        if(siteList != null && (siteList.size() > 0) && !TextUtils.isEmpty(this.activity.mRegionId)) {
            // mRegionId must hold a decimal integer here, or parseInt throws
            // NumberFormatException. For example, "12" is mapped to a site id and then compared
            // with each subsite id.
            int siteId = SystemConst.getSiteIdByRegion(Integer.parseInt(this.activity.mRegionId));
            isMatch = false;
            for(CompanySubsiteBean.SITELIST subsite : siteList) {
                // The scan stops at the first subsite with a matching id, so duplicate subsites do
                // not change the result.
                if((subsite.getId() == siteId)) {
                    isMatch = true;
                    break;
                }
            }

            if(!isMatch) {
                this.activity.mRegionId = "";
                this.activity.binding.positionArea.tvInfoValue.setText("");
            }
        }
    }
}
