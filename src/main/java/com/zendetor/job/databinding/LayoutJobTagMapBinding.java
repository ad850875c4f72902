/*
 * Wraps the layout_job_tag_map layout, whose root is the only view it exposes. inflate builds the
 * view tree and passes it to bind, which casts the root to LinearLayout and stores that one object
 * twice, as the root and as llJobTagMap.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutJobTagMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJobTagMap;

  private LayoutJobTagMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJobTagMap) {
    this.rootView = rootView;
    this.llJobTagMap = llJobTagMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobTagMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root gets no parent layout params
    // and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobTagMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added by hand below, so a true
    // attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_job_tag_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobTagMapBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast below and yield a binding whose
    // fields are all null; it fails here with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup here: the root itself is the bound view, and a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout llJobTagMap = (LinearLayout) rootView;

    return new LayoutJobTagMapBinding((LinearLayout) rootView, llJobTagMap);
  }
}
