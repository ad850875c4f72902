/*
 * Stand-in for the options-picker library com.bigkoo.pickerview (with its item interface in
 * com.contrarywind.interfaces), which no package registry here serves. Written for this project
 * from the calls the app makes and the library's public documentation; it keeps only the members
 * the app uses. The picker is a dialog with up to three linked android.widget.NumberPicker wheels.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen position on each wheel (0 for unused wheels) when submit is tapped. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
