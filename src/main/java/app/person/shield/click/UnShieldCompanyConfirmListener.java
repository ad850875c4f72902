/*
 * Captures the activity, the list adapter and a row position when the confirm popup is created; on
 * confirm it casts that row to ShieldCompanyBean.Items and asks the view model to unblock its
 * company_id.
 */
package app.person.shield.click;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;

/** Confirm of "remove this company from the shield list": unblocks the company of that row. */
public final class UnShieldCompanyConfirmListener implements OnConfirmListener {

    private final ShieldCompanyActivity activity;
    private final BaseQuickAdapter adapter;
    private final int position;

    public UnShieldCompanyConfirmListener(ShieldCompanyActivity activity, BaseQuickAdapter adapter, int position) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The row is read when confirm is tapped, at the position captured when the popup opened.
        ShieldCompanyBean.Items items = (ShieldCompanyBean.Items) adapter.getItem(position);
        // Only that row's company id is sent; the cast above requires the adapter's rows to be
        // ShieldCompanyBean.Items.
        activity.mViewModel.unblockCompany(items.getCompany_id());
    }
}
