/*
 * Builds a typed holder for the part-time salary layout: one edit field and two text views under a
 * LinearLayout root. inflate creates the view tree and hands its root to bind, while bind alone
 * serves a tree inflated elsewhere. Either way, all three views must be present or construction
 * fails.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_salary_parttime, the part-time salary input: amount, unit and the
 * settlement type picker.
 */
public final class LayoutSalaryParttimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLow;

  @NonNull
  public final TextView tvPartTimeType;

  @NonNull
  public final TextView tvPartTimeUnit;

  /**
   * All fields are final and set once here, so a binding never changes which views it points to.
   */
  private LayoutSalaryParttimeBinding(@NonNull LinearLayout rootView, @NonNull EditText etLow,
      @NonNull TextView tvPartTimeType, @NonNull TextView tvPartTimeUnit) {
    this.rootView = rootView;
    this.etLow = etLow;
    this.tvPartTimeType = tvPartTimeType;
    this.tvPartTimeUnit = tvPartTimeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalaryParttimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalaryParttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_salary_parttime, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalaryParttimeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // There are three lookups, in the order et_low, tv_part_time_type, tv_part_time_unit. If only
    // the unit view is absent, the first two succeed and the error names tv_part_time_unit.
    missingId: {
      id = R.id.et_low;
      EditText etLow = rootView.findViewById(id);
      if (etLow == null) {
        break missingId;
      }

      id = R.id.tv_part_time_type;
      TextView tvPartTimeType = rootView.findViewById(id);
      if (tvPartTimeType == null) {
        break missingId;
      }

      id = R.id.tv_part_time_unit;
      TextView tvPartTimeUnit = rootView.findViewById(id);
      if (tvPartTimeUnit == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported as a ClassCastException, not
      // as a missing id.
      return new LayoutSalaryParttimeBinding((LinearLayout) rootView, etLow, tvPartTimeType,
          tvPartTimeUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
