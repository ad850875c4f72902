/*
 * Item-click handler for the home picture grid. It looks up the clicked item in the adapter by
 * position and routes its link. Inner links are posted as an InnerJumpBean on LiveEventBus for
 * whatever observes that type, and other links open WebViewActivity with the entry's title.
 */
package lib.app.main.ui.home.listener;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.ui.home.adapter.HomeImageBinder;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

/**
 * A picture of a home picture grid: opens the picture's configured link.
 */
public final class HomeImageClickListener implements ClickUtils.OnAdapterItemClickListener {
    public final HomeImageBinder binder;

    public HomeImageClickListener(HomeImageBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onItemClick(AdapterItemClickBean bean) {
        // The item is read when the click happens, so it reflects the adapter's data at that
        // position at that moment.
        Object item = bean.adapter.getItem(bean.position);
        if (!(item instanceof PageConfigData.ContentBean.ListDataBean)) {
            return;
        }
        PageConfigData.ContentBean.ListDataBean entry = (PageConfigData.ContentBean.ListDataBean) item;
        PageConfigData.ContentBean.ListDataBean.LinkBean link = entry.getLink();
        // Entries with no link object or with an empty URL do nothing.
        if (link == null || TextUtils.isEmpty(link.getUrl())) {
            return;
        }
        // For example, an entry whose inner_link is true and whose url is x posts InnerJumpBean(x,
        // title). The same entry with inner_link false opens x in the web view.
        if (link.isInner_link()) {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(link.getUrl(), entry.getTitle()));
        } else {
            WebViewActivity.skipTo(binder.getContext(), link.getUrl(), entry.getTitle(), true);
        }
    }
}
