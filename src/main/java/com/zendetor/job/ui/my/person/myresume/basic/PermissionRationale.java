/*
 * Called by PermissionX before asking again for denied permissions. The dialog's confirm button
 * re-requests the listed ones, and the other button ends the request with them denied.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/** PermissionX reason dialog for the storage permissions the avatar picker needs. */
public final class PermissionRationale implements ExplainReasonCallback {

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "需要存储权限", "确定", "取消");
    }
}
