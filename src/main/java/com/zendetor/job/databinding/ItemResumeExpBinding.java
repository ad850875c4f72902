/*
 * Binds a two-text row, a name and a value, to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the name view and then the value view. It builds
 * a binding only when both exist; otherwise it throws with the missing id's resource name.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_resume_exp.xml: one name/value line of a resume experience form.
 */
public final class ItemResumeExpBinding implements ViewBinding {
  /**
   * The row root, cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExpName;

  @NonNull
  public final TextView tvExpValue;

  /**
   * Private; instances exist only through bind, so both text fields are always set.
   */
  private ItemResumeExpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExpName,
      @NonNull TextView tvExpValue) {
    this.rootView = rootView;
    this.tvExpName = tvExpName;
    this.tvExpValue = tvExpValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach. The caller adds getRoot() to a parent later, if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root reuses the same lookup path that callers use for an already
    // inflated view.
    return bind(root);
  }

  @NonNull
  public static ItemResumeExpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If tv_exp_name is missing, the block exits at once with id still R.id.tv_exp_name, and
    // tv_exp_value is never looked up.
    missingId: {
      id = R.id.tv_exp_name;
      TextView tvExpName = rootView.findViewById(id);
      if (tvExpName == null) {
        break missingId;
      }

      id = R.id.tv_exp_value;
      TextView tvExpValue = rootView.findViewById(id);
      if (tvExpValue == null) {
        break missingId;
      }

      // The root cast is the last step before construction.
      return new ItemResumeExpBinding((ConstraintLayout) rootView, tvExpName, tvExpValue);
    }
    // Reached only when a lookup returned null, so id holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
