/*
 * Binds one invitation row: a logo image and five text views, all children of a ConstraintLayout
 * root. bind checks the six ids in a fixed order and stops at the first that cannot be found, so
 * the exception text names exactly one id. inflate always builds the view tree first and then
 * calls bind, so a layout missing any of these ids fails at inflate time rather than on first use
 * of a field.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_receive_interview.xml: one received interview invitation.
 */
public final class ItemReceiveInterviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind; each argument was checked non-null there.
   */
  private ItemReceiveInterviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvAddress, @NonNull TextView tvCompanyName, @NonNull TextView tvJobName,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvJobName = tvJobName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params; to be shown it must be added to
    // a container through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveInterviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // No cast happens before the lookups here, so a root that is not a ConstraintLayout is only
    // caught by the cast in the return, after all six views were found.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      // tv_state is fifth in line: when it and tv_time are both missing, the message names
      // tv_state, as the block is left at the first null.
      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemReceiveInterviewBinding((ConstraintLayout) rootView, ivLogo, tvAddress,
          tvCompanyName, tvJobName, tvState, tvTime);
    }
    // getResourceName turns the numeric id back into a package:id/name string for the message; it
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
