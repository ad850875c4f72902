/*
 * Stateless PermissionX callback used through one shared instance. For permissions the user
 * refused permanently, it shows the library's dialog leading to the app's settings page, with
 * fixed Chinese text and button labels.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/** PermissionX dialog for a permanently denied camera or microphone: offers the app settings. */
public final class VideoCallForwardToSettingsCallback implements ForwardToSettingsCallback {

    public static final VideoCallForwardToSettingsCallback INSTANCE = new VideoCallForwardToSettingsCallback();

    private VideoCallForwardToSettingsCallback() {
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        // The denied list is passed through unchanged, so the dialog names only the permissions
        // still missing.
        scope.showForwardToSettingsDialog(deniedList, "需要相机和麦克风权限，请前往设置中打开", "确定", "取消");
    }
}
