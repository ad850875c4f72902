/*
 * Binds layout_job_detail_bottom, keeping only its ConstraintLayout root and no child fields. The
 * inflate overloads inflate the layout and pass the result to bind(), which rejects null and casts
 * the view.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for layout_job_detail_bottom.xml: the bottom bar of the map job-detail popup. No
 * view in it is read from code.
 */
public final class LayoutJobDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind() is the only way to create an instance.
   */
  private LayoutJobDetailBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_job_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobDetailBottomBinding bind(@NonNull View rootView) {
    // No child lookup runs, so the null root is caught explicitly. The message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the type is checked. Any ConstraintLayout is accepted, and any other view type throws
    // ClassCastException.
    return new LayoutJobDetailBottomBinding((ConstraintLayout) rootView);
  }
}
