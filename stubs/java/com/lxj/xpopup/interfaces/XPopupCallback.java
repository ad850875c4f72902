/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Life-cycle notifications of one popup. */
public interface XPopupCallback {
    /** The content exists and the popup's own onCreate() has run (once per popup). */
    void onCreated(BasePopupView popupView);

    /** The popup is about to be put on screen. */
    void beforeShow(BasePopupView popupView);

    /** The popup is on screen. */
    void onShow(BasePopupView popupView);

    /** The popup is about to leave the screen. */
    void beforeDismiss(BasePopupView popupView);

    /** The popup has left the screen. */
    void onDismiss(BasePopupView popupView);
}
