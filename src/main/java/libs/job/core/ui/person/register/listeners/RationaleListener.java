/*
 * Stateless PermissionX callback, one shared instance, that shows the reason dialog before storage
 * permissions are requested again.
 */
package libs.job.core.ui.person.register.listeners;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/** PermissionX reason dialog for the storage permissions the avatar picker needs. */
public final class RationaleListener implements ExplainReasonCallback {

    public static final RationaleListener INSTANCE = new RationaleListener();

    private RationaleListener() {
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        // The denied list goes with fixed message, confirm and cancel texts. PermissionX handles
        // the user's answer.
        scope.showRequestReasonDialog(deniedList, "需要存储权限", "确定", "取消");
    }
}
