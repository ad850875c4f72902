/*
 * Builds its bottom panel in code from PopupViewKit pieces: a title, two option rows split by a
 * divider, a grey gap, and a cancel row. Both options go through choose, which closes the popup
 * before telling the listener the mode constant. Cancel only dismisses and never calls the
 * listener.
 */
package com.zendetor.job.widget.popup;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * 刷新职位方式弹窗
 * <p>
 * Asks how a job is to be refreshed: {@link #MODE_AUTO} sets a periodic automatic refresh,
 * {@link #MODE_NOW} refreshes it at once. A choice closes the popup, then tells the listener.
 */
public class RefreshModePopup extends BottomPopupView {
    /** 设置自动刷新周期 */
    public static final int MODE_AUTO = 1;
    /** 立即刷新 */
    public static final int MODE_NOW = 2;

    /** Told the refresh mode chosen: {@link #MODE_AUTO} or {@link #MODE_NOW}. */
    public interface OnRefreshModeListener {
        void onRefreshMode(int type);
    }

    private final OnRefreshModeListener mListener;

    public RefreshModePopup(@NonNull Context context, OnRefreshModeListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout panel = PopupViewKit.bottomPanel(context);
        panel.addView(PopupViewKit.title(context, "刷新职位"), PopupViewKit.matchWrap());
        panel.addView(PopupViewKit.row(context, "设置自动刷新周期", PopupViewKit.TEXT_DARK, v -> choose(MODE_AUTO)),
                PopupViewKit.matchWrap());
        panel.addView(PopupViewKit.divider(context));
        panel.addView(PopupViewKit.row(context, "立即刷新", PopupViewKit.TEXT_DARK, v -> choose(MODE_NOW)),
                PopupViewKit.matchWrap());
        // An 8 dp full-width grey strip separates the options from the cancel row.
        LinearLayout.LayoutParams gap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                PopupViewKit.dp(context, 8));
        android.view.View space = new android.view.View(context);
        space.setBackgroundColor(PopupViewKit.BG_GREY);
        panel.addView(space, gap);
        panel.addView(PopupViewKit.row(context, "取消", PopupViewKit.TEXT_GREY, v -> dismiss()),
                PopupViewKit.matchWrap());
        addPopupContent(panel);
    }

    private void choose(int type) {
        // dismissWith runs the callback once closing has finished, so the listener acts only after
        // the sheet is gone.
        dismissWith(() -> {
            // A null listener makes a choice simply close the popup.
            if (mListener != null) {
                mListener.onRefreshMode(type);
            }
        });
    }
}
