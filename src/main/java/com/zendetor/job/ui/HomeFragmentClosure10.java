/*
 * Fills the subarea adapter with the fetched subareas, followed by one HomeSubareaAddBean that is
 * always the last entry.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

class HomeFragmentClosure10 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<List<HomeSubareaBean>> {
    final HomeFragment homeFragment;

    HomeFragmentClosure10(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(List<HomeSubareaBean> data) {
        // The list is typed Object because it mixes HomeSubareaBean items with the trailing add
        // entry. If the result is empty, the adapter still gets one element: the add entry.
        List<Object> subareaBeans = new ArrayList<>();
        subareaBeans.addAll(data);
        subareaBeans.add(new HomeSubareaAddBean());
        homeFragment.mHomeSubareaAdapter.setList(subareaBeans);
    }
}
