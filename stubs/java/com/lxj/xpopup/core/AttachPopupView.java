/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup placed next to {@link PopupInfo#atView}: below it, or above it when
 * {@link PopupInfo#popupPosition} is Top or there is no room below (Left/Right put it beside).
 * It is added to the anchor's own window, so it always shows in the same place as the anchor.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected boolean hasShadowByDefault() {
        return false;
    }

    @Override
    protected ViewGroup getViewModeHost(Activity activity) {
        View anchor = popupInfo.atView;
        if (anchor != null && anchor.isAttachedToWindow() && anchor.getRootView() instanceof ViewGroup) {
            return (ViewGroup) anchor.getRootView();
        }
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupImplView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (content == null || anchor == null) {
            return;
        }
        int[] mine = new int[2];
        int[] its = new int[2];
        getLocationOnScreen(mine);
        anchor.getLocationOnScreen(its);
        int anchorX = its[0] - mine[0];
        int anchorY = its[1] - mine[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        PopupPosition side = popupInfo.popupPosition;
        int x;
        int y;
        if (side == PopupPosition.Left || side == PopupPosition.Right) {
            x = side == PopupPosition.Left ? anchorX - w : anchorX + anchor.getWidth();
            y = anchorY + (anchor.getHeight() - h) / 2;
        } else {
            boolean roomBelow = anchorY + anchor.getHeight() + h <= getHeight();
            boolean above = side == PopupPosition.Top
                    || (side == null && !roomBelow && anchorY - h >= 0);
            x = popupInfo.isCenterHorizontal ? anchorX + (anchor.getWidth() - w) / 2 : anchorX;
            y = above ? anchorY - h : anchorY + anchor.getHeight();
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        content.layout(x, y, x + w, y + h);
    }
}
