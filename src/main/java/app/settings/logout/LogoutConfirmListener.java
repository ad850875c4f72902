/*
 * On confirm, runs the sign-out steps in a fixed order: reset the popup colour, clear the user
 * info, keep privacy consent set, log out of IM, close all activities, then start MainActivity
 * from this activity.
 */
package app.settings.logout;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.IMUtils;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * Logout dialog: confirm signs out (session, IM), closes every screen and reopens the main shell.
 */
public final class LogoutConfirmListener implements OnConfirmListener {
    private final AccountSettingActivity activity;

    public LogoutConfirmListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The dialog switched the primary colour to red; put the theme colour back.
        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
        // User info is cleared before the consent flag is set, so the flag written next is the one
        // that remains.
        activity.clearUserInfo();
        // Privacy consent stays given, so the restarted shell does not ask again.
        SystemConst.setAgreePrivacyAgreement(true);
        // A null callback is passed, so the IM logout result is not awaited before the screens
        // close.
        IMUtils.logOut(null);
        ActivityUtils.finishAllActivities();
        // This activity still starts MainActivity after finishAllActivities has asked it to finish
        // as well.
        activity.skipIntent(MainActivity.class);
    }
}
