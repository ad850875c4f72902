/*
 * Binds the eleven views of the dialog_job_detail_privacy_call layout into final public fields: a
 * call button, close and extension icons, and eight text views. inflate() creates the layout
 * without attaching it, optionally adds it to a parent, and hands the root to bind(). bind()
 * resolves each id in turn, stops at the first absent one and throws an exception naming it, so
 * every field of a returned binding is non-null. The binding keeps no other state and never
 * changes its fields after construction.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for dialog_job_detail_privacy_call.xml: the privacy-number call dialog: the virtual
 * number (with or without an extension), its expiry and the call button.
 */
public final class DialogJobDetailPrivacyCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first id checked in bind(), so if the layout lacks all views, the exception names
   * bt_dialog_call.
   */
  @NonNull
  public final Button btDialogCall;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPrivacyExtension;

  @NonNull
  public final TextView tvPrivacyExpire;

  /**
   * tvPrivacyExtension, tvPrivacyPhoneExtension and tvPrivacyTitleExtension are three separate
   * TextViews with their own ids; each is looked up on its own, so none can stand in for another.
   */
  @NonNull
  public final TextView tvPrivacyExtension;

  @NonNull
  public final TextView tvPrivacyPhone;

  @NonNull
  public final TextView tvPrivacyPhoneExtension;

  @NonNull
  public final TextView tvPrivacyTips1;

  @NonNull
  public final TextView tvPrivacyTips2;

  @NonNull
  public final TextView tvPrivacyTipsPhone;

  @NonNull
  public final TextView tvPrivacyTitleExtension;

  /**
   * There are eight consecutive TextView parameters, and bind() passes them by position.
   * Reordering them here or in that call still compiles but silently swaps the fields.
   */
  private DialogJobDetailPrivacyCallBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogCall, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivPrivacyExtension, @NonNull TextView tvPrivacyExpire,
      @NonNull TextView tvPrivacyExtension, @NonNull TextView tvPrivacyPhone,
      @NonNull TextView tvPrivacyPhoneExtension, @NonNull TextView tvPrivacyTips1,
      @NonNull TextView tvPrivacyTips2, @NonNull TextView tvPrivacyTipsPhone,
      @NonNull TextView tvPrivacyTitleExtension) {
    this.rootView = rootView;
    this.btDialogCall = btDialogCall;
    this.ivDialogClose = ivDialogClose;
    this.ivPrivacyExtension = ivPrivacyExtension;
    this.tvPrivacyExpire = tvPrivacyExpire;
    this.tvPrivacyExtension = tvPrivacyExtension;
    this.tvPrivacyPhone = tvPrivacyPhone;
    this.tvPrivacyPhoneExtension = tvPrivacyPhoneExtension;
    this.tvPrivacyTips1 = tvPrivacyTips1;
    this.tvPrivacyTips2 = tvPrivacyTips2;
    this.tvPrivacyTipsPhone = tvPrivacyTipsPhone;
    this.tvPrivacyTitleExtension = tvPrivacyTitleExtension;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobDetailPrivacyCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached, without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobDetailPrivacyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_job_detail_privacy_call, parent, false);
    // With attachToParent true, parent must be non-null. The root is added before bind() runs, so
    // it stays in parent even if bind() then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobDetailPrivacyCallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_dialog_call;
      Button btDialogCall = rootView.findViewById(id);
      if (btDialogCall == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_privacy_extension;
      ImageView ivPrivacyExtension = rootView.findViewById(id);
      if (ivPrivacyExtension == null) {
        break missingId;
      }

      id = R.id.tv_privacy_expire;
      TextView tvPrivacyExpire = rootView.findViewById(id);
      if (tvPrivacyExpire == null) {
        break missingId;
      }

      id = R.id.tv_privacy_extension;
      TextView tvPrivacyExtension = rootView.findViewById(id);
      if (tvPrivacyExtension == null) {
        break missingId;
      }

      id = R.id.tv_privacy_phone;
      TextView tvPrivacyPhone = rootView.findViewById(id);
      if (tvPrivacyPhone == null) {
        break missingId;
      }

      // Every lookup reassigns id before calling findViewById, so the message after the block
      // names the view that actually failed.
      id = R.id.tv_privacy_phone_extension;
      TextView tvPrivacyPhoneExtension = rootView.findViewById(id);
      if (tvPrivacyPhoneExtension == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips1;
      TextView tvPrivacyTips1 = rootView.findViewById(id);
      if (tvPrivacyTips1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips2;
      TextView tvPrivacyTips2 = rootView.findViewById(id);
      if (tvPrivacyTips2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips_phone;
      TextView tvPrivacyTipsPhone = rootView.findViewById(id);
      if (tvPrivacyTipsPhone == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all eleven views were found.
      id = R.id.tv_privacy_title_extension;
      TextView tvPrivacyTitleExtension = rootView.findViewById(id);
      if (tvPrivacyTitleExtension == null) {
        break missingId;
      }

      return new DialogJobDetailPrivacyCallBinding((LinearLayout) rootView, btDialogCall,
          ivDialogClose, ivPrivacyExtension, tvPrivacyExpire, tvPrivacyExtension, tvPrivacyPhone,
          tvPrivacyPhoneExtension, tvPrivacyTips1, tvPrivacyTips2, tvPrivacyTipsPhone,
          tvPrivacyTitleExtension);
    }
    // Example: a layout missing only tv_privacy_tips2 passes eight lookups and breaks at the
    // ninth. getResourceName then turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
