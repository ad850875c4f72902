/*
 * Builds the single-choice bottom sheet used for the resume's custom fields. The sheet holds a
 * title, an optional name line, one radio button per CodeValueBean inside a scroll view, and a
 * cancel/confirm bar. On confirm it reports the chosen entry, its index and the caller's mode. The
 * view ids of the radio buttons carry the index, which ties the checked button back to the list.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.lxj.xpopup.XPopup;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.utils.dialog.BottomContentPopup;
import com.zendetor.job.utils.dialog.DialogViews;

import java.util.List;

/**
 * Dialogs for the resume's custom fields.
 */
public final class MyDialogUtils {
    /** Single choice (the only kind the custom fields use). */
    public static final int MODE_SINGLE = 1;

    private MyDialogUtils() {
    }

    /** The choice made: the chosen entry, its index and the dialog's mode. */
    public interface OnCustomDialogListener {
        void onSelected(CodeValueBean selectData, int position, int mode);
    }

    /**
     * A bottom sheet with a title, the field's name and the choices as radio buttons (the one at
     * {@code index} checked); "确定" reports the checked choice.
     */
    public static void showCustomDialog(Context context, int mode, String title, String name,
                                        List<CodeValueBean> items, int index, OnCustomDialogListener listener) {
        // With no context or no choices, no sheet is shown and the listener is never called.
        if (context == null || items == null || items.isEmpty()) {
            return;
        }
        BottomContentPopup popup = new BottomContentPopup(context);
        LinearLayout panel = DialogViews.bottomPanel(context);
        panel.addView(DialogViews.title(context, TextUtils.isEmpty(title) ? "请选择" : title), DialogViews.matchWrap());
        if (!TextUtils.isEmpty(name)) {
            panel.addView(DialogViews.line(context, name, DialogViews.TEXT_MID), DialogViews.matchWrap());
        }
        RadioGroup group = new RadioGroup(context);
        group.setOrientation(RadioGroup.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            RadioButton button = new RadioButton(context);
            // Ids are the index plus one, which keeps them clear of the -1 that RadioGroup reports
            // when nothing is checked; index 2 gets id 3.
            button.setId(i + 1);
            CodeValueBean item = items.get(i);
            button.setText(item == null ? "" : item.getValue());
            button.setTextColor(DialogViews.TEXT_DARK);
            // Unchecked circles are grey and the checked one takes the main colour, read at the
            // time the sheet is built.
            button.setButtonTintList(MyThemeUtils.createColorStateCheckedList(DialogViews.TEXT_GREY, MyThemeUtils.mMainColorRes));
            int pad = DensityUtil.dp2px(context, 8);
            button.setPadding(pad, pad, pad, pad);
            group.addView(button, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // An index outside the list, such as -1, leaves every button unchecked, so confirming
        // first asks the user to choose.
        if (index >= 0 && index < items.size()) {
            group.check(index + 1);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(group);
        // With more than 7 choices the list is capped at half the screen height (1200 px on a 2400
        // px screen) and scrolls; with 7 or fewer it takes its natural height.
        int max = context.getResources().getDisplayMetrics().heightPixels / 2;
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                items.size() > 7 ? max : ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(DialogViews.buttonBar(context, "取消", v -> popup.dismiss(), "确定", v -> {
            // Undoes the +1 offset of the ids: id 3 gives index 2, and "nothing checked" (-1)
            // gives -2, which the range check rejects.
            int checked = group.getCheckedRadioButtonId() - 1;
            if (checked < 0 || checked >= items.size()) {
                com.blankj.utilcode.util.ToastUtils.showShort("请选择");
                return;
            }
            popup.dismiss();
            // The sheet is dismissed before the listener runs, and a null listener just closes it.
            if (listener != null) {
                listener.onSelected(items.get(checked), checked, mode);
            }
        }), DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(context).asCustom(popup).show();
    }
}
