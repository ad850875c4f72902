/*
 * Binds the salary screen's back image, edit text, and two included salary layouts, each wrapped
 * in its own binding. bind() requires both the full-time and part-time layouts to be present, even
 * if only one is shown at a time. It resolves every id in order before the private constructor
 * runs.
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
 * Binding for R.layout.activity_salary: the salary editor of a position, full-time (salary) or
 * part-time (salaryParttime).
 */
public final class ActivitySalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView reference. Any click behaviour is attached by the caller.
   */
  @NonNull
  public final ImageView ivLeft;

  /**
   * A nested LayoutSalaryBinding over the salary include. Its inner views are reached as this
   * field's members.
   */
  @NonNull
  public final LayoutSalaryBinding salary;

  /**
   * Always bound alongside salary. Both fields are non-null, and choosing which one to show is
   * left to the caller.
   */
  @NonNull
  public final LayoutSalaryParttimeBinding salaryParttime;

  @NonNull
  public final TextView tvEdit;

  private ActivitySalaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LayoutSalaryBinding salary, @NonNull LayoutSalaryParttimeBinding salaryParttime,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.salary = salary;
    this.salaryParttime = salaryParttime;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Lookups run iv_left, salary, salary_parttime, tv_edit. With salary_parttime absent, for
    // example, the salary include is already bound, tv_edit is never searched, and the message
    // names salary_parttime.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.salary;
      View salary = rootView.findViewById(id);
      if (salary == null) {
        break missingId;
      }
      LayoutSalaryBinding binding_salary = LayoutSalaryBinding.bind(salary);

      id = R.id.salary_parttime;
      View salaryParttime = rootView.findViewById(id);
      if (salaryParttime == null) {
        break missingId;
      }
      // The second include is bound through its own binding class, which can throw for its inner
      // views.
      LayoutSalaryParttimeBinding binding_salaryParttime = LayoutSalaryParttimeBinding.bind(
          salaryParttime);

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root that is not a LinearLayout fails with
      // ClassCastException.
      return new ActivitySalaryBinding((LinearLayout) rootView, ivLeft, binding_salary,
          binding_salaryParttime, tvEdit);
    }
    // getResourceName turns the int left in id into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
