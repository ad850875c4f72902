/*
 * Binds one counter cell of a counter row: its root ConstraintLayout plus three text views.
 * inflate passes the unattached cell to bind. bind first takes the root itself as cslMenu, then
 * finds tv_name, tv_num and tv_number in that order. It leaves the labelled block on the first
 * view not found, so the throw below can name it. Only a complete lookup reaches the constructor,
 * which stores the root twice, as rootView and as cslMenu.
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
 * View binding for item_menu_num.xml: one counter (number and its name) in a row of counters.
 */
public final class ItemMenuNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns both from the one cast root.
   * Listeners or styling set on either field apply to both.
   */
  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final TextView tvName;

  /**
   * tv_num and tv_number are separate ids, and bind requires both. A layout that has only one of
   * them fails with the missing-id exception.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  private ItemMenuNumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslMenu,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // cslMenu is the root itself, so it needs no lookup.
      ConstraintLayout cslMenu = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemMenuNumBinding((ConstraintLayout) rootView, cslMenu, tvName, tvNum, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
