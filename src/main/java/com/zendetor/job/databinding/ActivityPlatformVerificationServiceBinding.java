/*
 * Binds the activity_platform_verification_service layout: inflate inflates it and passes the root
 * to bind. bind finds a top ImageView, an included title view and three TextViews named tv1, tv2
 * and tvVerificationContent, and stores them with the LinearLayout root. The included title is
 * wrapped in a TitleBinding. bind returns only when all five lookups succeed and otherwise throws
 * a NullPointerException naming the first absent view.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityPlatformVerificationServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopImage;

  /**
   * Wrapper for the included title; its inner views are reached through this binding.
   */
  @NonNull
  public final TitleBinding titlePlatformVerificationService;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvVerificationContent;

  private ActivityPlatformVerificationServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopImage,
      @NonNull TitleBinding titlePlatformVerificationService, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvVerificationContent) {
    this.rootView = rootView;
    this.ivTopImage = ivTopImage;
    this.titlePlatformVerificationService = titlePlatformVerificationService;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvVerificationContent = tvVerificationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformVerificationServiceBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformVerificationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back. Attaching to parent is done below only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_platform_verification_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformVerificationServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.iv_top_image;
      ImageView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.title_platform_verification_service;
      View titlePlatformVerificationService = rootView.findViewById(id);
      if (titlePlatformVerificationService == null) {
        break missingId;
      }
      // Built right after the title lookup and before tv_1, tv_2 and tv_verification_content are
      // checked. If one of those is then missing, this binding is dropped along with the thrown
      // exception.
      TitleBinding binding_titlePlatformVerificationService = TitleBinding.bind(
          titlePlatformVerificationService);

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_verification_content;
      TextView tvVerificationContent = rootView.findViewById(id);
      if (tvVerificationContent == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise ClassCastException.
      return new ActivityPlatformVerificationServiceBinding((LinearLayout) rootView, ivTopImage,
          binding_titlePlatformVerificationService, tv1, tv2, tvVerificationContent);
    }
    // For a layout missing only tv_2, id is R.id.tv_2 here: tv_1 was found, and the block was left
    // before tv_verification_content was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
