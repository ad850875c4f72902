/*
 * Binds the shared title bar layout: a ConstraintLayout root with a left icon, three right icons,
 * a right text and a title text. bind is the single place where views are resolved: inflate only
 * creates the tree and forwards the root, and other bindings call bind directly on an included
 * title view. Every lookup is required, so a layout that includes this bar must contain all six
 * child ids.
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
 * View binding for title.xml: the title bar most screens include (back arrow, title, a right text
 * action and up to three right icons). The root bar is cslTitle.
 */
public final class TitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as getRoot, taken from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvTitle;

  private TitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslTitle,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight1, @NonNull ImageView ivRight2,
      @NonNull ImageView ivRight3, @NonNull TextView tvRight1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivLeft = ivLeft;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.tvRight1 = tvRight1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is iv_left, iv_right1, iv_right2, iv_right3, tv_right1, tv_title. With only
    // tv_title missing, five lookups succeed and the exception names tv_title.
    missingId: {
      // cslTitle is the root itself, so it needs no lookup.
      ConstraintLayout cslTitle = (ConstraintLayout) rootView;

      // The root cast above is unguarded, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any of these lookups.
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right3;
      ImageView ivRight3 = rootView.findViewById(id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = rootView.findViewById(id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so a view with one of these ids nested anywhere
      // under the root satisfies the lookup, and the first match found is the one used.
      return new TitleBinding((ConstraintLayout) rootView, cslTitle, ivLeft, ivRight1, ivRight2,
          ivRight3, tvRight1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
