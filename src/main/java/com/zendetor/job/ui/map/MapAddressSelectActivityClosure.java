/*
 * Handles the used-address list result for MapAddressSelectActivity by writing straight into that
 * activity's fields and views, so it shares mAddressUsedBeans, mAddressId, binding and
 * mBinderAdapter with it.
 */
package com.zendetor.job.ui.map;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.databinding.ActivityMapAddressSelectBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

// Shows the used addresses and marks the one matching the current id as selected
public class MapAddressSelectActivityClosure
        extends BaseActivity<MainViewModel, ActivityMapAddressSelectBinding>.OnCallback<List<AddressUsedBean>>
{

    public final MapAddressSelectActivity activity;

    public MapAddressSelectActivityClosure(MapAddressSelectActivity activity)
    {
        // Qualified superclass constructor call: OnCallback is an inner class of BaseActivity and
        // needs the activity as its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<AddressUsedBean> list)
    {
        activity.mAddressUsedBeans = list;
        if (activity.mAddressUsedBeans.size() > 0)
        {
            activity.binding.tvAddressUsedTitle.setVisibility(View.VISIBLE);
            activity.binding.rl.setVisibility(View.VISIBLE);
            // 0 means nothing to preselect; otherwise each bean whose id matches is marked, e.g.
            // mAddressId 7 over ids 3 and 7 marks only the second.
            if (activity.mAddressId != 0)
            {
                for (AddressUsedBean addressusedbean : activity.mAddressUsedBeans)
                {
                    if (addressusedbean.getId() == activity.mAddressId)
                    {
                        addressusedbean.setSelect(true);
                    }
                }
            }
            activity.mBinderAdapter.setList(activity.mAddressUsedBeans);
        } else
        {
            // An empty list hides the title and the list but leaves the adapter's old rows in
            // place.
            activity.binding.tvAddressUsedTitle.setVisibility(View.GONE);
            activity.binding.rl.setVisibility(View.GONE);
        }
    }
}
