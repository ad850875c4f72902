/*
 * Opens the company detail screen for a tapped subscription, keyed by its company_id.
 */
package com.zendetor.job.ui.chat.subscribe;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;

/** Tap on a subscribed company: opens its detail; a change there reloads the list on return. */
public final class ItemClickListener implements OnItemClickListener {

    private final SubscribeActivity owner;

    public ItemClickListener(SubscribeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are assumed to be SubscribeCompanyBean.Items. SubscribeActivity.REQUEST_COMPANY
        // lets SubscribeActivity tell this return apart from others.
        SubscribeCompanyBean.Items data = (SubscribeCompanyBean.Items) adapter.getItem(position);
        CompanyDetailActivity.Companion.skipTo(owner, data.getCompany_id(), SubscribeActivity.REQUEST_COMPANY);
    }
}
