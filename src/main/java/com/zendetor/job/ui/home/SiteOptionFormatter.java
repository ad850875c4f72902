/*
 * A shared INSTANCE with no state; the picked id goes into SystemConst before the event is posted.
 */
package com.zendetor.job.ui.home;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.SiteChangeEvent;

/**
 * A site (city) picked in the home site picker: it becomes the current site, and the change is
 * posted so every list (the home page first) reloads for it.
 */
public final class SiteOptionFormatter implements OnOptionPickedListener {
    public static final SiteOptionFormatter INSTANCE = new SiteOptionFormatter();

    private SiteOptionFormatter() {
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // The picker passes items as Object; anything that is not a DictBean.SITELIST is ignored,
        // and nothing is stored or posted.
        if (!(item instanceof DictBean.SITELIST)) {
            return;
        }
        DictBean.SITELIST site = (DictBean.SITELIST) item;
        // The id is stored before the post, so observers such as SiteChangeObserver already see
        // the new site when they reload.
        SystemConst.setSiteId(site.getId());
        LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
    }
}
