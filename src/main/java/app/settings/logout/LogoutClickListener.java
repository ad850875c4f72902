package app.settings.logout;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.utils.DensityUtil;
import com.ph66.job.R;

/**
 * Opens a confirm dialog on the account settings screen. Logging out itself is left to
 * LogoutConfirmListener.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final AccountSettingActivity activity;

    public LogoutClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        f.m.b.a_2.a = activity.getResources().getColor(R.color.color_E84C3D);
        f.m.b.c.e_2 popupInfo = new f.m.b.c.e_2();
        popupInfo.a = popupInfo.b = Boolean.FALSE;
        popupInfo.f = DensityUtil.dp2px(activity.getContext(), 8.0f);
        // The confirm listener holds the activity. The cancel listener is one shared INSTANCE, so
        // it must not keep per-click state.
        LogoutConfirmListener logoutConfirmListener = new LogoutConfirmListener(activity);
        LogoutCancelListener cancelListener = LogoutCancelListener.INSTANCE;
        ConfirmPopupView confirmPopupView = new ConfirmPopupView((Context) activity.getContext(), 0);
        confirmPopupView.g = "提示";
        confirmPopupView.h = "是否退出登录";
        confirmPopupView.i = null;
        confirmPopupView.j = "取消";
        confirmPopupView.k = "退出";
        // Unlike the unshield dialog, this one sets a cancel listener rather than null.
        confirmPopupView.a = cancelListener;
        confirmPopupView.b = logoutConfirmListener;
        confirmPopupView.o = false;
        confirmPopupView.popupInfo = popupInfo;
        // The activity keeps a reference to this dialog, set before show() is called.
        activity.setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();
    }
}
