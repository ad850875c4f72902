/*
 * The same build step as the other home modules: checkLoadContentList gates it, a HomeData.Stats
 * goes into mJobAdapter, and setCustomPage continues with the next module.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.StatisticsBean;

/**
 * The site statistics (companies, jobs, resumes): added to the home list as the statistics module,
 * numbers in the page's second colour, then the page goes on with the next module.
 */
public final class StatisticsObserver implements Observer<Resource<StatisticsBean>> {
    public final HomeFragment fragment;

    public StatisticsObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<StatisticsBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<StatisticsBean>() {
            @Override
            public void onSuccess(StatisticsBean data) {
                // A failed check drops the reply and does not continue the build.
                if (!fragment.checkLoadContentList()) {
                    return;
                }
                HomeData.Stats stats = new HomeData.Stats();
                fragment.setBaseData(stats);
                // Without open home page data, minor_color stays unset.
                if (fragment.mHomePageData != null && fragment.mHomePageData.getIs_open()) {
                    stats.minor_color = fragment.mHomePageData.getMinor_color();
                }
                // A null reply still adds the module, with the counts left at their field
                // defaults.
                if (data != null) {
                    stats.companyCount = data.getCompanyCount();
                    stats.infoCount = data.getInfoCount();
                    stats.resumeCount = data.getResumeCount();
                }
                fragment.mJobAdapter.addData(stats);
                // Called after the module is added, so the next module lands below it.
                fragment.setCustomPage();
            }
        });
    }
}
