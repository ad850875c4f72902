/*
 * Handles the dictionary result. It requests the feature switches and stores the dictionary both
 * globally and on the fragment. When the site list is non-empty, it shows the city selector,
 * picking the stored site or falling back to the first one. With no sites, the selector is hidden
 * and the stored site id is reset to 0. The title bar is shown in every case.
 */
package com.zendetor.job.ui;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

import java.util.List;

class HomeFragmentClosure3 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<DictBean> {
    final HomeFragment homeFragment;

    HomeFragmentClosure3(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(DictBean data) {
        ((MainViewModel) homeFragment.mViewModel).getSwitch();
        SystemConst.setDict(data);
        homeFragment.mDictBean = data;

        List<DictBean.SITELIST> sitelists = homeFragment.mDictBean.getSITE_LIST();
        if (sitelists!=null && sitelists.size()>0){
            homeFragment.binding.title.cslCity.setVisibility(View.VISIBLE);
            int localId = SystemConst.getSiteId();
            // A stored id of 0 selects the first site, which is saved and shown. mCityIndex is
            // left as it was in this case.
            if (localId == 0){
                SystemConst.setSiteId(sitelists.get(0).getId());
                homeFragment.binding.title.tvCity.setText(sitelists.get(0).getName());
            }else {
                // The loop has no break, so if ids are duplicated, the last match sets both the
                // label and the index.
                for (int i = 0; i < sitelists.size(); i++) {
                    if (sitelists.get(i).getId() == localId) {
                        homeFragment.binding.title.tvCity.setText(sitelists.get(i).getName());
                        homeFragment.mCityIndex = i;
                    }
                }
                // This falls back to the first site only when the label is still empty, that is,
                // when no id matched and the label held no earlier text.
                if (TextUtils.isEmpty(homeFragment.binding.title.tvCity.getText().toString())) {
                    SystemConst.setSiteId(homeFragment.mDictBean.getSITE_LIST().get(0).getId());
                    homeFragment.binding.title.tvCity.setText(homeFragment.mDictBean.getSITE_LIST().get(0).getName());
                }
            }
        }else {
            homeFragment.binding.title.cslCity.setVisibility(View.GONE);
            SystemConst.setSiteId(0);
        }

        homeFragment.binding.title.cslTitle.setVisibility(View.VISIBLE);
    }
}
