/*
 * Asks the user to confirm logging out when the bound view is clicked. The click sets XPopup's
 * primary color and builds a confirm popup that pairs a LogoutConfirmListener for this activity
 * with the shared cancel listener. It stores the popup on the activity and then shows it.
 */
package app.settings.logout;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.R;

public final class LogoutClickListener implements View.OnClickListener {
    public final AccountSettingActivity activity;

    public LogoutClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // setPrimaryColor is a static XPopup setting, so the color also applies to popups built
        // after this one.
        XPopup.setPrimaryColor(activity.getResources().getColor(R.color.color_E84C3D));
        LogoutConfirmListener logoutConfirmListener = new LogoutConfirmListener(activity);
        // The single shared INSTANCE is reused rather than making a new cancel listener per click.
        LogoutCancelListener cancelListener = LogoutCancelListener.INSTANCE;
        // Neither an outside touch nor back press dismisses it, so only its two buttons close it.
        ConfirmPopupView confirmPopupView = new XPopup.Builder((Context) activity.getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .borderRadius(DensityUtil.dp2px(activity.getContext(), 8.0f))
                .asConfirm("提示", "是否退出登录", "取消", "退出", logoutConfirmListener, cancelListener, false);
        // The popup is stored on the activity before being shown.
        activity.setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();
    }
}
