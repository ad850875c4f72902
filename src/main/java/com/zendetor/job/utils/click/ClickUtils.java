package com.zendetor.job.utils.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.CallPhoneUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click handling that ignores repeated taps: a second tap on the same view (or on the same list)
 * within the interval (600 ms unless given) is dropped.
 */
public final class ClickUtils {
    /** Taps on one view closer together than this count as one. */
    public static final long DEFAULT_INTERVAL = 600;

    /** Time of the last accepted tap per view; views that are gone drop out. */
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    private ClickUtils() {
    }

    /** Receives one accepted tap on a list item or on one of its child views. */
    public interface OnAdapterItemClickListener {
        void onItemClick(AdapterItemClickBean bean);
    }

    // ---- views ----------------------------------------------------------------------------------

    public static void viewClick(View view, View.OnClickListener listener) {
        viewClick(view, DEFAULT_INTERVAL, listener);
    }

    /** As {@link #viewClick(View, View.OnClickListener)} with its own interval (ms). */
    public static void viewClick(View view, long interval, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> {
            if (accept(v, interval)) {
                listener.onClick(v);
            }
        });
    }

    // ---- list items --------------------------------------------------------------------------------

    public static void adapterItemClick(BaseQuickAdapter<?, ?> adapter, OnAdapterItemClickListener listener) {
        if (adapter == null) {
            return;
        }
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null && accept(v, DEFAULT_INTERVAL)) {
                listener.onItemClick(new AdapterItemClickBean(a, v, position));
            }
        });
    }

    public static void adapterItemClick(BaseQuickAdapter<?, ?> adapter, OnItemClickListener listener) {
        if (adapter == null) {
            return;
        }
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null && accept(v, DEFAULT_INTERVAL)) {
                listener.onItemClick(a, v, position);
            }
        });
    }

    public static void adapterItemChildClick(BaseQuickAdapter<?, ?> adapter, OnAdapterItemClickListener listener) {
        if (adapter == null) {
            return;
        }
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (listener != null && accept(v, DEFAULT_INTERVAL)) {
                listener.onItemClick(new AdapterItemClickBean(a, v, position));
            }
        });
    }

    public static void adapterItemChildClick(BaseQuickAdapter<?, ?> adapter, OnItemChildClickListener listener) {
        if (adapter == null) {
            return;
        }
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (listener != null && accept(v, DEFAULT_INTERVAL)) {
                listener.onItemChildClick(a, v, position);
            }
        });
    }

    // ---- customer service ------------------------------------------------------------------------------

    /**
     * Calls customer service: the user's own adviser when one is assigned, else the site's
     * service number (the dialer opens with it).
     */
    public static void clickContactService(Context context) {
        String phone = SystemConst.getKefuPhone();
        if (TextUtils.isEmpty(phone)) {
            phone = SystemConst.getConfig().getKefu_mobile();
        }
        if (TextUtils.isEmpty(phone)) {
            phone = SystemConst.getConfig().getKefu_tel();
        }
        CallPhoneUtils.callDict(context, phone);
    }

    // ---- internals ------------------------------------------------------------------------------------

    /** Whether a tap on the view now is far enough from the last accepted one . */
    private static boolean accept(View view, long interval) {
        if (view == null) {
            return true;
        }
        long now = System.currentTimeMillis();
        synchronized (LAST_CLICK) {
            Long last = LAST_CLICK.get(view);
            if (last != null && now - last < interval && now >= last) {
                return false;
            }
            LAST_CLICK.put(view, now);
        }
        return true;
    }
}
