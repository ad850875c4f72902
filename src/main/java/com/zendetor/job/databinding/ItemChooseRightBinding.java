/*
 * Binds one entry of a chooser's second-level column: a selection image and a name text. inflate()
 * builds item_choose_right and passes the root to bind(). bind() finds both children by id in that
 * order. Only once both are found does it cast the root to LinearLayout and build the binding. The
 * first null lookup ends the method with an exception naming that id.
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
 * View binding for item_choose_right.xml: one entry of the right (second-level) column of a two-
 * level chooser.
 */
public final class ItemChooseRightBinding implements ViewBinding {
  /**
   * The row container; it has no other field, so it is reached only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightSelect;

  @NonNull
  public final TextView tvRightName;

  private ItemChooseRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightSelect,
      @NonNull TextView tvRightName) {
    this.rootView = rootView;
    this.ivRightSelect = ivRightSelect;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_right_select;
      // findViewById is generic, so a view with this id but of another type would fail with a
      // ClassCastException at this assignment rather than reaching the null check.
      ImageView ivRightSelect = rootView.findViewById(id);
      if (ivRightSelect == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      // Reached only when iv_right_select was found. A null here reports tv_right_name, because id
      // was overwritten just above.
      TextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a wrong root type surfaces only when both children
      // exist.
      return new ItemChooseRightBinding((LinearLayout) rootView, ivRightSelect, tvRightName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
