/*
 * Handles getTopJobLiveData: on success it shows a toast and reloads page 1 so the row shows its
 * new top state.
 */
package com.zendetor.job.ui.company.position.list;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseFragment;

public class PositionsPageFragmentClosure3 extends BaseFragment.OnCallback {
    private final PositionsPageFragment positionsFragment;

    public PositionsPageFragmentClosure3(PositionsPageFragment that) {
        that.super();
        positionsFragment = that;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("置顶成功!");
        positionsFragment.onRefresh();
    }
}
