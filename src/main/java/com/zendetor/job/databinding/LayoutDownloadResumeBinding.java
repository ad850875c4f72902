/*
 * Wraps the layout_download_resume layout, whose root LinearLayout is its only bound view, exposed
 * both through getRoot and as llJobTagList. The inflate overloads inflate the layout and pass the
 * result to bind, which makes no child lookups and so never reports a missing ID.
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

public final class LayoutDownloadResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJobTagList;

  private LayoutDownloadResumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJobTagList) {
    this.rootView = rootView;
    this.llJobTagList = llJobTagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_download_resume, parent, false);
    // The add is done here instead of by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadResumeBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked here; it is rejected with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llJobTagList = (LinearLayout) rootView;

    return new LayoutDownloadResumeBinding((LinearLayout) rootView, llJobTagList);
  }
}
