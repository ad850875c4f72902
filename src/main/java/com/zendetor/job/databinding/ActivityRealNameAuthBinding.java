/*
 * Gives the real-name verification screen typed access to its ten views through final fields, so
 * callers do not repeat findViewById. Both inflate overloads end in bind(), which looks up each
 * view by id under the given root and wraps the included title through TitleBinding.bind. Only
 * after every lookup succeeds does it call the private constructor, so an instance either holds
 * every view or is never created.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_real_name_auth: name, ID number, current phone and the picture and
 * SMS codes.
 */
public final class ActivityRealNameAuthBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind() casts the root to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btVerify;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPicCode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivPicCode;

  /**
   * Not a view but a nested binding built from the included title layout. It reaches the title's
   * own children rather than the include container alone.
   */
  @NonNull
  public final TitleBinding titleRealNameAuth;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvCurrentPhoneEdit;

  @NonNull
  public final TextView tvSmsCodeSend;

  /**
   * Private, so bind() is the only caller, and the non-null contract on every field holds for each
   * instance.
   */
  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btVerify,
      @NonNull EditText etCardNo, @NonNull EditText etName, @NonNull EditText etPicCode,
      @NonNull EditText etSmsCode, @NonNull ImageView ivPicCode,
      @NonNull TitleBinding titleRealNameAuth, @NonNull TextView tvCurrentPhone,
      @NonNull TextView tvCurrentPhoneEdit, @NonNull TextView tvSmsCodeSend) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.etCardNo = etCardNo;
    this.etName = etName;
    this.etPicCode = etPicCode;
    this.etSmsCode = etSmsCode;
    this.ivPicCode = ivPicCode;
    this.titleRealNameAuth = titleRealNameAuth;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvCurrentPhoneEdit = tvCurrentPhoneEdit;
    this.tvSmsCodeSend = tvSmsCodeSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. A non-null parent with false still lets the inflater derive layout params for
   * the root while leaving it detached.
   */
  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Lookups run in this fixed order and stop at the first view not found, so later ids are never
    // checked. For example, if both et_name and et_pic_code are absent, id holds R.id.et_name at
    // the break and only that name is reported.
    missingId: {
      id = R.id.bt_verify;
      Button btVerify = rootView.findViewById(id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      EditText etCardNo = rootView.findViewById(id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pic_code;
      EditText etPicCode = rootView.findViewById(id);
      if (etPicCode == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_pic_code;
      ImageView ivPicCode = rootView.findViewById(id);
      if (ivPicCode == null) {
        break missingId;
      }

      id = R.id.title_real_name_auth;
      View titleRealNameAuth = rootView.findViewById(id);
      if (titleRealNameAuth == null) {
        break missingId;
      }
      // TitleBinding.bind runs its own lookups inside the included view and may throw before
      // tv_current_phone is even searched.
      TitleBinding binding_titleRealNameAuth = TitleBinding.bind(titleRealNameAuth);

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = rootView.findViewById(id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_current_phone_edit;
      TextView tvCurrentPhoneEdit = rootView.findViewById(id);
      if (tvCurrentPhoneEdit == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_send;
      TextView tvSmsCodeSend = rootView.findViewById(id);
      if (tvSmsCodeSend == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, btVerify, etCardNo, etName,
          etPicCode, etSmsCode, ivPicCode, binding_titleRealNameAuth, tvCurrentPhone,
          tvCurrentPhoneEdit, tvSmsCodeSend);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message reads "Missing required view with ID:
    // com.zendetor.job:id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
