/*
 * Holds typed references to the activity_login_bind_wechat views: two ConstraintLayout groups and
 * two login buttons, shared inputs, text links and three included layouts kept as nested bindings
 * (header, psw, sms). Callers either inflate the layout, which passes the detached root to bind(),
 * or call bind() on a view they already have. bind() checks all seventeen ids in alphabetical
 * order and builds the object only when every one resolves, so no field is ever null.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for R.layout.activity_login_bind_wechat: binds a WeChat login to an account by phone code
 * (cslPhoneLogin) or by password (cslPswLogin).
 */
public final class ActivityLoginBindWechatBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); the field keeps the LinearLayout type so callers get it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPhoneLogin;

  @NonNull
  public final Button btPswLogin;

  /**
   * Both groups are looked up in the same tree, so the layout must contain both; bind() fails if
   * either is missing.
   */
  @NonNull
  public final ConstraintLayout cslPhoneLogin;

  @NonNull
  public final ConstraintLayout cslPswLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPicverify;

  /**
   * Nested HeaderBindWechatBinding built from the included view with id header.
   */
  @NonNull
  public final HeaderBindWechatBinding header;

  @NonNull
  public final ImageView ivPicverify;

  /**
   * LayoutPasswordBinding over the view with id psw; its inner views are reached through it.
   */
  @NonNull
  public final LayoutPasswordBinding psw;

  /**
   * LayoutVerifyCodeBinding over the view with id sms, the same binding type that
   * ActivityLoginBinding and ActivityLogOffBinding use.
   */
  @NonNull
  public final LayoutVerifyCodeBinding sms;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNoSms;

  @NonNull
  public final TextView tvPswForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterBind;

  @NonNull
  public final TextView tvText2;

  /**
   * Eighteen parameters: the root first, then the views in the same alphabetical order in which
   * bind() looks them up.
   */
  private ActivityLoginBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPhoneLogin, @NonNull Button btPswLogin,
      @NonNull ConstraintLayout cslPhoneLogin, @NonNull ConstraintLayout cslPswLogin,
      @NonNull EditText etAccount, @NonNull EditText etPhone, @NonNull EditText etPicverify,
      @NonNull HeaderBindWechatBinding header, @NonNull ImageView ivPicverify,
      @NonNull LayoutPasswordBinding psw, @NonNull LayoutVerifyCodeBinding sms,
      @NonNull TextView tvChange, @NonNull TextView tvNoSms, @NonNull TextView tvPswForget,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterBind, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btPhoneLogin = btPhoneLogin;
    this.btPswLogin = btPswLogin;
    this.cslPhoneLogin = cslPhoneLogin;
    this.cslPswLogin = cslPswLogin;
    this.etAccount = etAccount;
    this.etPhone = etPhone;
    this.etPicverify = etPicverify;
    this.header = header;
    this.ivPicverify = ivPicverify;
    this.psw = psw;
    this.sms = sms;
    this.tvChange = tvChange;
    this.tvNoSms = tvNoSms;
    this.tvPswForget = tvPswForget;
    this.tvRegister = tvRegister;
    this.tvRegisterBind = tvRegisterBind;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_login_bind_wechat, parent, false);
    // Requires a non-null parent when true; parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindWechatBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt_phone_login;
      Button btPhoneLogin = rootView.findViewById(id);
      if (btPhoneLogin == null) {
        break missingId;
      }

      // Each step reassigns id before the lookup, so on a break id always names the view that was
      // not found.
      id = R.id.bt_psw_login;
      Button btPswLogin = rootView.findViewById(id);
      if (btPswLogin == null) {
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

      // The header is looked up as a plain View and wrapped at once; the raw view is not kept.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built before the later lookups finish; if one of them fails, this nested binding is
      // discarded with the rest.
      HeaderBindWechatBinding binding_header = HeaderBindWechatBinding.bind(header);

      id = R.id.iv_picverify;
      ImageView ivPicverify = rootView.findViewById(id);
      if (ivPicverify == null) {
        break missingId;
      }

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

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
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

      id = R.id.tv_register_bind;
      TextView tvRegisterBind = rootView.findViewById(id);
      if (tvRegisterBind == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityLoginBindWechatBinding((LinearLayout) rootView, btPhoneLogin, btPswLogin,
          cslPhoneLogin, cslPswLogin, etAccount, etPhone, etPicverify, binding_header, ivPicverify,
          binding_psw, binding_sms, tvChange, tvNoSms, tvPswForget, tvRegister, tvRegisterBind,
          tvText2);
    }
    // Example: a layout lacking tv_register_bind and tv_text2 reports tv_register_bind, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
