/*
 * Stateless PermissionX callback, shared through one instance. When camera or microphone
 * permission is refused, it shows the library's reason dialog with a fixed Chinese message and
 * confirm and cancel labels.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/** PermissionX reason dialog for the camera and microphone a video call needs. */
public final class VideoCallExplainReasonCallback implements ExplainReasonCallback {

    public static final VideoCallExplainReasonCallback INSTANCE = new VideoCallExplainReasonCallback();

    private VideoCallExplainReasonCallback() {
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        // The denied list is passed through, so the dialog asks again for exactly the refused
        // permissions.
        scope.showRequestReasonDialog(deniedList, "视频通话需要相机和麦克风权限，请允许", "确定", "取消");
    }
}
