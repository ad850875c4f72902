/*
 * Binds one report reason row, a selection image beside a name text, under a ConstraintLayout
 * root. inflate always finishes by calling bind, and bind either finds both views and builds the
 * binding or throws naming the first missing id.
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
 * View binding for item_report.xml: one selectable report reason.
 */
public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemReportSelect;

  @NonNull
  public final TextView tvItemReportName;

  /**
   * Private, reached only from bind once both views are found.
   */
  private ItemReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemReportSelect, @NonNull TextView tvItemReportName) {
    this.rootView = rootView;
    this.ivItemReportSelect = ivItemReportSelect;
    this.tvItemReportName = tvItemReportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Reaching the code after this block means a break ran, so id is the id of the absent view; a
    // full lookup returns from inside.
    missingId: {
      id = R.id.iv_item_report_select;
      ImageView ivItemReportSelect = rootView.findViewById(id);
      if (ivItemReportSelect == null) {
        break missingId;
      }

      // If both views are absent, the message names iv_item_report_select because it is looked up
      // first.
      id = R.id.tv_item_report_name;
      TextView tvItemReportName = rootView.findViewById(id);
      if (tvItemReportName == null) {
        break missingId;
      }

      return new ItemReportBinding((ConstraintLayout) rootView, ivItemReportSelect,
          tvItemReportName);
    }
    // getResourceName gives a package:id/name string; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
