/*
 * Maps the activity_login layout onto typed fields: phone-code and password login groups with
 * their inputs and buttons, an agreement CheckBox, the ivWechat image, several text links and
 * three included layouts held as nested bindings (psw, sms, titleLogin). bind() is the single
 * place that validates the tree: it resolves twenty-one ids in alphabetical order and returns a
 * binding only when all are present. inflate() inflates detached, optionally attaches to the
 * parent, then delegates to bind().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_login: phone-code login (cslPhoneLogin) or password login
 * (cslPswLogin), the agreement check and the account links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; getRoot() returns it typed as LinearLayout, narrowing the View return type declared
   * by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One button per login mode; the binding attaches no listeners, so behaviour is wired by whoever
   * holds it.
   */
  @NonNull
  public final Button btPhoneLogin;

  @NonNull
  public final Button btPswLogin;

  /**
   * Typed as CheckBox, so isChecked() is available without a cast.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout cslPhoneLogin;

  @NonNull
  public final ConstraintLayout cslPswLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPhone;

  /**
   * etPicverify and ivPicverify are separate views found independently; either one missing fails
   * the whole bind.
   */
  @NonNull
  public final EditText etPicverify;

  @NonNull
  public final ImageView ivPicverify;

  /**
   * ivWechat is resolved like every other view, so the layout must always contain it.
   */
  @NonNull
  public final ImageView ivWechat;

  /**
   * Nested LayoutPasswordBinding, the same type ActivityLoginBindWechatBinding holds under psw.
   */
  @NonNull
  public final LayoutPasswordBinding psw;

  @NonNull
  public final LayoutVerifyCodeBinding sms;

  /**
   * TitleLoginBinding wrapping the included view with id title_login.
   */
  @NonNull
  public final TitleLoginBinding titleLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChildAccount;

  @NonNull
  public final TextView tvContractService;

  @NonNull
  public final TextView tvNoSms;

  @NonNull
  public final TextView tvPswForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSplitView;

  /**
   * Twenty-two parameters; adding a view means adding it here, to the fields and to the
   * constructor call in bind(), all in the same position.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btPhoneLogin,
      @NonNull Button btPswLogin, @NonNull CheckBox cbAgreement,
      @NonNull ConstraintLayout cslPhoneLogin, @NonNull ConstraintLayout cslPswLogin,
      @NonNull EditText etAccount, @NonNull EditText etPhone, @NonNull EditText etPicverify,
      @NonNull ImageView ivPicverify, @NonNull ImageView ivWechat,
      @NonNull LayoutPasswordBinding psw, @NonNull LayoutVerifyCodeBinding sms,
      @NonNull TitleLoginBinding titleLogin, @NonNull TextView tvAgreement,
      @NonNull TextView tvChange, @NonNull TextView tvChildAccount,
      @NonNull TextView tvContractService, @NonNull TextView tvNoSms, @NonNull TextView tvPswForget,
      @NonNull TextView tvRegister, @NonNull TextView tvSplitView) {
    this.rootView = rootView;
    this.btPhoneLogin = btPhoneLogin;
    this.btPswLogin = btPswLogin;
    this.cbAgreement = cbAgreement;
    this.cslPhoneLogin = cslPhoneLogin;
    this.cslPswLogin = cslPswLogin;
    this.etAccount = etAccount;
    this.etPhone = etPhone;
    this.etPicverify = etPicverify;
    this.ivPicverify = ivPicverify;
    this.ivWechat = ivWechat;
    this.psw = psw;
    this.sms = sms;
    this.titleLogin = titleLogin;
    this.tvAgreement = tvAgreement;
    this.tvChange = tvChange;
    this.tvChildAccount = tvChildAccount;
    this.tvContractService = tvContractService;
    this.tvNoSms = tvNoSms;
    this.tvPswForget = tvPswForget;
    this.tvRegister = tvRegister;
    this.tvSplitView = tvSplitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent is used unchecked here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt_phone_login;
      Button btPhoneLogin = rootView.findViewById(id);
      if (btPhoneLogin == null) {
        break missingId;
      }

      id = R.id.bt_psw_login;
      Button btPswLogin = rootView.findViewById(id);
      if (btPswLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      // findViewById infers its return type from the variable, so a view of another class under
      // cb_agreement throws ClassCastException here.
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.csl_phone_login;
      ConstraintLayout cslPhoneLogin = rootView.findViewById(id);
      if (cslPhoneLogin == null) {
        break missingId;
      }

      id = R.id.csl_psw_login;
      ConstraintLayout cslPswLogin = rootView.findViewById(id);
      if (cslPswLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_picverify;
      EditText etPicverify = rootView.findViewById(id);
      if (etPicverify == null) {
        break missingId;
      }

      id = R.id.iv_picverify;
      ImageView ivPicverify = rootView.findViewById(id);
      if (ivPicverify == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      // psw, sms and title_login are found as plain Views, and each is passed straight to its
      // nested binding's bind().
      id = R.id.psw;
      View psw = rootView.findViewById(id);
      if (psw == null) {
        break missingId;
      }
      LayoutPasswordBinding binding_psw = LayoutPasswordBinding.bind(psw);

      id = R.id.sms;
      View sms = rootView.findViewById(id);
      if (sms == null) {
        break missingId;
      }
      LayoutVerifyCodeBinding binding_sms = LayoutVerifyCodeBinding.bind(sms);

      id = R.id.title_login;
      View titleLogin = rootView.findViewById(id);
      if (titleLogin == null) {
        break missingId;
      }
      // Three nested bindings now exist; a later missing view still throws and discards them.
      TitleLoginBinding binding_titleLogin = TitleLoginBinding.bind(titleLogin);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_child_account;
      TextView tvChildAccount = rootView.findViewById(id);
      if (tvChildAccount == null) {
        break missingId;
      }

      id = R.id.tv_contract_service;
      TextView tvContractService = rootView.findViewById(id);
      if (tvContractService == null) {
        break missingId;
      }

      id = R.id.tv_no_sms;
      TextView tvNoSms = rootView.findViewById(id);
      if (tvNoSms == null) {
        break missingId;
      }

      id = R.id.tv_psw_forget;
      TextView tvPswForget = rootView.findViewById(id);
      if (tvPswForget == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // tv_split_view is checked last, so its absence is reported only when every earlier id
      // resolved.
      id = R.id.tv_split_view;
      TextView tvSplitView = rootView.findViewById(id);
      if (tvSplitView == null) {
        break missingId;
      }

      // The argument list mirrors the constructor's parameter order; the root cast needs a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btPhoneLogin, btPswLogin,
          cbAgreement, cslPhoneLogin, cslPswLogin, etAccount, etPhone, etPicverify, ivPicverify,
          ivWechat, binding_psw, binding_sms, binding_titleLogin, tvAgreement, tvChange,
          tvChildAccount, tvContractService, tvNoSms, tvPswForget, tvRegister, tvSplitView);
    }
    // Worked case: if cb_agreement is missing, bt_phone_login and bt_psw_login resolve, the third
    // lookup breaks with id = R.id.cb_agreement, and the message ends in id/cb_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
