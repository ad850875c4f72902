/*
 * After the deletion request succeeds, shows a toast, sets the popup color, clears the stored user
 * info, keeps the privacy agreement marked as accepted, and logs out of IM. It then finishes every
 * activity and opens the main screen.
 */
package com.zendetor.job.ui.my.settings.logoff;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.IMUtils;
import com.zendetor.job.utils.MyThemeUtils;

public class LogOffActivityClosure  extends BaseActivity.OnCallback{
    public final LogOffActivity activity;

    public LogOffActivityClosure(LogOffActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("账号注销已申请");
        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
        activity.clearUserInfo();
        SystemConst.setAgreePrivacyAgreement(true);
        IMUtils.logOut(null);
        // Finishing everything before starting MainActivity leaves the new main screen as the only
        // activity running.
        ActivityUtils.finishAllActivities();
        MainActivity.skipTo(activity,"",1001);
    }
}
