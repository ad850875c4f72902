/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.enums;

/** Where an attached popup goes relative to its anchor view. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
