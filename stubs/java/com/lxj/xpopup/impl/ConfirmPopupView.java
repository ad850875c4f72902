/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Centre popup with a title, a message and two buttons. Confirm calls the confirm listener, cancel
 * the cancel listener; either then closes the popup. The views exist from construction on, so the
 * caller may style them (getConfirmTextView() ...) before show(); the texts are put in on the
 * first show. The confirm button starts in {@link XPopup#getPrimaryColor()}.
 */
public class ConfirmPopupView extends CenterPopupView {
    public CharSequence title;
    public CharSequence content;
    /** Kept for the callers; this stand-in shows no input field. */
    public CharSequence hint;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public OnCancelListener cancelListener;
    public OnConfirmListener confirmListener;
    public boolean isHideCancel;

    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_cancel;
    public TextView tv_confirm;
    private final View buttonDivider;
    private final LinearLayout card;

    /** {@code bindLayoutId} (a custom layout in the library) is not used: the views are made here. */
    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tv_title = PopupViews.title(context, null);
        tv_title.setPadding(PopupViews.dp(context, 20), PopupViews.dp(context, 20),
                PopupViews.dp(context, 20), 0);
        card.addView(tv_title, matchWidth());

        tv_content = PopupViews.text(context, 15, PopupViews.TEXT_GREY);
        tv_content.setGravity(Gravity.CENTER);
        int pad = PopupViews.dp(context, 20);
        tv_content.setPadding(pad, PopupViews.dp(context, 14), pad, pad);
        card.addView(tv_content, matchWidth());

        View line = new View(context);
        line.setBackgroundColor(PopupViews.DIVIDER);
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = PopupViews.dp(context, 48);
        tv_cancel = button(context, PopupViews.TEXT_GREY);
        buttons.addView(tv_cancel, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(PopupViews.DIVIDER);
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, buttonHeight));
        tv_confirm = button(context, XPopup.getPrimaryColor());
        tv_confirm.setTypeface(Typeface.DEFAULT_BOLD);
        buttons.addView(tv_confirm, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        card.addView(buttons, matchWidth());

        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        addPopupContent(card);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public TextView getTitleTextView() {
        return tv_title;
    }

    public TextView getContentTextView() {
        return tv_content;
    }

    public TextView getCancelTextView() {
        return tv_cancel;
    }

    public TextView getConfirmTextView() {
        return tv_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        card.setBackground(PopupViews.card(getContext(), popupInfo.borderRadius));
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        tv_cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        tv_confirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        buttonDivider.setVisibility(isHideCancel ? GONE : VISIBLE);
    }

    private static TextView button(Context context, int color) {
        TextView button = PopupViews.text(context, 16, color);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
