/*
 * PermissionX callback, shared through INSTANCE, that runs when the location permission is denied
 * for good. It shows PermissionX's dialog leading to the app settings for the denied permissions.
 */
package com.zendetor.job.ui.person.select;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * PermissionX dialog of the region selection screen for a location permission denied for good:
 * offers the app settings.
 */
public final class LocationRationaleProvider implements ForwardToSettingsCallback {
    public static final LocationRationaleProvider INSTANCE = new LocationRationaleProvider();

    private LocationRationaleProvider() {
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        // The message asks the user to go to settings and turn on the location permission; the
        // buttons read "OK" and "Cancel".
        scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消");
    }
}
