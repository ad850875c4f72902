/*
 * Singleton PermissionX callback for permanently denied location permissions on the map screen. It
 * shows the library's go-to-settings dialog for those permissions, with a message and confirm and
 * cancel labels.
 */
package com.zendetor.job.ui.map;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/** PermissionX dialog for permanently denied location permissions: offers the app settings. */
public final class DeniedCallback implements ForwardToSettingsCallback {

    public static final DeniedCallback INSTANCE = new DeniedCallback();

    private DeniedCallback() {
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消");
    }
}
