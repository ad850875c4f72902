/*
 * Binds the single picture view of the first special-topic item. inflate creates the item,
 * optionally attaches it and delegates to bind. bind finds the picture and throws a
 * NullPointerException naming iv_special when it is absent. Otherwise it returns a binding whose
 * root is the item's ConstraintLayout.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_special_first.xml: the first (large) picture of a special topic.
 */
public final class ItemSpecialFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set only in the constructor, so it always refers to the view found in rootView's
   * tree when bind ran.
   */
  @NonNull
  public final ImageView ivSpecial;

  private ItemSpecialFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpecial) {
    this.rootView = rootView;
    this.ivSpecial = ivSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialFirstBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_special;
      ImageView ivSpecial = rootView.findViewById(id);
      if (ivSpecial == null) {
        break missingId;
      }

      // The root is cast only after the picture is found. A root of another type fails here with a
      // ClassCastException, not with the missing-view exception.
      return new ItemSpecialFirstBinding((ConstraintLayout) rootView, ivSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
