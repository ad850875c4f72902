/*
 * Runs a deferred check that compares the located city in the fragment's mLatLngBean with the
 * fragment's mCurrentCityName, and opens the change-site popup with the stored site list when they
 * do not match. Both values are logged before the check.
 */
package com.zendetor.job.ui.company.resumes;

import com.zendetor.job.bean.DictBean;
import com.zendetor.job.utils.LogUtils;

public class CompanyResumesFragmentClosure10 implements Runnable{

    private final CompanyResumesFragment fragment;
    private final DictBean.SITELIST siteList;

    public CompanyResumesFragmentClosure10(CompanyResumesFragment fragment, DictBean.SITELIST siteList) {
        this.fragment = fragment;
        this.siteList = siteList;

    }

    @Override
    public void run() {
        LogUtils.v("mLatLngBean.getCity() ----mLatLngBean.getCity()---------518 "+fragment.mLatLngBean.getCity());
        LogUtils.v("mLatLngBean.getCity() ----mCurrentCityName---------518 "+fragment.mCurrentCityName);
        if (fragment.mLatLngBean.getCity()== fragment.mCurrentCityName ) {
            LogUtils.v("mLatLngBean.getCity() -------------518 "+fragment.mLatLngBean);
            fragment.showChangeSitePop(siteList);
        }else if (!fragment.mLatLngBean.getCity().contains(fragment.mCurrentCityName)&&!fragment.mCurrentCityName.contains(fragment.mLatLngBean.getCity())) {
            LogUtils.v("mLatLngBean.getCity() -------------523 "+fragment.mLatLngBean);
            fragment.showChangeSitePop(siteList);
        }
    }
}
