/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The options of one popup. XPopup.Builder fills one in and hands it to the popup it builds; code
 * may also fill one in itself and assign it to {@link BasePopupView#popupInfo} before show().
 * Sizes are in pixels; 0 means "not set".
 */
public class PopupInfo {
    /** The back key closes the popup. */
    public Boolean dismissOnBackPressed = true;
    /** A tap outside the popup's content closes the popup. */
    public Boolean dismissOnTouchOutside = true;
    /** Dim the screen behind the popup; null leaves it to the popup type (attached popups: no). */
    public Boolean hasShadowBg = null;
    /** The view an attached popup is placed next to. */
    public View atView;
    /** Corner radius of the built-in popups' background, in pixels (0: the default). */
    public float borderRadius;
    /** Side of {@link #atView} an attached popup goes to; null: below, or above if there is no room. */
    public PopupPosition popupPosition;
    /** Kept for the callers; this stand-in has no drag gestures. */
    public boolean enableDrag = true;
    /** Centre an attached popup horizontally on its anchor instead of aligning their left edges. */
    public boolean isCenterHorizontal;
    /** Show the popup as a view inside the activity's content rather than in a dialog window. */
    public boolean isViewMode;
    /** Let the window resize for the soft keyboard so the popup stays above it. */
    public Boolean moveUpToKeyboard = true;
    /** Focus the popup's first text field and open the keyboard once it is shown. */
    public Boolean autoOpenSoftInput = false;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public XPopupCallback xPopupCallback;
}
