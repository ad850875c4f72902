/*
 * Binds the activity_platform_verification layout, whose views fall into company, real-name and
 * on-site groups, each with description, verification and status TextViews. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds sixteen required views in a fixed
 * order, wraps the included title view in a TitleBinding, and passes everything with the
 * LinearLayout root to the private constructor. Only the company and real-name groups add
 * RelativeLayout containers and title images; the on-site group is reached through its three
 * TextViews alone. A missing view stops bind with a NullPointerException naming it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityPlatformVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyTitle;

  @NonNull
  public final ImageView ivRealNameTitle;

  @NonNull
  public final RelativeLayout rlCompanyVerification;

  /**
   * The company container and its inner child are bound as two separate views, so each can be
   * addressed on its own.
   */
  @NonNull
  public final RelativeLayout rlCompanyVerificationChild;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlRealNameChild;

  /**
   * Binding for the included title view; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final TitleBinding titlePlatformVerification;

  @NonNull
  public final TextView tvCompanyDes;

  @NonNull
  public final TextView tvCompanyVerification;

  @NonNull
  public final TextView tvCompanyVerificationStatus;

  @NonNull
  public final TextView tvOnSiteDes;

  @NonNull
  public final TextView tvOnSiteVerification;

  @NonNull
  public final TextView tvOnSiteVerificationStatus;

  @NonNull
  public final TextView tvRealNameDes;

  @NonNull
  public final TextView tvRealNameVerification;

  @NonNull
  public final TextView tvRealNameVerificationStatus;

  /**
   * Parameter order matches the argument list in bind. With nine TextView parameters in a row,
   * swapping two of them still compiles, so the order must be kept in step by hand.
   */
  private ActivityPlatformVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyTitle, @NonNull ImageView ivRealNameTitle,
      @NonNull RelativeLayout rlCompanyVerification,
      @NonNull RelativeLayout rlCompanyVerificationChild, @NonNull RelativeLayout rlRealName,
      @NonNull RelativeLayout rlRealNameChild, @NonNull TitleBinding titlePlatformVerification,
      @NonNull TextView tvCompanyDes, @NonNull TextView tvCompanyVerification,
      @NonNull TextView tvCompanyVerificationStatus, @NonNull TextView tvOnSiteDes,
      @NonNull TextView tvOnSiteVerification, @NonNull TextView tvOnSiteVerificationStatus,
      @NonNull TextView tvRealNameDes, @NonNull TextView tvRealNameVerification,
      @NonNull TextView tvRealNameVerificationStatus) {
    this.rootView = rootView;
    this.ivCompanyTitle = ivCompanyTitle;
    this.ivRealNameTitle = ivRealNameTitle;
    this.rlCompanyVerification = rlCompanyVerification;
    this.rlCompanyVerificationChild = rlCompanyVerificationChild;
    this.rlRealName = rlRealName;
    this.rlRealNameChild = rlRealNameChild;
    this.titlePlatformVerification = titlePlatformVerification;
    this.tvCompanyDes = tvCompanyDes;
    this.tvCompanyVerification = tvCompanyVerification;
    this.tvCompanyVerificationStatus = tvCompanyVerificationStatus;
    this.tvOnSiteDes = tvOnSiteDes;
    this.tvOnSiteVerification = tvOnSiteVerification;
    this.tvOnSiteVerificationStatus = tvOnSiteVerificationStatus;
    this.tvRealNameDes = tvRealNameDes;
    this.tvRealNameVerification = tvRealNameVerification;
    this.tvRealNameVerificationStatus = tvRealNameVerificationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. parent is attached below only on
    // request and must then be non-null, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_platform_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.iv_company_title;
      ImageView ivCompanyTitle = rootView.findViewById(id);
      if (ivCompanyTitle == null) {
        break missingId;
      }

      id = R.id.iv_real_name_title;
      ImageView ivRealNameTitle = rootView.findViewById(id);
      if (ivRealNameTitle == null) {
        break missingId;
      }

      id = R.id.rl_company_verification;
      RelativeLayout rlCompanyVerification = rootView.findViewById(id);
      if (rlCompanyVerification == null) {
        break missingId;
      }

      id = R.id.rl_company_verification_child;
      RelativeLayout rlCompanyVerificationChild = rootView.findViewById(id);
      if (rlCompanyVerificationChild == null) {
        break missingId;
      }

      id = R.id.rl_real_name;
      RelativeLayout rlRealName = rootView.findViewById(id);
      if (rlRealName == null) {
        break missingId;
      }

      id = R.id.rl_real_name_child;
      RelativeLayout rlRealNameChild = rootView.findViewById(id);
      if (rlRealNameChild == null) {
        break missingId;
      }

      id = R.id.title_platform_verification;
      View titlePlatformVerification = rootView.findViewById(id);
      if (titlePlatformVerification == null) {
        break missingId;
      }
      // Wrapping happens mid-sequence, so TitleBinding.bind runs before any of the nine TextView
      // lookups below; an exception it throws propagates unchanged.
      TitleBinding binding_titlePlatformVerification = TitleBinding.bind(titlePlatformVerification);

      id = R.id.tv_company_des;
      TextView tvCompanyDes = rootView.findViewById(id);
      if (tvCompanyDes == null) {
        break missingId;
      }

      id = R.id.tv_company_verification;
      TextView tvCompanyVerification = rootView.findViewById(id);
      if (tvCompanyVerification == null) {
        break missingId;
      }

      id = R.id.tv_company_verification_status;
      TextView tvCompanyVerificationStatus = rootView.findViewById(id);
      if (tvCompanyVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_on_site_des;
      TextView tvOnSiteDes = rootView.findViewById(id);
      if (tvOnSiteDes == null) {
        break missingId;
      }

      id = R.id.tv_on_site_verification;
      TextView tvOnSiteVerification = rootView.findViewById(id);
      if (tvOnSiteVerification == null) {
        break missingId;
      }

      id = R.id.tv_on_site_verification_status;
      TextView tvOnSiteVerificationStatus = rootView.findViewById(id);
      if (tvOnSiteVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_real_name_des;
      TextView tvRealNameDes = rootView.findViewById(id);
      if (tvRealNameDes == null) {
        break missingId;
      }

      id = R.id.tv_real_name_verification;
      TextView tvRealNameVerification = rootView.findViewById(id);
      if (tvRealNameVerification == null) {
        break missingId;
      }

      // This is the last of sixteen lookups. If only this view is missing, the fifteen before it
      // succeed and the title binding is built; then the block is left and the message names
      // tv_real_name_verification_status.
      id = R.id.tv_real_name_verification_status;
      TextView tvRealNameVerificationStatus = rootView.findViewById(id);
      if (tvRealNameVerificationStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; arguments follow
      // the constructor's parameter order exactly.
      return new ActivityPlatformVerificationBinding((LinearLayout) rootView, ivCompanyTitle,
          ivRealNameTitle, rlCompanyVerification, rlCompanyVerificationChild, rlRealName,
          rlRealNameChild, binding_titlePlatformVerification, tvCompanyDes, tvCompanyVerification,
          tvCompanyVerificationStatus, tvOnSiteDes, tvOnSiteVerification,
          tvOnSiteVerificationStatus, tvRealNameDes, tvRealNameVerification,
          tvRealNameVerificationStatus);
    }
    // id is not reset after the block, so it names the one lookup that failed; getResourceName
    // gives a string of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
