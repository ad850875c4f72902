/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A small menu next to its anchor view: one row per entry (with its icon when given). A tap calls
 * the {@link OnSelectListener} with the entry's index and text, then closes the menu.
 */
public class AttachListPopupView extends AttachPopupView {
    protected String[] data = new String[0];
    protected int[] iconIds;
    protected OnSelectListener selectListener;

    /** The two layout ids (custom layouts in the library) are not used: the rows are made here. */
    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setBackground(PopupViews.card(context, popupInfo.borderRadius > 0
                ? popupInfo.borderRadius : PopupViews.dp(context, 6)));
        list.setElevation(PopupViews.dp(context, 6));
        PopupViews.addRows(list, data, iconIds, (position, text) -> {
            if (selectListener != null) {
                selectListener.onSelect(position, text);
            }
            dismiss();
        });
        addPopupContent(list);
    }
}
