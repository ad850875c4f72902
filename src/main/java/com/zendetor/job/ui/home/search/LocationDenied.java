/*
 * Singleton PermissionX callback for a permanently denied location permission. It asks the scope
 * to show the library's go-to-settings dialog for the denied permissions, with a message and
 * confirm and cancel labels.
 */
package com.zendetor.job.ui.home.search;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * PermissionX dialog for a location permission that was denied for good: offers the app settings.
 */
public final class LocationDenied implements ForwardToSettingsCallback {
    public static final LocationDenied INSTANCE = new LocationDenied();

    private LocationDenied() {
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消");
    }
}
