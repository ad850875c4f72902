/*
 * Wraps one inflated interview row so callers reach its avatar, gender icon, name, state, info,
 * time and job intent views through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks each child up by id under the given root and either builds the
 * binding or throws, naming the first id that was absent. The one-argument inflate passes a null
 * parent and does not attach, so the resulting root has no parent layout params. Instances cannot
 * change once built, and every field refers to a view inside the tree that getRoot returns.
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
 * View binding for item_company_receive_interview.xml: one interview arranged by the company:
 * candidate, state, position and time.
 */
public final class ItemCompanyReceiveInterviewBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns so an adapter or container can add the whole row to
   * the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInterviewAvatar;

  @NonNull
  public final ImageView ivInterviewGender;

  @NonNull
  public final TextView tvInterviewInfo;

  @NonNull
  public final TextView tvInterviewName;

  @NonNull
  public final TextView tvInterviewState;

  @NonNull
  public final TextView tvInterviewTime;

  @NonNull
  public final TextView tvJobIntent;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemCompanyReceiveInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInterviewAvatar, @NonNull ImageView ivInterviewGender,
      @NonNull TextView tvInterviewInfo, @NonNull TextView tvInterviewName,
      @NonNull TextView tvInterviewState, @NonNull TextView tvInterviewTime,
      @NonNull TextView tvJobIntent) {
    this.rootView = rootView;
    this.ivInterviewAvatar = ivInterviewAvatar;
    this.ivInterviewGender = ivInterviewGender;
    this.tvInterviewInfo = tvInterviewInfo;
    this.tvInterviewName = tvInterviewName;
    this.tvInterviewState = tvInterviewState;
    this.tvInterviewTime = tvInterviewTime;
    this.tvJobIntent = tvJobIntent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyReceiveInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyReceiveInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_receive_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyReceiveInterviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block past the return, so the code after it runs only
    // when a view is missing. Lookups run in field order, so if both tv_interview_name and
    // tv_job_intent were absent the message would name tv_interview_name.
    missingId: {
      id = R.id.iv_interview_avatar;
      ImageView ivInterviewAvatar = rootView.findViewById(id);
      if (ivInterviewAvatar == null) {
        break missingId;
      }

      id = R.id.iv_interview_gender;
      ImageView ivInterviewGender = rootView.findViewById(id);
      if (ivInterviewGender == null) {
        break missingId;
      }

      id = R.id.tv_interview_info;
      TextView tvInterviewInfo = rootView.findViewById(id);
      if (tvInterviewInfo == null) {
        break missingId;
      }

      id = R.id.tv_interview_name;
      TextView tvInterviewName = rootView.findViewById(id);
      if (tvInterviewName == null) {
        break missingId;
      }

      id = R.id.tv_interview_state;
      TextView tvInterviewState = rootView.findViewById(id);
      if (tvInterviewState == null) {
        break missingId;
      }

      id = R.id.tv_interview_time;
      TextView tvInterviewTime = rootView.findViewById(id);
      if (tvInterviewTime == null) {
        break missingId;
      }

      id = R.id.tv_job_intent;
      TextView tvJobIntent = rootView.findViewById(id);
      if (tvJobIntent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here rather than a missing-view error.
      return new ItemCompanyReceiveInterviewBinding((LinearLayout) rootView, ivInterviewAvatar,
          ivInterviewGender, tvInterviewInfo, tvInterviewName, tvInterviewState, tvInterviewTime,
          tvJobIntent);
    }
    // getResourceName turns the int id into its full resource name, so the exception names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
