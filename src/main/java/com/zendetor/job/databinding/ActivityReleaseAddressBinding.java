/*
 * Wraps the release address layout, finding its ten required children once and holding them as
 * typed final fields. The inflate methods build the view tree and call bind, or bind can be given
 * an existing tree. bind looks up each id in a fixed order and throws on the first one that is
 * missing, so a binding is only returned when every child has been found. Every child here is a
 * plain view with no nested bindings, and one of them, csl_release_address_add, is itself a
 * ConstraintLayout inside the root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityReleaseAddressBinding implements ViewBinding {
  /**
   * The whole layout's root, kept apart from cslReleaseAddressAdd, which is a child
   * ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root, not the root itself; getRoot returns the root.
   */
  @NonNull
  public final ConstraintLayout cslReleaseAddressAdd;

  @NonNull
  public final ImageView ivAddressUsedLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReleaseAddressAdd;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvAddressSave;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressUsedTitle;

  @NonNull
  public final TextView tvReleaseAddressAdd;

  /**
   * Private, so only bind creates instances, and only once every lookup has succeeded.
   */
  private ActivityReleaseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslReleaseAddressAdd, @NonNull ImageView ivAddressUsedLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivReleaseAddressAdd,
      @NonNull RecyclerView rl, @NonNull TextView tvAddressSave, @NonNull TextView tvAddressTips,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAddressUsedTitle,
      @NonNull TextView tvReleaseAddressAdd) {
    this.rootView = rootView;
    this.cslReleaseAddressAdd = cslReleaseAddressAdd;
    this.ivAddressUsedLine = ivAddressUsedLine;
    this.ivBack = ivBack;
    this.ivReleaseAddressAdd = ivReleaseAddressAdd;
    this.rl = rl;
    this.tvAddressSave = tvAddressSave;
    this.tvAddressTips = tvAddressTips;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressUsedTitle = tvAddressUsedTitle;
    this.tvReleaseAddressAdd = tvReleaseAddressAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root that bind expects, while a given
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_release_address, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The ids are checked in the order written, so if both iv_back and tv_address_title are
    // missing, the exception names iv_back.
    missingId: {
      id = R.id.csl_release_address_add;
      // findViewById searches the root and all its descendants, so this finds the nested layout
      // wherever it sits below the root.
      ConstraintLayout cslReleaseAddressAdd = rootView.findViewById(id);
      if (cslReleaseAddressAdd == null) {
        break missingId;
      }

      id = R.id.iv_address_used_line;
      ImageView ivAddressUsedLine = rootView.findViewById(id);
      if (ivAddressUsedLine == null) {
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

      id = R.id.tv_address_save;
      TextView tvAddressSave = rootView.findViewById(id);
      if (tvAddressSave == null) {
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

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException only
      // after all ten lookups have passed.
      return new ActivityReleaseAddressBinding((ConstraintLayout) rootView, cslReleaseAddressAdd,
          ivAddressUsedLine, ivBack, ivReleaseAddressAdd, rl, tvAddressSave, tvAddressTips,
          tvAddressTitle, tvAddressUsedTitle, tvReleaseAddressAdd);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
