/*
 * Binds the company header layout. inflate creates R.layout.layout_company_header, and bind
 * resolves each child by id into a public field. Four fields are themselves bindings of included
 * tag layouts: bind finds each include's root by id and hands it to that layout's own bind, so a
 * view missing inside a tag fails in that nested call. clCompanyHeader is not looked up; it is the
 * root view itself, so it and getRoot return the same ConstraintLayout. The first missing required
 * view ends binding with a NullPointerException that names its resource.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

public final class LayoutCompanyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  /**
   * Same object as rootView, because bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout clCompanyHeader;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LabelsView lvTags;

  /**
   * Binding of an included tag layout. The tag's own views are reached through its fields, and its
   * root through its getRoot.
   */
  @NonNull
  public final LayoutCompanyAuthTagBinding tagAuth;

  @NonNull
  public final LayoutCompanyCheckingTagBinding tagChecking;

  @NonNull
  public final LayoutCompanyServiceTagBinding tagService;

  @NonNull
  public final LayoutCompanyVerifiedTagBinding tagVerified;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyScale;

  private LayoutCompanyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull ConstraintLayout clCompanyHeader,
      @NonNull ImageView ivCompanyLogo, @NonNull LinearLayout linearLayout,
      @NonNull LabelsView lvTags, @NonNull LayoutCompanyAuthTagBinding tagAuth,
      @NonNull LayoutCompanyCheckingTagBinding tagChecking,
      @NonNull LayoutCompanyServiceTagBinding tagService,
      @NonNull LayoutCompanyVerifiedTagBinding tagVerified, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyScale) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.clCompanyHeader = clCompanyHeader;
    this.ivCompanyLogo = ivCompanyLogo;
    this.linearLayout = linearLayout;
    this.lvTags = lvTags;
    this.tagAuth = tagAuth;
    this.tagChecking = tagChecking;
    this.tagService = tagService;
    this.tagVerified = tagVerified;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyScale = tvCompanyScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached header; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the header root; parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.layout_company_header, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyHeaderBinding bind(@NonNull View rootView) {
    // Always holds the id last searched for, so the error path can name the view that was missing.
    int id;
    // Each failed lookup breaks out of this block. The views are checked in field order, and only
    // the first one missing is reported.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      // No lookup or null check for this view: the root is cast directly, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clCompanyHeader = (ConstraintLayout) rootView;

      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lv_tags;
      LabelsView lvTags = rootView.findViewById(id);
      if (lvTags == null) {
        break missingId;
      }

      id = R.id.tag_auth;
      // The include is found as a plain View first, so a missing include is reported through this
      // block with R.id.tag_auth.
      View tagAuth = rootView.findViewById(id);
      if (tagAuth == null) {
        break missingId;
      }
      // Runs only after the null check above. Any view missing inside the tag layout makes that
      // layout's bind throw with its own message.
      LayoutCompanyAuthTagBinding binding_tagAuth = LayoutCompanyAuthTagBinding.bind(tagAuth);

      id = R.id.tag_checking;
      View tagChecking = rootView.findViewById(id);
      if (tagChecking == null) {
        break missingId;
      }
      LayoutCompanyCheckingTagBinding binding_tagChecking = LayoutCompanyCheckingTagBinding.bind(tagChecking);

      id = R.id.tag_service;
      View tagService = rootView.findViewById(id);
      if (tagService == null) {
        break missingId;
      }
      LayoutCompanyServiceTagBinding binding_tagService = LayoutCompanyServiceTagBinding.bind(tagService);

      id = R.id.tag_verified;
      View tagVerified = rootView.findViewById(id);
      if (tagVerified == null) {
        break missingId;
      }
      LayoutCompanyVerifiedTagBinding binding_tagVerified = LayoutCompanyVerifiedTagBinding.bind(tagVerified);

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_scale;
      TextView tvCompanyScale = rootView.findViewById(id);
      if (tvCompanyScale == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as clCompanyHeader.
      return new LayoutCompanyHeaderBinding((ConstraintLayout) rootView, cardView3, clCompanyHeader,
          ivCompanyLogo, linearLayout, lvTags, binding_tagAuth, binding_tagChecking,
          binding_tagService, binding_tagVerified, tvCompanyName, tvCompanyScale);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
