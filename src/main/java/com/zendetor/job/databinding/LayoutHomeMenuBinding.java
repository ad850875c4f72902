/*
 * Binds the layout_home_menu layout: a PageIndicatorView, a divider TextView, a RecyclerView and
 * the root LinearLayout, the root also exposed as llHomeMenuRoot. bind checks indicator, divider
 * and RecyclerView in that order, casting the root between the second and third. Any missing one
 * ends binding with a NullPointerException that names it.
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
import com.rd.PageIndicatorView;

public final class LayoutHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final LinearLayout llHomeMenuRoot;

  @NonNull
  public final RecyclerView rlMenu;

  private LayoutHomeMenuBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicatorView indicator, @NonNull TextView linearViewDivider,
      @NonNull LinearLayout llHomeMenuRoot, @NonNull RecyclerView rlMenu) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.linearViewDivider = linearViewDivider;
    this.llHomeMenuRoot = llHomeMenuRoot;
    this.rlMenu = rlMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_menu, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID in id. If indicator is missing, the block exits at once
      // and the message names indicator.
      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      // The root fills this field by cast, so llHomeMenuRoot and getRoot are the same
      // LinearLayout.
      LinearLayout llHomeMenuRoot = (LinearLayout) rootView;

      id = R.id.rl_menu;
      RecyclerView rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      return new LayoutHomeMenuBinding((LinearLayout) rootView, indicator, linearViewDivider,
          llHomeMenuRoot, rlMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, not the raw number, of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
