/*
 * Gives typed access to the views of the full-time salary layout, so callers need no repeated
 * findViewById calls. Callers either inflate the layout, optionally adding it to a parent, or bind
 * a root they already hold. Both paths end in bind, which looks up seven required views and builds
 * an immutable holder whose fields all point into the tree returned by getRoot.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_salary, the full-time salary input: a yes/no choice (rg with
 * rbTrue/rbFalse), the low-high range and the negotiable block.
 */
public final class LayoutSalaryBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and every public field refers to a view found
   * inside its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslFace;

  @NonNull
  public final ConstraintLayout cslLowHigh;

  @NonNull
  public final EditText etHigh;

  @NonNull
  public final EditText etLow;

  @NonNull
  public final RadioButton rbFalse;

  @NonNull
  public final RadioButton rbTrue;

  @NonNull
  public final RadioGroup rg;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking it is
   * not null.
   */
  private LayoutSalaryBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cslFace,
      @NonNull ConstraintLayout cslLowHigh, @NonNull EditText etHigh, @NonNull EditText etLow,
      @NonNull RadioButton rbFalse, @NonNull RadioButton rbTrue, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.cslFace = cslFace;
    this.cslLowHigh = cslLowHigh;
    this.etHigh = etHigh;
    this.etLow = etLow;
    this.rbFalse = rbFalse;
    this.rbTrue = rbTrue;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_salary, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null, so only a
      // real parent may be asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalaryBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Lookups run in field-name order, so the exception names the first absent view in that order.
    // With et_high and rb_true both missing, id still holds R.id.et_high when the block is left.
    missingId: {
      id = R.id.csl_face;
      ConstraintLayout cslFace = rootView.findViewById(id);
      if (cslFace == null) {
        break missingId;
      }

      id = R.id.csl_low_high;
      ConstraintLayout cslLowHigh = rootView.findViewById(id);
      if (cslLowHigh == null) {
        break missingId;
      }

      id = R.id.et_high;
      EditText etHigh = rootView.findViewById(id);
      if (etHigh == null) {
        break missingId;
      }

      id = R.id.et_low;
      EditText etLow = rootView.findViewById(id);
      if (etLow == null) {
        break missingId;
      }

      id = R.id.rb_false;
      RadioButton rbFalse = rootView.findViewById(id);
      if (rbFalse == null) {
        break missingId;
      }

      id = R.id.rb_true;
      RadioButton rbTrue = rootView.findViewById(id);
      if (rbTrue == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The cast comes only after all seven lookups succeed. A root that is not a LinearLayout
      // therefore fails with a ClassCastException rather than the missing-view message.
      return new LayoutSalaryBinding((LinearLayout) rootView, cslFace, cslLowHigh, etHigh, etLow,
          rbFalse, rbTrue, rg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
