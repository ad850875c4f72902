/*
 * Stand-in for the options-picker library com.bigkoo.pickerview (with its item interface in
 * com.contrarywind.interfaces), which no package registry here serves. Written for this project
 * from the calls the app makes and the library's public documentation; it keeps only the members
 * the app uses. The picker is a dialog with up to three linked android.widget.NumberPicker wheels.
 */
package com.contrarywind.interfaces;

/** An item that gives its own wheel text; other items are shown by toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
