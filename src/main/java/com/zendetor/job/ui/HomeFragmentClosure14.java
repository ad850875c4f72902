/*
 * Decides from a list of integers whether to request interested jobs. An empty list short-circuits
 * to an empty result. Otherwise it requests the first page of ten for the stored user id.
 */
package com.zendetor.job.ui;

import android.util.Log;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.InterestJobBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

import java.util.List;

class HomeFragmentClosure14 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<List<Integer>> {
    final HomeFragment homeFragment;

    HomeFragmentClosure14(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(List<Integer> data) {
        if (data.size()==0){
            ((MainViewModel) homeFragment.mViewModel).getInterestJobLiveData().postValue(Resource.success(new InterestJobBean()));
        }else {
            String localId = SystemConst.getUserId();
            Log.d("HomeFragment", "onSuccess: "+localId);
            ((MainViewModel) homeFragment.mViewModel).getInterestJob(1, 10, "", localId);
        }
    }
}
