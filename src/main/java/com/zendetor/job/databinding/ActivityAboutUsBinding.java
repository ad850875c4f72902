/*
 * Turns the about screen layout into one object holding each required child view. inflate builds
 * the view tree and hands it to bind. bind finds every child by id, wraps the included title in
 * its own TitleBinding and passes all of them to the private constructor. Because bind throws on
 * the first missing view, a returned binding never holds a null field.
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

/**
 * Binding for R.layout.activity_about_us: logo, version and the agreement links.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), typed as the LinearLayout the layout root
   * must be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutUsLogo;

  @NonNull
  public final TitleBinding titleAboutUs;

  @NonNull
  public final TextView tvAboutUsPrivacy;

  @NonNull
  public final TextView tvAboutUsTerms;

  @NonNull
  public final TextView tvAboutUsVer;

  @NonNull
  public final TextView tvAuthManager;

  @NonNull
  public final TextView tvPersonalInfoList;

  @NonNull
  public final TextView tvThirdShareList;

  /**
   * Private, so bind() is the only way in and every field it receives has already been checked for
   * null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAboutUsLogo,
      @NonNull TitleBinding titleAboutUs, @NonNull TextView tvAboutUsPrivacy,
      @NonNull TextView tvAboutUsTerms, @NonNull TextView tvAboutUsVer,
      @NonNull TextView tvAuthManager, @NonNull TextView tvPersonalInfoList,
      @NonNull TextView tvThirdShareList) {
    this.rootView = rootView;
    this.ivAboutUsLogo = ivAboutUsLogo;
    this.titleAboutUs = titleAboutUs;
    this.tvAboutUsPrivacy = tvAboutUsPrivacy;
    this.tvAboutUsTerms = tvAboutUsTerms;
    this.tvAboutUsVer = tvAboutUsVer;
    this.tvAuthManager = tvAuthManager;
    this.tvPersonalInfoList = tvPersonalInfoList;
    this.tvThirdShareList = tvThirdShareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back unattached and the caller must add it
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.iv_about_us_logo;
      // findViewById is generic, so the assignment casts the found view; a view of another type
      // under this id throws ClassCastException instead of reaching the null check.
      ImageView ivAboutUsLogo = rootView.findViewById(id);
      if (ivAboutUsLogo == null) {
        break missingId;
      }

      id = R.id.title_about_us;
      View titleAboutUs = rootView.findViewById(id);
      if (titleAboutUs == null) {
        break missingId;
      }
      // Included layouts are bound from the include's root view, so the field holds a TitleBinding
      // rather than the bare View found here.
      TitleBinding binding_titleAboutUs = TitleBinding.bind(titleAboutUs);

      id = R.id.tv_about_us_privacy;
      TextView tvAboutUsPrivacy = rootView.findViewById(id);
      if (tvAboutUsPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_about_us_terms;
      TextView tvAboutUsTerms = rootView.findViewById(id);
      if (tvAboutUsTerms == null) {
        break missingId;
      }

      id = R.id.tv_about_us_ver;
      TextView tvAboutUsVer = rootView.findViewById(id);
      if (tvAboutUsVer == null) {
        break missingId;
      }

      id = R.id.tv_auth_manager;
      TextView tvAuthManager = rootView.findViewById(id);
      if (tvAuthManager == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_list;
      TextView tvPersonalInfoList = rootView.findViewById(id);
      if (tvPersonalInfoList == null) {
        break missingId;
      }

      id = R.id.tv_third_share_list;
      TextView tvThirdShareList = rootView.findViewById(id);
      if (tvThirdShareList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivAboutUsLogo,
          binding_titleAboutUs, tvAboutUsPrivacy, tvAboutUsTerms, tvAboutUsVer, tvAuthManager,
          tvPersonalInfoList, tvThirdShareList);
    }
    // If tv_about_us_ver were missing, the checks before it pass and id holds R.id.tv_about_us_ver
    // here, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
