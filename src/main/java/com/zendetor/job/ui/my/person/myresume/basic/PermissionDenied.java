/*
 * Called by PermissionX for permissions that were denied for good. It shows the library's dialog
 * listing them, whose confirm button leads to the app settings page; it keeps no state.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/** PermissionX dialog for permanently denied storage permissions: offers the app settings. */
public final class PermissionDenied implements ForwardToSettingsCallback {

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "需要存储权限，请前往设置中打开", "确定", "取消");
    }
}
