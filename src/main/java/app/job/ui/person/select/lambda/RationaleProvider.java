/*
 * A stateless singleton for PermissionX: when permissions are permanently denied, it asks the
 * ForwardScope to show its go-to-settings dialog for exactly the denied list.
 */
package app.job.ui.person.select.lambda;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * PermissionX dialog of the work-area screen for a location permission denied for good: offers
 * the app settings.
 */
public final class RationaleProvider implements ForwardToSettingsCallback {
    public static final RationaleProvider INSTANCE = new RationaleProvider();

    private RationaleProvider() {
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        // The message and both button labels are fixed string literals rather than resources.
        scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消");
    }
}
