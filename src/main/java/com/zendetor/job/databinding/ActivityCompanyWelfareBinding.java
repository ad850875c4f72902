/*
 * Builds a typed holder for the views of the company welfare layout, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required view under the root, wraps the included title bar in its own binding, and
 * fails with the missing view's resource name if any lookup returns null.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_company_welfare: the editing title bar and the welfare labels.
 */
public final class ActivityCompanyWelfareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the root only as the LinearLayout
   * that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleEditNoTopBinding include;

  @NonNull
  public final LabelsView lv;

  private ActivityCompanyWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEditNoTopBinding include, @NonNull LabelsView lv) {
    this.rootView = rootView;
    this.include = include;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and gets no layout
    // params from a container, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_company_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyWelfareBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleEditNoTopBinding binding_include = TitleEditNoTopBinding.bind(include);

      id = R.id.lv;
      LabelsView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout. Any other view type
      // throws ClassCastException here, even after both ids were found.
      return new ActivityCompanyWelfareBinding((LinearLayout) rootView, binding_include, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
