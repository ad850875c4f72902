/*
 * Stateless and shared as INSTANCE; PermissionX hands it the permissions that can no longer be
 * asked for inside the app.
 */
package com.zendetor.job.ui.home;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * PermissionX dialog for a location permission denied for good, asked for by the home "nearby"
 * job tab: offers the app settings.
 */
public final class NearbyTabSettingsCallback implements ForwardToSettingsCallback {
    public static final NearbyTabSettingsCallback INSTANCE = new NearbyTabSettingsCallback();

    private NearbyTabSettingsCallback() {
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        // Confirming opens the app's settings page; cancelling leaves the permission denied and
        // ends the request.
        scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消");
    }
}
