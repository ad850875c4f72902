/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** {@link XPopupCallback} with empty methods, to override only the ones needed. */
public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
