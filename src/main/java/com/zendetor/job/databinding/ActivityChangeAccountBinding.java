/*
 * View binding for the change-account screen. inflate builds the activity_change_account layout
 * and hands its root to bind, which looks up eight required child views by id and wraps the
 * included title view in a TitleBinding. The first lookup that fails stops the search, and bind
 * throws a NullPointerException naming the missing id, so a returned object always has every field
 * non-null. The root itself must be a ConstraintLayout, or the cast in bind throws.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityChangeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChange;

  @NonNull
  public final ImageView ivAccountType;

  /**
   * A binding of its own, built by TitleBinding.bind from the included title view, so the title's
   * inner views are reached through it rather than through this class.
   */
  @NonNull
  public final TitleBinding titleChangeAccount;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvChangeTips;

  @NonNull
  public final TextView tvKefuPhone1;

  @NonNull
  public final TextView tvKefuPhone2;

  @NonNull
  public final TextView tvPhonePoint;

  private ActivityChangeAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btChange,
      @NonNull ImageView ivAccountType, @NonNull TitleBinding titleChangeAccount,
      @NonNull TextView tvAccountType, @NonNull TextView tvChangeTips,
      @NonNull TextView tvKefuPhone1, @NonNull TextView tvKefuPhone2,
      @NonNull TextView tvPhonePoint) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.ivAccountType = ivAccountType;
    this.titleChangeAccount = titleChangeAccount;
    this.tvAccountType = tvAccountType;
    this.tvChangeTips = tvChangeTips;
    this.tvKefuPhone1 = tvKefuPhone1;
    this.tvKefuPhone2 = tvKefuPhone2;
    this.tvPhonePoint = tvPhonePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent to size its layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the root stays the layout's own top view. When
    // attachToParent is true the root is then added by hand, and a null parent in that case
    // throws.
    View root = inflater.inflate(R.layout.activity_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the view being sought, so when a break leaves this block,
    // id names exactly the missing view. For example, if iv_account_type is absent, id still holds
    // R.id.iv_account_type, and bt_change, already found, is simply dropped.
    missingId: {
      id = R.id.bt_change;
      Button btChange = rootView.findViewById(id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.iv_account_type;
      ImageView ivAccountType = rootView.findViewById(id);
      if (ivAccountType == null) {
        break missingId;
      }

      id = R.id.title_change_account;
      View titleChangeAccount = rootView.findViewById(id);
      if (titleChangeAccount == null) {
        break missingId;
      }
      TitleBinding binding_titleChangeAccount = TitleBinding.bind(titleChangeAccount);

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_change_tips;
      TextView tvChangeTips = rootView.findViewById(id);
      if (tvChangeTips == null) {
        break missingId;
      }

      id = R.id.tv_kefu_phone1;
      TextView tvKefuPhone1 = rootView.findViewById(id);
      if (tvKefuPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_kefu_phone2;
      TextView tvKefuPhone2 = rootView.findViewById(id);
      if (tvKefuPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_phone_point;
      TextView tvPhonePoint = rootView.findViewById(id);
      if (tvPhonePoint == null) {
        break missingId;
      }

      return new ActivityChangeAccountBinding((ConstraintLayout) rootView, btChange, ivAccountType,
          binding_titleChangeAccount, tvAccountType, tvChangeTips, tvKefuPhone1, tvKefuPhone2,
          tvPhonePoint);
    }
    // Turns the numeric id into its full resource name for the message, a package-qualified name
    // such as one ending in id/tv_phone_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
