/*
 * Binds the title_edit_no_top layout, whose root is a ConstraintLayout, to typed fields. cslTitle
 * is never searched for: bind treats the root view itself as that element, so cslTitle and
 * getRoot() return the same object. The ImageView and four TextViews are found by ID in a fixed
 * order, and a missing one makes bind throw instead of returning a partial binding.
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

public final class TitleEditNoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, so layout changes made through it apply to the whole bound
   * root.
   */
  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as cslTitle.
   */
  private TitleEditNoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitle, @NonNull ImageView ivLeft, @NonNull TextView tvEdit,
      @NonNull TextView tvEditTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivLeft = ivLeft;
    this.tvEdit = tvEdit;
    this.tvEditTitle = tvEditTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleEditNoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleEditNoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the attach below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.title_edit_no_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleEditNoTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup and needs no null check, since it is the root itself; a
      // root of another type fails with ClassCastException, not with the missing-view message.
      ConstraintLayout cslTitle = (ConstraintLayout) rootView;

      // id is set before each lookup so a break leaves it naming the missing view; if tv_edit is
      // absent, id is R.id.tv_edit and the three later lookups are skipped.
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = rootView.findViewById(id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      return new TitleEditNoTopBinding((ConstraintLayout) rootView, cslTitle, ivLeft, tvEdit,
          tvEditTitle, tvTitle, tvTitleDesc);
    }
    // Reached only through a break; getResourceName converts the failed id into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
