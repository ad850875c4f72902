/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Centre popup with an optional title and one row per entry. A tap calls the
 * {@link OnSelectListener} with the entry's index and text, then closes the popup.
 */
public class CenterListPopupView extends CenterPopupView {
    protected CharSequence title;
    protected String[] data = new String[0];
    protected int[] iconIds;
    protected OnSelectListener selectListener;

    /** The two layout ids (custom layouts in the library) are not used: the rows are made here. */
    public CenterListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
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
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setBackground(PopupViews.card(context, popupInfo.borderRadius));
        int pad = PopupViews.dp(context, 6);
        list.setPadding(0, pad, 0, pad);
        if (!TextUtils.isEmpty(title)) {
            list.addView(PopupViews.title(context, title));
        }
        PopupViews.addRows(list, data, iconIds, (position, text) -> {
            if (selectListener != null) {
                selectListener.onSelect(position, text);
            }
            dismiss();
        });
        addPopupContent(list);
    }
}
