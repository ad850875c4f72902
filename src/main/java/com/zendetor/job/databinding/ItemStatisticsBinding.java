/*
 * Binds one statistics cell, holding its name text and its count text along with the root. inflate
 * builds the cell and sends its root to bind. bind reuses the root for cslMenu, then looks up the
 * name before the count and stops at the first one missing with a NullPointerException naming it.
 * The resulting binding exposes the root twice, as getRoot and as cslMenu.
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
 * View binding for item_statistics.xml: one count with its name (companies, jobs, resumes).
 */
public final class ItemStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuVaule;

  private ItemStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMenu, @NonNull TextView tvMenuName,
      @NonNull TextView tvMenuVaule) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.tvMenuName = tvMenuName;
    this.tvMenuVaule = tvMenuVaule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The cast on the first line of this block runs before any lookup, so a root that is not a
    // ConstraintLayout fails with a ClassCastException before any child is checked.
    missingId: {
      // cslMenu is the root itself, so it needs no lookup.
      ConstraintLayout cslMenu = (ConstraintLayout) rootView;

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Looked up after tv_menu_name, so if both are missing, only tv_menu_name is reported.
      id = R.id.tv_menu_vaule;
      TextView tvMenuVaule = rootView.findViewById(id);
      if (tvMenuVaule == null) {
        break missingId;
      }

      return new ItemStatisticsBinding((ConstraintLayout) rootView, cslMenu, tvMenuName,
          tvMenuVaule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
