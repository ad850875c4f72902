/*
 * Turns a tap on a subscribed company's more button into an unsubscribe request for that company.
 */
package com.zendetor.job.ui.chat.subscribe;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zendetor.job.R;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.bean.request.SubscribeCompanyRequest;

/** "More" button on a subscribed company: cancels that subscription. */
public final class ItemChildClickListener implements OnItemChildClickListener {

    private final SubscribeActivity owner;

    public ItemChildClickListener(SubscribeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view registered with the adapter are ignored.
        if (view.getId() != R.id.iv_job_more) {
            return;
        }
        // The cast assumes every row is a SubscribeCompanyBean.Items.
        SubscribeCompanyBean.Items data = (SubscribeCompanyBean.Items) adapter.getItem(position);
        SubscribeCompanyRequest request = new SubscribeCompanyRequest();
        request.setCompany_id(data.getCompany_id());
        // false unsubscribes; this button only removes a subscription.
        request.setSubscribe(false);
        // The request is sent at once, with no confirm step in between.
        owner.mViewModel.subscribeCompany(request);
    }
}
