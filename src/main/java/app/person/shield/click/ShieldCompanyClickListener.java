package app.person.shield.click;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.utils.DensityUtil;
import com.ph66.job.R;

/**
 * Handles child-view clicks in the shielded company list by opening a confirm dialog for the
 * clicked row.
 */
public final class ShieldCompanyClickListener implements f.e.a.a.a.p.b_2 {
    public final ShieldCompanyActivity activity;

    public ShieldCompanyClickListener(ShieldCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(f.e.a.a.a.k_2 adapter, View view, int i) {
        ShieldCompanyActivity shieldCompanyActivity = this.activity;
        // Only the edit view in a row reacts. Clicks on any other child view do nothing.
        if (view.getId() == R.id.tv_shield_company_edit) {
            f.m.b.c.e_2 popupInfo = new f.m.b.c.e_2();
            popupInfo.b = Boolean.FALSE;
            popupInfo.f = DensityUtil.dp2px(shieldCompanyActivity.getContext(), 8.0f);
            // The confirm listener gets the adapter and the clicked position, so it acts on that
            // row and no other.
            UnShieldCompanyConfirmListener unShieldCompanyConfirmListener = new UnShieldCompanyConfirmListener(shieldCompanyActivity, adapter, i);
            ConfirmPopupView confirmPopupView = new ConfirmPopupView((Context) shieldCompanyActivity.getContext(), 0);
            confirmPopupView.g = "提示";
            confirmPopupView.h = "解除对此企业的屏蔽";
            confirmPopupView.i = null;
            confirmPopupView.j = "取消";
            confirmPopupView.k = "确定";
            confirmPopupView.a = null;
            confirmPopupView.b = unShieldCompanyConfirmListener;
            confirmPopupView.o = false;
            confirmPopupView.popupInfo = popupInfo;
            // The activity keeps a reference to this dialog, set before show() is called.
            shieldCompanyActivity.setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        }
    }
}
