/*
 * Holds typed references to every view of the own-resume header, so callers do not repeat
 * findViewById calls. A root is either made by inflate(), which passes it straight to bind(), or
 * an already inflated root is given to bind() directly. bind() looks up each id in turn and calls
 * the private constructor only once all are found, so every public field is set and none is null.
 * The two included layouts, custom_field and real_name_auth, are wrapped in their own binding
 * objects rather than kept as plain views. No field changes after construction, so one instance
 * can be kept for as long as the view lives.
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
 * View binding for header_resume.xml: the head of the own resume: basic information, job intention
 * and custom fields.
 */
public final class HeaderResumeBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out only through getRoot(); it is the same object
   * that bind() was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cslBasic;

  @NonNull
  public final LinearLayout cslPosition;

  /**
   * Binding of the included custom-field layout, not a View; the views inside it are reached
   * through this object's own fields.
   */
  @NonNull
  public final ItemCslCustomFieldBinding customField;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivResumeAvatar;

  @NonNull
  public final ImageView ivResumeGender;

  @NonNull
  public final ImageView ivState;

  /**
   * Also the binding of an included layout, built in bind() from the view with id real_name_auth.
   */
  @NonNull
  public final ItemLabelAuthBinding realNameAuth;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvBasicEmpty;

  @NonNull
  public final TextView tvBasicEmptyTips;

  @NonNull
  public final TextView tvEditBaseInfo;

  @NonNull
  public final TextView tvPositionContent;

  @NonNull
  public final TextView tvPositionEmpty;

  @NonNull
  public final TextView tvPositionEmptyTips;

  @NonNull
  public final TextView tvPositionOther;

  @NonNull
  public final TextView tvResumeName;

  @NonNull
  public final TextView tvState;

  private HeaderResumeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslBasic,
      @NonNull LinearLayout cslPosition, @NonNull ItemCslCustomFieldBinding customField,
      @NonNull ImageView ivMore, @NonNull ImageView ivResumeAvatar,
      @NonNull ImageView ivResumeGender, @NonNull ImageView ivState,
      @NonNull ItemLabelAuthBinding realNameAuth, @NonNull TextView tvBasic,
      @NonNull TextView tvBasicEmpty, @NonNull TextView tvBasicEmptyTips,
      @NonNull TextView tvEditBaseInfo, @NonNull TextView tvPositionContent,
      @NonNull TextView tvPositionEmpty, @NonNull TextView tvPositionEmptyTips,
      @NonNull TextView tvPositionOther, @NonNull TextView tvResumeName,
      @NonNull TextView tvState) {
    // Plain assignment only: every argument was already checked for null in bind(), which is the
    // only caller of this private constructor.
    this.rootView = rootView;
    this.cslBasic = cslBasic;
    this.cslPosition = cslPosition;
    this.customField = customField;
    this.ivMore = ivMore;
    this.ivResumeAvatar = ivResumeAvatar;
    this.ivResumeGender = ivResumeGender;
    this.ivState = ivState;
    this.realNameAuth = realNameAuth;
    this.tvBasic = tvBasic;
    this.tvBasicEmpty = tvBasicEmpty;
    this.tvBasicEmptyTips = tvBasicEmptyTips;
    this.tvEditBaseInfo = tvEditBaseInfo;
    this.tvPositionContent = tvPositionContent;
    this.tvPositionEmpty = tvPositionEmpty;
    this.tvPositionEmptyTips = tvPositionEmptyTips;
    this.tvPositionOther = tvPositionOther;
    this.tvResumeName = tvResumeName;
    this.tvState = tvState;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams; a caller that adds the root to a container later gets that container's defaults.
   */
  @NonNull
  public static HeaderResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent even when attachToParent is false lets the inflater build LayoutParams of that
   * parent's type from the root's layout_ attributes.
   */
  @NonNull
  public static HeaderResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order and the first one that is missing aborts the whole bind.
   * If csl_basic and tv_state were both absent, only csl_basic would be reported.
   */
  @NonNull
  public static HeaderResumeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below.
    // Every break comes right after id is set, which is what lets the code after the block read
    // id.
    missingId: {
      id = R.id.csl_basic;
      LinearLayout cslBasic = rootView.findViewById(id);
      if (cslBasic == null) {
        break missingId;
      }

      id = R.id.csl_position;
      LinearLayout cslPosition = rootView.findViewById(id);
      if (cslPosition == null) {
        break missingId;
      }

      id = R.id.custom_field;
      // Looked up as a plain View because the id of an include lands on the included layout's
      // root. Only after the null check is that root wrapped by the nested binding, so a missing
      // include is reported here as custom_field.
      View customField = rootView.findViewById(id);
      if (customField == null) {
        break missingId;
      }
      ItemCslCustomFieldBinding binding_customField = ItemCslCustomFieldBinding.bind(customField);

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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

      id = R.id.tv_basic;
      TextView tvBasic = rootView.findViewById(id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_basic_empty;
      TextView tvBasicEmpty = rootView.findViewById(id);
      if (tvBasicEmpty == null) {
        break missingId;
      }

      id = R.id.tv_basic_empty_tips;
      TextView tvBasicEmptyTips = rootView.findViewById(id);
      if (tvBasicEmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_edit_base_info;
      TextView tvEditBaseInfo = rootView.findViewById(id);
      if (tvEditBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_position_content;
      TextView tvPositionContent = rootView.findViewById(id);
      if (tvPositionContent == null) {
        break missingId;
      }

      id = R.id.tv_position_empty;
      TextView tvPositionEmpty = rootView.findViewById(id);
      if (tvPositionEmpty == null) {
        break missingId;
      }

      id = R.id.tv_position_empty_tips;
      TextView tvPositionEmptyTips = rootView.findViewById(id);
      if (tvPositionEmptyTips == null) {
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

      // The cast assumes the layout root is a LinearLayout. A root of another type passed in here
      // fails with ClassCastException, not with the missing-view message.
      return new HeaderResumeBinding((LinearLayout) rootView, cslBasic, cslPosition,
          binding_customField, ivMore, ivResumeAvatar, ivResumeGender, ivState,
          binding_realNameAuth, tvBasic, tvBasicEmpty, tvBasicEmptyTips, tvEditBaseInfo,
          tvPositionContent, tvPositionEmpty, tvPositionEmptyTips, tvPositionOther, tvResumeName,
          tvState);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
