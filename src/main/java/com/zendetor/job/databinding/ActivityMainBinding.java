/*
 * Resolves all nineteen required views of activity_main once and stores them in final fields, so
 * callers reach the content container, tab icons, titles and badges without searching the tree
 * again. Both inflate overloads inflate the layout and pass its root to bind(), which also works
 * on a view created elsewhere; either path yields a complete binding or a NullPointerException
 * naming the first absent id. No listeners or state are kept here, and the fields are only read
 * after construction.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for activity_main: a LinearLayout root holding the fragment container and the bottom
 * bar of five tab slots (each a LinearLayout with an icon and a title), with unread badges on the
 * fourth (messages) and fifth (mine) slots.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backs getRoot(); it stays private so the root is reached only through that interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so a different container class under fl_content fails in bind() with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * The five icons are held as separate fields rather than an array, so indexing by slot number is
   * left to callers.
   */
  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  /**
   * llBottom is resolved separately from the five slot layouts, so the bar and every slot must
   * each carry their own id.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final LinearLayout llTab5;

  /**
   * Two badge TextViews; both are required, so a layout without either badge cannot be bound.
   */
  @NonNull
  public final TextView tvMsgBadge;

  @NonNull
  public final TextView tvMyBadge;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  /**
   * Twenty parameters: the root, then the views in alphabetical id order, matching the lookups in
   * bind().
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivTab3,
      @NonNull ImageView ivTab4, @NonNull ImageView ivTab5, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull LinearLayout llTab4, @NonNull LinearLayout llTab5, @NonNull TextView tvMsgBadge,
      @NonNull TextView tvMyBadge, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTab5) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.llBottom = llBottom;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.tvMsgBadge = tvMsgBadge;
    this.tvMyBadge = tvMyBadge;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so attachToParent is forced false and the result is a free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws only once the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      // The content container is checked first; a layout missing it fails before any tab view is
      // examined.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // Each step sets id before searching, which is what lets the code after the block name the
      // failed lookup.
      id = R.id.iv_tab1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab4;
      ImageView ivTab4 = rootView.findViewById(id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.iv_tab5;
      ImageView ivTab5 = rootView.findViewById(id);
      if (ivTab5 == null) {
        break missingId;
      }

      // Alphabetical order puts ll_bottom between the icons and the slot layouts, not before them.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayout llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab5;
      LinearLayout llTab5 = rootView.findViewById(id);
      if (llTab5 == null) {
        break missingId;
      }

      id = R.id.tv_msg_badge;
      TextView tvMsgBadge = rootView.findViewById(id);
      if (tvMsgBadge == null) {
        break missingId;
      }

      // With tv_msg_badge present but tv_my_badge absent, this is the break that fires, leaving id
      // = R.id.tv_my_badge for the message.
      id = R.id.tv_my_badge;
      TextView tvMyBadge = rootView.findViewById(id);
      if (tvMyBadge == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      // The last lookup; passing it means all nineteen views were found.
      id = R.id.tv_tab5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the arguments follow the constructor's order.
      return new ActivityMainBinding((LinearLayout) rootView, flContent, ivTab1, ivTab2, ivTab3,
          ivTab4, ivTab5, llBottom, llTab1, llTab2, llTab3, llTab4, llTab5, tvMsgBadge, tvMyBadge,
          tvTab1, tvTab2, tvTab3, tvTab4, tvTab5);
    }
    // Only the first missing view in lookup order is reported, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the name from getResourceName, for example one
    // ending in id/tv_tab5 when only tv_tab5 is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
