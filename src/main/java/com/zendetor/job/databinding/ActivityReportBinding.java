/*
 * Binds the report screen's list and included title to final fields. It resolves them by id under
 * the root in bind(), which both inflate overloads call.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_report: the report form list.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is handed over as found. Setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleReport;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleReport) {
    this.rootView = rootView;
    this.rl = rl;
    this.titleReport = titleReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // rl is checked first. If it is absent, title_report is never searched and the exception names
    // R.id.rl.
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_report;
      View titleReport = rootView.findViewById(id);
      if (titleReport == null) {
        break missingId;
      }
      TitleBinding binding_titleReport = TitleBinding.bind(titleReport);

      // Both views are resolved by this point, so only a root that is not a LinearLayout can fail
      // here, with ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, rl, binding_titleReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
