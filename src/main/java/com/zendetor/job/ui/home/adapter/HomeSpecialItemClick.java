/*
 * Click handler for the home topic strip. It reads the tapped row from the adapter, builds the
 * topic page address from the topic's id, and opens that page in the in-app web view titled with
 * the topic's name.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.ui.tools.web.WebViewActivity;

/**
 * A topic of the home topics strip: opens the topic's page.
 */
public final class HomeSpecialItemClick implements OnItemClickListener {
    public final HomeSpecialBinder binder;

    public HomeSpecialItemClick(HomeSpecialBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        // Rows of any other type, and a null item, fail the instanceof check and do nothing, so a
        // mixed adapter never hits a bad cast.
        if (!(item instanceof SpecialBean.Items)) {
            return;
        }
        SpecialBean.Items special = (SpecialBean.Items) item;
        WebViewActivity.skipTo(view.getContext(), SystemConst.getSpecialUrl(special.getId()), special.getName(), true);
    }
}
