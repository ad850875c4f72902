/*
 * Binds the shared account-change form into final fields: a button, three EditTexts, three
 * included sub-layouts (two LayoutVerifyCodeBinding and one LayoutPicVerifyBinding), the included
 * title bar and three text lines. Both inflate overloads end in bind, which checks each id in
 * alphabetical order of its name and throws on the first one absent. Because every flow uses this
 * one layout, every view must exist in it for bind to succeed, whether or not the current flow
 * shows it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_change_account_info, shared by the change-phone, change-password,
 * change-username and reset-password flows; the inputs each flow does not use stay hidden.
 */
public final class ActivityChangeAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt;

  /**
   * etName and etSms share the type LayoutVerifyCodeBinding but wrap different views, so using one
   * in place of the other compiles and acts on the wrong input.
   */
  @NonNull
  public final LayoutVerifyCodeBinding etName;

  @NonNull
  public final EditText etNewPsw;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutPicVerifyBinding etPic;

  @NonNull
  public final EditText etPswAgain;

  @NonNull
  public final LayoutVerifyCodeBinding etSms;

  @NonNull
  public final TitleBinding titleAccount;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind. Several parameters share a type (three EditText,
   * three TextView and two LayoutVerifyCodeBinding), so a reordered argument list still compiles
   * while binding fields to the wrong views.
   */
  private ActivityChangeAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull Button bt,
      @NonNull LayoutVerifyCodeBinding etName, @NonNull EditText etNewPsw,
      @NonNull EditText etPhone, @NonNull LayoutPicVerifyBinding etPic,
      @NonNull EditText etPswAgain, @NonNull LayoutVerifyCodeBinding etSms,
      @NonNull TitleBinding titleAccount, @NonNull TextView tvSubContent,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bt = bt;
    this.etName = etName;
    this.etNewPsw = etNewPsw;
    this.etPhone = etPhone;
    this.etPic = etPic;
    this.etPswAgain = etPswAgain;
    this.etSms = etSms;
    this.titleAccount = titleAccount;
    this.tvSubContent = tvSubContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_change_account_info, parent, false);
    // Passing true requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt;
      Button bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.et_name;
      View etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }
      // The found view is the root handed to the child binding. An exception thrown from that bind
      // propagates out of this one before the later ids are checked.
      LayoutVerifyCodeBinding binding_etName = LayoutVerifyCodeBinding.bind(etName);

      id = R.id.et_new_psw;
      EditText etNewPsw = rootView.findViewById(id);
      if (etNewPsw == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pic;
      View etPic = rootView.findViewById(id);
      if (etPic == null) {
        break missingId;
      }
      LayoutPicVerifyBinding binding_etPic = LayoutPicVerifyBinding.bind(etPic);

      id = R.id.et_psw_again;
      EditText etPswAgain = rootView.findViewById(id);
      if (etPswAgain == null) {
        break missingId;
      }

      id = R.id.et_sms;
      View etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }
      // A second, independent LayoutVerifyCodeBinding instance, built from the et_sms view rather
      // than et_name.
      LayoutVerifyCodeBinding binding_etSms = LayoutVerifyCodeBinding.bind(etSms);

      id = R.id.title_account;
      View titleAccount = rootView.findViewById(id);
      if (titleAccount == null) {
        break missingId;
      }
      TitleBinding binding_titleAccount = TitleBinding.bind(titleAccount);

      id = R.id.tv_sub_content;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityChangeAccountInfoBinding((LinearLayout) rootView, bt, binding_etName,
          etNewPsw, etPhone, binding_etPic, etPswAgain, binding_etSms, binding_titleAccount,
          tvSubContent, tvSubTitle, tvTips);
    }
    // Example: if bt and et_name resolve but et_new_psw does not, id holds R.id.et_new_psw and the
    // message ends package:id/et_new_psw. et_phone and the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
