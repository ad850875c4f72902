/*
 * A stateless singleton: its private constructor leaves INSTANCE as the only object, and
 * cancelling resets XPopup's global primary colour to MyThemeUtils.mMainColorRes so later popups
 * use it.
 */
package app.settings.logout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * Logout dialog: cancel only puts the theme's primary colour back.
 */
public final class LogoutCancelListener implements OnCancelListener {
    public static final LogoutCancelListener INSTANCE = new LogoutCancelListener();

    private LogoutCancelListener() {
    }

    @Override
    public void onCancel() {
        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
    }
}
