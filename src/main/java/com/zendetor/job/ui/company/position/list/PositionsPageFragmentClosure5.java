/*
 * Handles getAutoRefreshJobLiveData: once the period is saved it shows a toast and reloads page 1.
 */
package com.zendetor.job.ui.company.position.list;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseFragment;

public class PositionsPageFragmentClosure5 extends BaseFragment.OnCallback {
    private final PositionsPageFragment positionsFragment;

    public PositionsPageFragmentClosure5(PositionsPageFragment that) {
        that.super();
        positionsFragment = that;
    }

    @Override
    public void onSuccess(Object bean) {
        ToastUtils.showShort("职位已设置自动刷新");
        positionsFragment.onRefresh();
    }
}
