/*
 * Gives the views of the resume header a company sees typed, non-null fields, built in one pass by
 * bind() from a root that inflate() creates or the caller supplies. Unlike the own-resume header,
 * it carries a RecyclerView for labels and an application block, and has no empty-state texts or
 * edit link. custom_field and real_name_auth are included layouts, each turned into its own
 * binding object during bind(), so their inner views are reached through those objects. The
 * private constructor is reached only after every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for header_resume_detail.xml: the head of a resume seen by a company: applicant,
 * state, intention, labels, the application and custom fields.
 */
public final class HeaderResumeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final ItemCslCustomFieldBinding customField;

  @NonNull
  public final ImageView ivResumeAvatar;

  @NonNull
  public final ImageView ivResumeGender;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ItemLabelAuthBinding realNameAuth;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rlLabel;

  @NonNull
  public final TextView tvApplyPosition;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvPositionContent;

  @NonNull
  public final TextView tvPositionOther;

  @NonNull
  public final TextView tvResumeName;

  @NonNull
  public final TextView tvState;

  /**
   * Stores the views that bind() found. Because the constructor is private, no caller can build a
   * binding with missing or unrelated views.
   */
  private HeaderResumeDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout apply,
      @NonNull ItemCslCustomFieldBinding customField, @NonNull ImageView ivResumeAvatar,
      @NonNull ImageView ivResumeGender, @NonNull ImageView ivState,
      @NonNull ItemLabelAuthBinding realNameAuth, @NonNull RecyclerView rlLabel,
      @NonNull TextView tvApplyPosition, @NonNull TextView tvApplyTime, @NonNull TextView tvBasic,
      @NonNull TextView tvPositionContent, @NonNull TextView tvPositionOther,
      @NonNull TextView tvResumeName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.apply = apply;
    this.customField = customField;
    this.ivResumeAvatar = ivResumeAvatar;
    this.ivResumeGender = ivResumeGender;
    this.ivState = ivState;
    this.realNameAuth = realNameAuth;
    this.rlLabel = rlLabel;
    this.tvApplyPosition = tvApplyPosition;
    this.tvApplyTime = tvApplyTime;
    this.tvBasic = tvBasic;
    this.tvPositionContent = tvPositionContent;
    this.tvPositionOther = tvPositionOther;
    this.tvResumeName = tvResumeName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The returned root is detached, so the caller has
    // to add it to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_resume_detail, parent, false);
    // Attaching happens only after inflating with attachToParent false, because inflate(..., true)
    // would return the parent rather than the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first id not found under rootView stops the lookups and leads to the exception
   * below, and the views found before it are discarded.
   */
  @NonNull
  public static HeaderResumeDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.apply;
      LinearLayout apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.custom_field;
      // Kept as a plain View until it is found, because the nested binding's bind() takes the
      // include root itself.
      View customField = rootView.findViewById(id);
      if (customField == null) {
        break missingId;
      }
      ItemCslCustomFieldBinding binding_customField = ItemCslCustomFieldBinding.bind(customField);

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

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.real_name_auth;
      View realNameAuth = rootView.findViewById(id);
      if (realNameAuth == null) {
        break missingId;
      }
      ItemLabelAuthBinding binding_realNameAuth = ItemLabelAuthBinding.bind(realNameAuth);

      id = R.id.rl_label;
      RecyclerView rlLabel = rootView.findViewById(id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tv_apply_position;
      TextView tvApplyPosition = rootView.findViewById(id);
      if (tvApplyPosition == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextView tvBasic = rootView.findViewById(id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_position_content;
      TextView tvPositionContent = rootView.findViewById(id);
      if (tvPositionContent == null) {
        break missingId;
      }

      id = R.id.tv_position_other;
      TextView tvPositionOther = rootView.findViewById(id);
      if (tvPositionOther == null) {
        break missingId;
      }

      id = R.id.tv_resume_name;
      TextView tvResumeName = rootView.findViewById(id);
      if (tvResumeName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Casting rootView means this binding accepts only a LinearLayout root; every other field
      // comes from the lookups above.
      return new HeaderResumeDetailBinding((LinearLayout) rootView, apply, binding_customField,
          ivResumeAvatar, ivResumeGender, ivState, binding_realNameAuth, rlLabel, tvApplyPosition,
          tvApplyTime, tvBasic, tvPositionContent, tvPositionOther, tvResumeName, tvState);
    }
    // Reached only through a break, so id here is the view that was missing; for example, rl_label
    // if the label list were removed from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
