/*
 * Restores a saved selection: the ids become label positions with unknown ids dropped, those
 * labels are selected, and setSelect then refreshes the strip and counters from the label view.
 */
package com.zendetor.job.ui.home.subareachoose;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityHomeSubareaChooseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class HomeSubareaChooseActivityClosure2 extends BaseActivity<MainViewModel, ActivityHomeSubareaChooseBinding>.OnCallback<List<Integer>> {
    private final HomeSubareaChooseActivity activity;
    public HomeSubareaChooseActivityClosure2(HomeSubareaChooseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Integer> data) {
        activity.binding.lv.setSelects(activity.getPositions(data));
        activity.setSelect();
    }

}
