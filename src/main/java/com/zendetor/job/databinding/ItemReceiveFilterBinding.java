/*
 * Holds the two views of one filter item, an image and a text, inside a ConstraintLayout root that
 * is also exposed as csl. Instances come only from bind, reached directly or through inflate,
 * which fails with an exception rather than returning a partial binding.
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
 * View binding for item_receive_filter.xml: one filter chip above the received-resume list.
 */
public final class ItemReceiveFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private: bind calls it only once both child views are non-null.
   */
  private ItemReceiveFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull ImageView ivFilter, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.csl = csl;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent, so the root's layout_ attributes from the
    // XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only a break leaves this block without returning, so the code after it runs just for a
    // missing view, with id still set to that view's id.
    missingId: {
      // csl is the root itself, so it needs no lookup.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // csl was already cast from the root the same way above, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any lookup, never at this line.
      return new ItemReceiveFilterBinding((ConstraintLayout) rootView, csl, ivFilter, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
