/*
 * Stand-in for the options-picker library com.bigkoo.pickerview (with its item interface in
 * com.contrarywind.interfaces), which no package registry here serves. Written for this project
 * from the calls the app makes and the library's public documentation; it keeps only the members
 * the app uses. The picker is a dialog with up to three linked android.widget.NumberPicker wheels.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** The settings a builder collects for the picker it builds. */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    /** sp */
    public int textSizeSubmitCancel = 17;
    /** sp */
    public int textSizeTitle = 18;
    /** sp */
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    /** Item height as a multiple of the text height. */
    public float lineSpacingMultiplier = 1.6f;
    public int option1;
    public int option2;
    public int option3;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
