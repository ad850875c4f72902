/*
 * Handles child-view clicks in the shielded-company list. Only a click on the edit view opens a
 * confirm popup. That popup's confirm listener is built with the activity, the adapter and the
 * clicked position. The popup is stored on the activity before it is shown.
 */
package app.person.shield.click;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.R;

public final class ShieldCompanyClickListener implements OnItemChildClickListener {
    public final ShieldCompanyActivity activity;

    public ShieldCompanyClickListener(ShieldCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        ShieldCompanyActivity shieldCompanyActivity = this.activity;
        // Clicks on any other child view are ignored.
        if (view.getId() == R.id.tv_shield_company_edit) {
            // The adapter and position are handed over so the confirm listener can act on this
            // row.
            UnShieldCompanyConfirmListener unShieldCompanyConfirmListener = new UnShieldCompanyConfirmListener(shieldCompanyActivity, adapter, i);
            // Touching outside does not dismiss the popup, and no cancel listener is given, so
            // cancel just closes it.
            ConfirmPopupView confirmPopupView = new XPopup.Builder((Context) shieldCompanyActivity.getContext())
                    .dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(shieldCompanyActivity.getContext(), 8.0f))
                    .asConfirm("提示", "解除对此企业的屏蔽", "取消", "确定", unShieldCompanyConfirmListener, null, false);
            // The activity keeps a reference to the popup it is about to show.
            shieldCompanyActivity.setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        }
    }
}
