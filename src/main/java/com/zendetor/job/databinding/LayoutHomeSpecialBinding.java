/*
 * Binds layout_home_special, keeping the LinearLayout root, a divider TextView and the
 * RecyclerView of special topics. The inflate overloads inflate the layout and delegate to bind(),
 * which throws NullPointerException naming the first of its two ids that is missing. flHomeSpecial
 * is not looked up: it is the root, so it and getRoot() return the same object.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for layout_home_special.xml: the home page special-topics section.
 */
public final class LayoutHomeSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken in bind() by a cast rather than a search.
   */
  @NonNull
  public final LinearLayout flHomeSpecial;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final RecyclerView rlSpecial;

  private LayoutHomeSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flHomeSpecial, @NonNull TextView linearViewDivider,
      @NonNull RecyclerView rlSpecial) {
    this.rootView = rootView;
    this.flHomeSpecial = flHomeSpecial;
    this.linearViewDivider = linearViewDivider;
    this.rlSpecial = rlSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSpecialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only two ids are searched. The root cast inside the block runs before any lookup, so a
    // non-LinearLayout root throws ClassCastException first.
    missingId: {
      // flHomeSpecial is the root itself, so it needs no lookup.
      LinearLayout flHomeSpecial = (LinearLayout) rootView;

      // The divider is a TextView in this layout. The same id name is used in other layouts, but
      // each lookup searches only this root's subtree.
      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      id = R.id.rl_special;
      // findViewById is generic, so an id that maps to something other than a RecyclerView fails
      // with ClassCastException on this line.
      RecyclerView rlSpecial = rootView.findViewById(id);
      if (rlSpecial == null) {
        break missingId;
      }

      // The root fills both the private root and flHomeSpecial.
      return new LayoutHomeSpecialBinding((LinearLayout) rootView, flHomeSpecial, linearViewDivider,
          rlSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
