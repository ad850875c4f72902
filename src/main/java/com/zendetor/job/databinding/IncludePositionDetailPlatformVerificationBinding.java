/*
 * Exposes the views of include_position_detail_platform_verification: a RelativeLayout root
 * containing an image and four text views. inflate creates the tree, and bind looks up those five
 * children by ID, throwing on the first absent one, before the private constructor stores them.
 * The root is stored twice, as the private rootView behind getRoot and as the public
 * rlPlatformVerificationRoot, so both names refer to one object.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class IncludePositionDetailPlatformVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPassItem;

  /**
   * Set in bind from the root itself, not found by ID, so it is never null-checked on its own.
   */
  @NonNull
  public final RelativeLayout rlPlatformVerificationRoot;

  @NonNull
  public final TextView tvCompanyVerification;

  @NonNull
  public final TextView tvOnSiteVerification;

  @NonNull
  public final TextView tvPositionDetailPlatformVerification;

  @NonNull
  public final TextView tvRealNameVerification;

  private IncludePositionDetailPlatformVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPassItem, @NonNull RelativeLayout rlPlatformVerificationRoot,
      @NonNull TextView tvCompanyVerification, @NonNull TextView tvOnSiteVerification,
      @NonNull TextView tvPositionDetailPlatformVerification,
      @NonNull TextView tvRealNameVerification) {
    this.rootView = rootView;
    this.ivPassItem = ivPassItem;
    this.rlPlatformVerificationRoot = rlPlatformVerificationRoot;
    this.tvCompanyVerification = tvCompanyVerification;
    this.tvOnSiteVerification = tvOnSiteVerification;
    this.tvPositionDetailPlatformVerification = tvPositionDetailPlatformVerification;
    this.tvRealNameVerification = tvRealNameVerification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePositionDetailPlatformVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePositionDetailPlatformVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params while
    // letting attachToParent decide attachment; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.include_position_detail_platform_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePositionDetailPlatformVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any null lookup jump straight to the error code with id still
    // holding the failing ID. For example, a missing tv_on_site_verification stops the search
    // before tv_position_detail_platform_verification is tried.
    missingId: {
      id = R.id.iv_pass_item;
      ImageView ivPassItem = rootView.findViewById(id);
      if (ivPassItem == null) {
        break missingId;
      }

      // Taking this reference from the root needs no ID, so id is not updated; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlPlatformVerificationRoot = (RelativeLayout) rootView;

      id = R.id.tv_company_verification;
      TextView tvCompanyVerification = rootView.findViewById(id);
      if (tvCompanyVerification == null) {
        break missingId;
      }

      id = R.id.tv_on_site_verification;
      TextView tvOnSiteVerification = rootView.findViewById(id);
      if (tvOnSiteVerification == null) {
        break missingId;
      }

      id = R.id.tv_position_detail_platform_verification;
      TextView tvPositionDetailPlatformVerification = rootView.findViewById(id);
      if (tvPositionDetailPlatformVerification == null) {
        break missingId;
      }

      id = R.id.tv_real_name_verification;
      TextView tvRealNameVerification = rootView.findViewById(id);
      if (tvRealNameVerification == null) {
        break missingId;
      }

      return new IncludePositionDetailPlatformVerificationBinding((RelativeLayout) rootView,
          ivPassItem, rlPlatformVerificationRoot, tvCompanyVerification, tvOnSiteVerification,
          tvPositionDetailPlatformVerification, tvRealNameVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
