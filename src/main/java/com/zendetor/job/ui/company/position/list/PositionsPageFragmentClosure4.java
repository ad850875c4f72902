/*
 * Handles getTopJobDeleteLiveData: after a top is removed it shows a toast and reloads page 1.
 */
package com.zendetor.job.ui.company.position.list;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseFragment;

public class PositionsPageFragmentClosure4 extends BaseFragment.OnCallback {
    private final PositionsPageFragment positionsFragment;

    public PositionsPageFragmentClosure4(PositionsPageFragment that) {
        that.super();
        positionsFragment = that;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("删除置顶!");
        positionsFragment.onRefresh();
    }
}
