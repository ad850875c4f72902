/*
 * Singleton PermissionX callback shown before the map asks for location. It opens the library's
 * reason dialog for the still-denied permissions, with a message and confirm and cancel labels.
 */
package com.zendetor.job.ui.map;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/** PermissionX reason dialog for the map's location permissions, shown before asking. */
public final class RationaleCallback implements ExplainReasonCallback {

    public static final RationaleCallback INSTANCE = new RationaleCallback();

    private RationaleCallback() {
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
