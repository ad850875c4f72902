/*
 * Binds a header layout and composes four nested bindings for its tag views alongside plain views.
 * inflate builds the tree and passes the root to bind, which resolves ten ids in a fixed order.
 * For each tag id it finds the view and immediately wraps it with that tag's own bind, so the
 * nested bindings share views with this one rather than inflating new ones. Any missing id stops
 * the process and is named in a NullPointerException; the constructor runs only when all lookups
 * succeed.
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

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_company_detail_header, the company page header of style 1: logo,
 * name, scale, the four status tags and the welfare tag list (llTags holding lvTags).
 */
public final class LayoutCompanyDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LabelsView lvTags;

  /**
   * Wraps the view with id tag_auth; its getRoot is that same view, which
   * LayoutCompanyAuthTagBinding requires to be a TextView.
   */
  @NonNull
  public final LayoutCompanyAuthTagBinding tagAuth;

  /**
   * Wraps the view with id tag_checking, which LayoutCompanyCheckingTagBinding likewise casts to
   * TextView.
   */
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

  private LayoutCompanyDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull LinearLayout llTags, @NonNull LabelsView lvTags,
      @NonNull LayoutCompanyAuthTagBinding tagAuth,
      @NonNull LayoutCompanyCheckingTagBinding tagChecking,
      @NonNull LayoutCompanyServiceTagBinding tagService,
      @NonNull LayoutCompanyVerifiedTagBinding tagVerified, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyScale) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llTags = llTags;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-generated layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_company_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyDetailHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.lv_tags;
      LabelsView lvTags = rootView.findViewById(id);
      if (lvTags == null) {
        break missingId;
      }

      id = R.id.tag_auth;
      // Typed as View because the id is only located here; the nested bind decides the required
      // type.
      View tagAuth = rootView.findViewById(id);
      if (tagAuth == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a tag_auth view that is not a TextView throws
      // ClassCastException and tv_company_name is never checked.
      LayoutCompanyAuthTagBinding binding_tagAuth = LayoutCompanyAuthTagBinding.bind(tagAuth);

      id = R.id.tag_checking;
      View tagChecking = rootView.findViewById(id);
      if (tagChecking == null) {
        break missingId;
      }
      LayoutCompanyCheckingTagBinding binding_tagChecking = LayoutCompanyCheckingTagBinding.bind(
          tagChecking);

      id = R.id.tag_service;
      View tagService = rootView.findViewById(id);
      if (tagService == null) {
        break missingId;
      }
      // Nested bind calls are interleaved with the lookups, so if one of them throws, the later
      // ids are left unchecked.
      LayoutCompanyServiceTagBinding binding_tagService = LayoutCompanyServiceTagBinding.bind(
          tagService);

      id = R.id.tag_verified;
      View tagVerified = rootView.findViewById(id);
      if (tagVerified == null) {
        break missingId;
      }
      LayoutCompanyVerifiedTagBinding binding_tagVerified = LayoutCompanyVerifiedTagBinding.bind(
          tagVerified);

      // Example: with all four tags present but tv_company_name missing, every nested binding has
      // already been created and is then discarded when the exception is thrown.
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

      // The root is cast last, after every nested binding exists.
      return new LayoutCompanyDetailHeaderBinding((LinearLayout) rootView, ivCompanyLogo, llTags,
          lvTags, binding_tagAuth, binding_tagChecking, binding_tagService, binding_tagVerified,
          tvCompanyName, tvCompanyScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
