/*
 * Binds the activity_map_address_select layout, whose root must be a LinearLayout. inflate
 * produces the tree, and bind looks up eight required children by id in a fixed order before
 * passing them to the private constructor. There are no nested bindings, so each field holds a
 * view taken straight from findViewById. The first absent id makes bind throw instead of returning
 * a partial object.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityMapAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslReleaseAddressAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReleaseAddressAdd;

  /**
   * Exposed as it is found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressUsedTitle;

  @NonNull
  public final TextView tvReleaseAddressAdd;

  private ActivityMapAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslReleaseAddressAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivReleaseAddressAdd, @NonNull RecyclerView rl,
      @NonNull TextView tvAddressTips, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvAddressUsedTitle, @NonNull TextView tvReleaseAddressAdd) {
    this.rootView = rootView;
    this.cslReleaseAddressAdd = cslReleaseAddressAdd;
    this.ivBack = ivBack;
    this.ivReleaseAddressAdd = ivReleaseAddressAdd;
    this.rl = rl;
    this.tvAddressTips = tvAddressTips;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressUsedTitle = tvAddressUsedTitle;
    this.tvReleaseAddressAdd = tvReleaseAddressAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout_ attributes yield no
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams, and the view is attached, if
    // requested, by the addView below. So the binding's root is always this layout's top view,
    // never parent.
    View root = inflater.inflate(R.layout.activity_map_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapAddressSelectBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order. If csl_release_address_add and rl are both absent, the message
      // names csl_release_address_add because its check comes first.
      id = R.id.csl_release_address_add;
      ConstraintLayout cslReleaseAddressAdd = rootView.findViewById(id);
      if (cslReleaseAddressAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_release_address_add;
      ImageView ivReleaseAddressAdd = rootView.findViewById(id);
      if (ivReleaseAddressAdd == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_address_tips;
      TextView tvAddressTips = rootView.findViewById(id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_used_title;
      TextView tvAddressUsedTitle = rootView.findViewById(id);
      if (tvAddressUsedTitle == null) {
        break missingId;
      }

      id = R.id.tv_release_address_add;
      TextView tvReleaseAddressAdd = rootView.findViewById(id);
      if (tvReleaseAddressAdd == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, the type that getRoot
      // returns.
      return new ActivityMapAddressSelectBinding((LinearLayout) rootView, cslReleaseAddressAdd,
          ivBack, ivReleaseAddressAdd, rl, tvAddressTips, tvAddressTitle, tvAddressUsedTitle,
          tvReleaseAddressAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from getResourceName, for
    // example the name of R.id.iv_back when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
