/*
 * Success callback for a label list load. It replaces the adapter's items with the result and,
 * when there are none, also shows the empty layout. It holds the activity and reaches its
 * package-private adapter directly.
 */
package com.zendetor.job.ui.my.company.resumelabel;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.databinding.ActivityResumeLabelBinding;
import com.zendetor.job.ui.MainViewModel;

public class ResumeLabelSettingActivityClosure extends BaseActivity<MainViewModel, ActivityResumeLabelBinding>.OnCallback<ResumeLabelBean>{

    public final ResumeLabelSettingActivity settingActivity;

    public ResumeLabelSettingActivityClosure(ResumeLabelSettingActivity activity) {
        // OnCallback is an inner class of BaseActivity, so this qualified super call makes the
        // given activity its enclosing instance.
        activity.super();
        settingActivity=  activity;
    }

    @Override
    public void onSuccess(ResumeLabelBean o) {
        settingActivity.mBinderAdapter.setList(o.getItems());
        // The empty view is set only for zero items, after setList has already cleared the rows.
        if (o.getItems().size() == 0){
            settingActivity.mBinderAdapter.setEmptyView(R.layout.empty);
        }
    }
}
