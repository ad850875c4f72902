/*
 * Gathers ten views of a resume row into final fields: three images, a RecyclerView, five text
 * views and the real_name_auth include, which is wrapped in LayoutCompanyVerifiedTagBinding. Both
 * inflate overloads build the tree and pass its root to bind, the only place an instance is made.
 * bind checks ids in alphabetical order, stopping at the first missing one to throw a
 * NullPointerException that names it. Its fields, types and lookup order match ItemResume2Binding,
 * differing only in the layout inflated.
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

/**
 * View binding for item_resume3.xml: the resume row of list style 3.
 */
public final class ItemResume3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJobIntent;

  @NonNull
  public final ImageView ivResumeAvatar;

  @NonNull
  public final ImageView ivResumeGender;

  /**
   * A nested binding object, built from the include's root by
   * LayoutCompanyVerifiedTagBinding.bind.
   */
  @NonNull
  public final LayoutCompanyVerifiedTagBinding realNameAuth;

  /**
   * bind only locates this list and configures nothing on it.
   */
  @NonNull
  public final RecyclerView rlLabel;

  @NonNull
  public final TextView tvJobIntent;

  @NonNull
  public final TextView tvResumeInfo;

  @NonNull
  public final TextView tvResumeName;

  @NonNull
  public final TextView tvResumeState;

  @NonNull
  public final TextView tvResumeTime;

  /**
   * Reached only through bind, with all ten references already non-null.
   */
  private ItemResume3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivJobIntent,
      @NonNull ImageView ivResumeAvatar, @NonNull ImageView ivResumeGender,
      @NonNull LayoutCompanyVerifiedTagBinding realNameAuth, @NonNull RecyclerView rlLabel,
      @NonNull TextView tvJobIntent, @NonNull TextView tvResumeInfo, @NonNull TextView tvResumeName,
      @NonNull TextView tvResumeState, @NonNull TextView tvResumeTime) {
    this.rootView = rootView;
    this.ivJobIntent = ivJobIntent;
    this.ivResumeAvatar = ivResumeAvatar;
    this.ivResumeGender = ivResumeGender;
    this.realNameAuth = realNameAuth;
    this.rlLabel = rlLabel;
    this.tvJobIntent = tvJobIntent;
    this.tvResumeInfo = tvResumeInfo;
    this.tvResumeName = tvResumeName;
    this.tvResumeState = tvResumeState;
    this.tvResumeTime = tvResumeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResume3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResume3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResume3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break is the only way out of this block besides the return, so the lines after it run with
    // id set to the lookup that failed.
    missingId: {
      id = R.id.iv_job_intent;
      ImageView ivJobIntent = rootView.findViewById(id);
      if (ivJobIntent == null) {
        break missingId;
      }

      id = R.id.iv_resume_avatar;
      ImageView ivResumeAvatar = rootView.findViewById(id);
      if (ivResumeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_resume_gender;
      ImageView ivResumeGender = rootView.findViewById(id);
      if (ivResumeGender == null) {
        break missingId;
      }

      // If the nested bind on this include throws, the exception leaves bind directly, and none of
      // the later views are looked up.
      id = R.id.real_name_auth;
      View realNameAuth = rootView.findViewById(id);
      if (realNameAuth == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      LayoutCompanyVerifiedTagBinding binding_realNameAuth = LayoutCompanyVerifiedTagBinding.bind(realNameAuth);

      id = R.id.rl_label;
      RecyclerView rlLabel = rootView.findViewById(id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tv_job_intent;
      TextView tvJobIntent = rootView.findViewById(id);
      if (tvJobIntent == null) {
        break missingId;
      }

      id = R.id.tv_resume_info;
      TextView tvResumeInfo = rootView.findViewById(id);
      if (tvResumeInfo == null) {
        break missingId;
      }

      id = R.id.tv_resume_name;
      TextView tvResumeName = rootView.findViewById(id);
      if (tvResumeName == null) {
        break missingId;
      }

      id = R.id.tv_resume_state;
      TextView tvResumeState = rootView.findViewById(id);
      if (tvResumeState == null) {
        break missingId;
      }

      // Last in order, so tv_resume_time is named in the message only when every earlier view was
      // found.
      id = R.id.tv_resume_time;
      TextView tvResumeTime = rootView.findViewById(id);
      if (tvResumeTime == null) {
        break missingId;
      }

      // Casting the root only at this point means a wrong root type is reported as
      // ClassCastException, never as a missing view.
      return new ItemResume3Binding((ConstraintLayout) rootView, ivJobIntent, ivResumeAvatar,
          ivResumeGender, binding_realNameAuth, rlLabel, tvJobIntent, tvResumeInfo, tvResumeName,
          tvResumeState, tvResumeTime);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in these resources;
    // otherwise it yields a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
