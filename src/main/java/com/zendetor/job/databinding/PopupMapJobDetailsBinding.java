/*
 * Binds the popup_map_job_details layout, a FrameLayout holding a close ImageView and two included
 * layouts, each wrapped in its own binding: bottom via LayoutJobDetailBottomBinding and job_detail
 * via ActivityJobDetailStyle1Binding. bind finds each include's root by id and null-checks it
 * before passing it to the nested bind. Any exception thrown by a nested bind propagates out
 * unchanged instead of taking the missing-view path. A built binding thus exposes the close button
 * plus two nested bindings whose own fields reach the included views.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class PopupMapJobDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a View; its root is the view found under the bottom id.
   */
  @NonNull
  public final LayoutJobDetailBottomBinding bottom;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested binding for the job_detail include; its fields reach into that included layout.
   */
  @NonNull
  public final ActivityJobDetailStyle1Binding jobDetail;

  private PopupMapJobDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutJobDetailBottomBinding bottom, @NonNull ImageView ivClose,
      @NonNull ActivityJobDetailStyle1Binding jobDetail) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivClose = ivClose;
    this.jobDetail = jobDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_map_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMapJobDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs before iv_close is checked, so a broken bottom include fails first
      // even if iv_close is also missing.
      LayoutJobDetailBottomBinding binding_bottom = LayoutJobDetailBottomBinding.bind(bottom);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.job_detail;
      View jobDetail = rootView.findViewById(id);
      if (jobDetail == null) {
        break missingId;
      }
      // Runs only after bottom and iv_close succeeded; a failure here leaves no partly built
      // binding, since the constructor is never reached.
      ActivityJobDetailStyle1Binding binding_jobDetail = ActivityJobDetailStyle1Binding.bind(jobDetail);

      // A root that is not a FrameLayout throws ClassCastException here.
      return new PopupMapJobDetailsBinding((FrameLayout) rootView, binding_bottom, ivClose,
          binding_jobDetail);
    }
    // Only the three top-level ids can reach this message; views missing inside the includes are
    // reported by the nested bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
