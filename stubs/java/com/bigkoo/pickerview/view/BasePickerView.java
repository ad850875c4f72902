/*
 * Stand-in for the options-picker library com.bigkoo.pickerview (with its item interface in
 * com.contrarywind.interfaces), which no package registry here serves. Written for this project
 * from the calls the app makes and the library's public documentation; it keeps only the members
 * the app uses. The picker is a dialog with up to three linked android.widget.NumberPicker wheels.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Shows the picker's content in a dialog at the bottom of the screen. */
public class BasePickerView {
    protected final Context context;
    private Dialog dialog;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** The view the dialog shows; set once by the subclass. */
    protected void setContentView(View content) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
