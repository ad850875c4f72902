/*
 * Fills MultiChooseActivity in single-choice mode from the region dictionary and the company's
 * sub-site list. All regions go into activity.mRightBeans, each tagged with its site id and ticked
 * through activity.isRightSelect. When sites exist, each becomes a left group holding the regions
 * that getCurrentRightBeans returns for its id. activity.hasSite records which layout was built,
 * and the left panel is shown or hidden to match.
 */
package com.zendetor.job.ui.person.select;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;

import java.util.List;

/**
 * The company's sub-sites for the "work area" mode of a job release: with sub-sites, one group per
 * sub-site holding its districts; without, the plain district list. One choice, the current one
 * ticked.
 */
public final class CompanySubsiteObserver implements Observer<Resource<CompanySubsiteBean>> {
    public final MultiChooseActivity activity;

    public CompanySubsiteObserver(MultiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanySubsiteBean> resource) {
        // A null emission is ignored.
        if (resource == null) {
            return;
        }
        resource.handler(activity.new OnCallback<CompanySubsiteBean>() {
            @Override
            public void onSuccess(CompanySubsiteBean data) {
                // A maximum of 1 makes the chooser single-choice.
                activity.mSelectMax = 1;
                // The districts go in first: each sub-site group picks its own from them.
                for (DictBean.REGIONLISTV2 region : SystemConst.getDict().getREGION_LIST_V2()) {
                    activity.mRightBeans.add(new MultiChooseRightBean(region.getValue(), region.getSite_id(), region.getLabel(), activity.isRightSelect(region.getValue())));
                }
                // A null response is treated the same as an empty site list.
                List<CompanySubsiteBean.SITELIST> sites = data == null ? null : data.getSITE_LIST();
                if (sites != null && sites.size() > 0) {
                    activity.hasSite = true;
                    activity.binding.rlLeft.setVisibility(View.VISIBLE);
                    for (CompanySubsiteBean.SITELIST site : sites) {
                        activity.mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), activity.getCurrentRightBeans(site.getId())));
                    }
                    // Set before setLeftList so that the first sub-site is the current one.
                    activity.mCurrentLeftIndex = 0;
                    activity.setLeftList();
                } else {
                    activity.hasSite = false;
                    activity.binding.rlLeft.setVisibility(View.GONE);
                }
                // The current selection is drawn in both branches, including when there is no left
                // list.
                activity.setSelectResult();
            }
        });
    }
}
