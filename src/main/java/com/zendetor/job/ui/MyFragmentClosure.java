/*
 * Callback whose success handler shows a short "刷新成功" (refresh succeeded) toast and ignores the
 * returned data, while failures use the inherited handling.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseFragment;

class MyFragmentClosure extends BaseFragment.OnCallback {
    final MyFragment fragment;

    MyFragmentClosure(MyFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object bean) {
        ToastUtils.showShort("刷新成功");
    }
}
