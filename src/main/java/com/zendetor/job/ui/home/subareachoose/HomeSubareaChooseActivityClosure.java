/*
 * Handles a loaded subarea list: it stores and shows the labels, clears any selection, then starts
 * restoring the saved one.
 */
package com.zendetor.job.ui.home.subareachoose;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityHomeSubareaChooseBinding;
import com.zendetor.job.ui.MainViewModel;

import lambdas.app.job.ui.home.subareachoose.SubareaLabelFormatter;

import java.util.ArrayList;
import java.util.List;

public class HomeSubareaChooseActivityClosure extends BaseActivity<MainViewModel, ActivityHomeSubareaChooseBinding>.OnCallback<List<SubareaBean>> {
    private final HomeSubareaChooseActivity activity;
    public HomeSubareaChooseActivityClosure(HomeSubareaChooseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SubareaBean> data) {
        // Stored first because the later id-to-position mapping scans this list.
        activity.mSubareaBeans = data;
        activity.binding.lv.setLabels(data, SubareaLabelFormatter.DEFAULT);
        activity.binding.lv.clearAllSelect();
        // Chained here so the saved selection is mapped only after labels exist. A guest's is the
        // one kept on the device.
        if (activity.isLogin()) {
            activity.mViewModel.getCustomSubarea();
        } else {
            List<Integer> ids = new ArrayList<>();
            // Parses the locally kept comma-separated ids, skipping empty pieces: "3,,7" gives [3,
            // 7] and an empty string gives an empty list; a non-numeric piece throws
            // NumberFormatException.
            for (String id : SystemConst.getLocalSubareaIdsStr().split(",")) {
                if (!id.isEmpty()) {
                    ids.add(Integer.valueOf(id));
                }
            }
            // Posting to the same LiveData as the server call lets the guest and logged-in paths
            // share one restore step.
            activity.mViewModel.getCustomSubareaLiveData().setValue(Resource.success(ids));
        }
    }

}
