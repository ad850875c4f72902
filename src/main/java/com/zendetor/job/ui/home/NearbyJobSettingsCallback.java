/*
 * PermissionX calls this with permissions the user refused with "don't ask again"; the shared
 * INSTANCE keeps no state.
 */
package com.zendetor.job.ui.home;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * PermissionX dialog for a location permission denied for good, asked for by the home nearby-job
 * section's "locate again" row: offers the app settings.
 */
public final class NearbyJobSettingsCallback implements ForwardToSettingsCallback {
    public static final NearbyJobSettingsCallback INSTANCE = new NearbyJobSettingsCallback();

    private NearbyJobSettingsCallback() {
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        // Confirming sends the user to the app's page in the system settings; cancelling ends the
        // request with the permission still denied.
        scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消");
    }
}
