package com.zendetor.job.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 多类型列表适配器
 * <p>
 * The list adapter the screens share: each item class is drawn by the item binder registered for
 * it with {@code addItemBinder(Bean.class, binder)}, so one list can mix beans of several kinds.
 * It has the load-more module (enabled once a load-more listener is set), for paged lists.
 */
public class BinderAdapter extends BaseBinderAdapter implements LoadMoreModule {

    public BinderAdapter() {
        super();
    }
}
