/*
 * Handles a successful delete for MapAddressSelectActivity by showing a short toast and calling
 * loadData, whose result refills the list through MapAddressSelectActivityClosure.
 */
package com.zendetor.job.ui.map;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

// Reloads the used addresses after one was removed
public class MapAddressSelectActivityClosure2 extends BaseActivity.OnCallback
{

    public final MapAddressSelectActivity activity;

    public MapAddressSelectActivityClosure2(MapAddressSelectActivity activity)
    {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("移除成功");
        activity.loadData();
    }
}
