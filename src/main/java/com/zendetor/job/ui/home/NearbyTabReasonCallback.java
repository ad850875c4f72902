/*
 * Stateless and shared through INSTANCE; PermissionX calls it before it asks again for the
 * permissions still denied.
 */
package com.zendetor.job.ui.home;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * PermissionX reason dialog before the home "nearby" job tab asks for the location permission.
 */
public final class NearbyTabReasonCallback implements ExplainReasonCallback {
    public static final NearbyTabReasonCallback INSTANCE = new NearbyTabReasonCallback();

    private NearbyTabReasonCallback() {
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        // The dialog covers deniedList only; confirming asks again, and cancelling ends the
        // request as denied.
        scope.showRequestReasonDialog(deniedList, "附近职位需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
