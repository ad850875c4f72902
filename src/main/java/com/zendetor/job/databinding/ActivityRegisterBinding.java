/*
 * Binds the registration screen's eleven views to final fields. Two of them are included layouts
 * wrapped in their own bindings: LayoutVerifyCodeBinding for msg_verify and TitleLoginBinding for
 * titel_register. Callers either inflate the layout, optionally attaching it to a parent, or hand
 * an existing root to bind(). Both paths share the same id-by-id lookup, and only a fully resolved
 * set of views reaches the private constructor.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_register: the registration form of a person or company account.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a LinearLayout, so callers can use it as such without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPicVerify;

  @NonNull
  public final ImageView ivPicVerify;

  /**
   * Holds the included verification-code layout as a LayoutVerifyCodeBinding, so its inner views
   * are reached as msgVerify's own fields.
   */
  @NonNull
  public final LayoutVerifyCodeBinding msgVerify;

  /**
   * The name keeps the layout id titel_register as written. Renaming the id in the layout renames
   * this field and breaks every caller.
   */
  @NonNull
  public final TitleLoginBinding titelRegister;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMsgNo;

  /**
   * Private and reached only from bind(), so every field is assigned exactly once and is never
   * null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btRegister,
      @NonNull CheckBox cbAgreement, @NonNull EditText etCompany, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etPicVerify, @NonNull ImageView ivPicVerify,
      @NonNull LayoutVerifyCodeBinding msgVerify, @NonNull TitleLoginBinding titelRegister,
      @NonNull TextView tvAgreement, @NonNull TextView tvMsgNo) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.cbAgreement = cbAgreement;
    this.etCompany = etCompany;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPicVerify = etPicVerify;
    this.ivPicVerify = ivPicVerify;
    this.msgVerify = msgVerify;
    this.titelRegister = titelRegister;
    this.tvAgreement = tvAgreement;
    this.tvMsgNo = tvMsgNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the returned root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView. The root is added only after
   * inflation with attach false, so the inflater never returns the parent in place of the layout
   * root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Checks stop at the first absent view. With cb_agreement absent, for example, id is
    // R.id.cb_agreement and none of the nine later ids are looked up.
    missingId: {
      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pic_verify;
      EditText etPicVerify = rootView.findViewById(id);
      if (etPicVerify == null) {
        break missingId;
      }

      id = R.id.iv_pic_verify;
      ImageView ivPicVerify = rootView.findViewById(id);
      if (ivPicVerify == null) {
        break missingId;
      }

      id = R.id.msg_verify;
      View msgVerify = rootView.findViewById(id);
      if (msgVerify == null) {
        break missingId;
      }
      // The include is bound before titel_register is searched. A fault inside the
      // verification-code layout therefore surfaces from LayoutVerifyCodeBinding.bind ahead of any
      // problem with the title.
      LayoutVerifyCodeBinding binding_msgVerify = LayoutVerifyCodeBinding.bind(msgVerify);

      id = R.id.titel_register;
      View titelRegister = rootView.findViewById(id);
      if (titelRegister == null) {
        break missingId;
      }
      TitleLoginBinding binding_titelRegister = TitleLoginBinding.bind(titelRegister);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_msg_no;
      TextView tvMsgNo = rootView.findViewById(id);
      if (tvMsgNo == null) {
        break missingId;
      }

      // The cast happens only here, after every view is found, so a non-LinearLayout root is
      // detected last.
      return new ActivityRegisterBinding((LinearLayout) rootView, btRegister, cbAgreement,
          etCompany, etName, etPhone, etPicVerify, ivPicVerify, binding_msgVerify,
          binding_titelRegister, tvAgreement, tvMsgNo);
    }
    // getResourceName turns the int left in id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
