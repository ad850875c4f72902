/*
 * Collects the views of the sub-account login form into one object, including nested bindings for
 * the verification-code and title includes. inflate() creates the tree, detached or attached, and
 * always ends in bind(). bind() walks ten ids in a fixed order and either returns a fully
 * populated binding or throws for the first id that has no view. Callers keep the returned
 * instance and read its fields; nothing here reacts to input or holds state beyond the view
 * references.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_child_account_login: the sub-account login form.
 */
public final class ActivityChildAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChildAccountLogin;

  /**
   * Only the view reference is kept; the checked state lives on the CheckBox and is not mirrored
   * here.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etMainAccountId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPicverify;

  /**
   * Nested binding over the include with id sms; its own views are resolved by
   * LayoutVerifyCodeBinding.bind, not by this class.
   */
  @NonNull
  public final LayoutVerifyCodeBinding sms;

  @NonNull
  public final TitleLoginBinding titleLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChangeOtherAccount;

  @NonNull
  public final TextView tvNoSms;

  private ActivityChildAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChildAccountLogin, @NonNull CheckBox cbAgreement,
      @NonNull EditText etMainAccountId, @NonNull EditText etPhone, @NonNull EditText etPicverify,
      @NonNull LayoutVerifyCodeBinding sms, @NonNull TitleLoginBinding titleLogin,
      @NonNull TextView tvAgreement, @NonNull TextView tvChangeOtherAccount,
      @NonNull TextView tvNoSms) {
    this.rootView = rootView;
    this.btChildAccountLogin = btChildAccountLogin;
    this.cbAgreement = cbAgreement;
    this.etMainAccountId = etMainAccountId;
    this.etPhone = etPhone;
    this.etPicverify = etPicverify;
    this.sms = sms;
    this.titleLogin = titleLogin;
    this.tvAgreement = tvAgreement;
    this.tvChangeOtherAccount = tvChangeOtherAccount;
    this.tvNoSms = tvNoSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_child_account_login, parent, false);
    // Only this branch touches parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildAccountLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Ten lookups run in declaration order; for example, if et_picverify and tv_no_sms are both
    // absent, the exception names et_picverify because the block exits there.
    missingId: {
      id = R.id.bt_child_account_login;
      Button btChildAccountLogin = rootView.findViewById(id);
      if (btChildAccountLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_main_account_id;
      EditText etMainAccountId = rootView.findViewById(id);
      if (etMainAccountId == null) {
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

      id = R.id.sms;
      View sms = rootView.findViewById(id);
      if (sms == null) {
        break missingId;
      }
      // Binding the include right after finding it means a failure inside
      // LayoutVerifyCodeBinding.bind stops the walk before title_login and the text views are
      // checked.
      LayoutVerifyCodeBinding binding_sms = LayoutVerifyCodeBinding.bind(sms);

      id = R.id.title_login;
      View titleLogin = rootView.findViewById(id);
      if (titleLogin == null) {
        break missingId;
      }
      // The title include follows the same pattern: only its root is checked here.
      TitleLoginBinding binding_titleLogin = TitleLoginBinding.bind(titleLogin);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_change_other_account;
      TextView tvChangeOtherAccount = rootView.findViewById(id);
      if (tvChangeOtherAccount == null) {
        break missingId;
      }

      id = R.id.tv_no_sms;
      TextView tvNoSms = rootView.findViewById(id);
      if (tvNoSms == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires a LinearLayout.
      return new ActivityChildAccountLoginBinding((LinearLayout) rootView, btChildAccountLogin,
          cbAgreement, etMainAccountId, etPhone, etPicverify, binding_sms, binding_titleLogin,
          tvAgreement, tvChangeOtherAccount, tvNoSms);
    }
    // id was set just before the failing lookup, so getResourceName yields that view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
