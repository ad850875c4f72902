/*
 * PermissionX calls onExplainReason with the permissions that are still denied; the callback has
 * no state and is shared through INSTANCE.
 */
package com.zendetor.job.ui.home;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * PermissionX reason dialog before the home nearby-job section's "locate again" row asks for the
 * location permission.
 */
public final class NearbyJobReasonCallback implements ExplainReasonCallback {
    public static final NearbyJobReasonCallback INSTANCE = new NearbyJobReasonCallback();

    private NearbyJobReasonCallback() {
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        // The dialog names only deniedList; confirming lets PermissionX ask again, and cancelling
        // ends the request as denied.
        scope.showRequestReasonDialog(deniedList, "附近职位需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
