/*
 * Handles a loaded dictionary. It stores the dictionary in SystemConst and on the fragment, then
 * uses its site list to show or hide the city picker and to settle the site id and city title.
 * Resumes are requested last.
 */
package com.zendetor.job.ui.company.resumes;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class CompanyResumesFragmentClosure4
        extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>.OnCallback<DictBean> {
    private final CompanyResumesFragment fragment;

    public CompanyResumesFragmentClosure4(CompanyResumesFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DictBean dictBean) {
        SystemConst.setDict(dictBean);
        fragment.mDictBean = dictBean;
        List<DictBean.SITELIST> site_list = fragment.mDictBean.getSITE_LIST();
        if (site_list != null && site_list.size() > 0) {
            fragment.binding.titleCompanyResumes.cslCity.setVisibility(View.VISIBLE);
            // A stored site id of 0 means no site is chosen yet, so the first site is taken and
            // shown.
            int cid = SystemConst.getSiteId();
            if (cid == 0) {
                SystemConst.setSiteId(site_list.get(0).getId());
                fragment.binding.titleCompanyResumes.tvCity.setText(site_list.get(0).getName());
            } else {
                // The loop has no break, so if several sites share the id, the last one sets the
                // title and mCityIndex.
                for (int i = 0; i < site_list.size(); i++) {
                    if (site_list.get(i).getId() == cid) {
                        fragment.binding.titleCompanyResumes.tvCity.setText(site_list.get(i).getName());
                        fragment.mCityIndex = i;
                    }
                }

                // The fallback to the first site depends only on the title text being empty, so a
                // title left from an earlier call also skips it.
                if (TextUtils.isEmpty(fragment.binding.titleCompanyResumes.tvCity.getText().toString())){
                    SystemConst.setSiteId(fragment.mDictBean.getSITE_LIST().get(0).getId());
                    fragment.binding.titleCompanyResumes.tvCity.setText(fragment.mDictBean.getSITE_LIST().get(0).getName());
                }
            }
        } else {
            // With no sites, the picker is hidden and the site id is reset to 0.
            fragment.binding.titleCompanyResumes.cslCity.setVisibility(View.GONE);
            SystemConst.setSiteId(0);
        }
        fragment.binding.titleCompanyResumes.cslSearchTitle.setVisibility(View.VISIBLE);
        // These steps run after the site id is settled in every branch.
        fragment.getResumes();
    }
}
