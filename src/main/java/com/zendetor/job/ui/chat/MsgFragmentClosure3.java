package com.zendetor.job.ui.chat;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Delete callback holding the fragment and the row index it was opened for.
 */
public class MsgFragmentClosure3 implements V2TIMCallback {
    public final MsgFragment fragment;

    public final int position;

    public MsgFragmentClosure3(MsgFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onError(int i, String s) {
        ToastUtils.showShort("删除失败，请稍后再试");
    }

    @Override
    public void onSuccess() {
        // Removes by the stored index, not by conversation ID.
        fragment.mMsgAdapter.removeAt(position);
        ToastUtils.showShort("删除成功");
    }
}
