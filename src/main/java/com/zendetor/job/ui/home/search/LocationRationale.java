/*
 * Singleton PermissionX callback used before the location request. It shows the library's reason
 * dialog for the still-denied permissions, saying nearby jobs need location, with confirm and
 * cancel labels.
 */
package com.zendetor.job.ui.home.search;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * PermissionX reason dialog before the search result screen asks for the location permission.
 */
public final class LocationRationale implements ExplainReasonCallback {
    public static final LocationRationale INSTANCE = new LocationRationale();

    private LocationRationale() {
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "附近职位需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
