/*
 * Binds the chosen-items strip: a RecyclerView listing the chosen items and a text for their
 * count, with the root also exposed as csl. inflate builds the strip and calls bind. bind takes
 * the root first, then looks up rl and tv_selete_num in that order, and throws a
 * NullPointerException naming the first one missing. The binding sets no adapter or text itself;
 * callers fill both through these fields.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_bottom_select, the strip of chosen items above the bottom buttons of
 * the choice screens: count text and a horizontal list. The strip root is csl.
 */
public final class LayoutBottomSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout csl;

  /**
   * Looked up before the count text, so with both missing, the message names rl.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvSeleteNum;

  private LayoutBottomSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull RecyclerView rl, @NonNull TextView tvSeleteNum) {
    this.rootView = rootView;
    this.csl = csl;
    this.rl = rl;
    this.tvSeleteNum = tvSeleteNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSelectBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before rl is searched.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_selete_num;
      TextView tvSeleteNum = rootView.findViewById(id);
      if (tvSeleteNum == null) {
        break missingId;
      }

      return new LayoutBottomSelectBinding((ConstraintLayout) rootView, csl, rl, tvSeleteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
