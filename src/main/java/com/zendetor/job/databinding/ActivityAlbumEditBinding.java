/*
 * Turns the album edit layout into one object with a field per required view. inflate builds the
 * tree and calls bind, which finds each id in turn. bind wraps the two included layouts in
 * BottomButtonBinding and TitleBinding and passes everything to the private constructor. The first
 * view not found makes bind throw a NullPointerException naming it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_album_edit: the current photo, its edit actions, the album grid and
 * the bottom buttons.
 */
public final class ActivityAlbumEditBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomButtonBinding bt;

  @NonNull
  public final ConstraintLayout cslEdit;

  @NonNull
  public final ImageView ivAlbumEditCurrent;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleAlbumEdit;

  /**
   * Required like every other view, so tvAlbumEmpty must stay in the layout even while hidden;
   * removing it makes bind throw.
   */
  @NonNull
  public final TextView tvAlbumEmpty;

  @NonNull
  public final TextView tvEditBackward;

  @NonNull
  public final TextView tvEditDefault;

  @NonNull
  public final TextView tvEditDelete;

  @NonNull
  public final TextView tvEditForward;

  /**
   * Private, so only bind creates instances and every argument has passed its null check; the five
   * TextViews share a type, so their order must match the fields.
   */
  private ActivityAlbumEditBinding(@NonNull LinearLayout rootView, @NonNull BottomButtonBinding bt,
      @NonNull ConstraintLayout cslEdit, @NonNull ImageView ivAlbumEditCurrent,
      @NonNull RecyclerView rl, @NonNull TitleBinding titleAlbumEdit,
      @NonNull TextView tvAlbumEmpty, @NonNull TextView tvEditBackward,
      @NonNull TextView tvEditDefault, @NonNull TextView tvEditDelete,
      @NonNull TextView tvEditForward) {
    this.rootView = rootView;
    this.bt = bt;
    this.cslEdit = cslEdit;
    this.ivAlbumEditCurrent = ivAlbumEditCurrent;
    this.rl = rl;
    this.titleAlbumEdit = titleAlbumEdit;
    this.tvAlbumEmpty = tvAlbumEmpty;
    this.tvEditBackward = tvEditBackward;
    this.tvEditDefault = tvEditDefault;
    this.tvEditDelete = tvEditDelete;
    this.tvEditForward = tvEditForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_album_edit, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumEditBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt;
      View bt = rootView.findViewById(id);
      // This is the first lookup, so if R.id.bt is missing the exception names it even when other
      // views are missing too.
      if (bt == null) {
        break missingId;
      }
      BottomButtonBinding binding_bt = BottomButtonBinding.bind(bt);

      id = R.id.csl_edit;
      // The assignment casts to ConstraintLayout; a view of another class under csl_edit throws
      // ClassCastException before the null check.
      ConstraintLayout cslEdit = rootView.findViewById(id);
      if (cslEdit == null) {
        break missingId;
      }

      id = R.id.iv_album_edit_current;
      ImageView ivAlbumEditCurrent = rootView.findViewById(id);
      if (ivAlbumEditCurrent == null) {
        break missingId;
      }

      id = R.id.rl;
      // Likewise must be a RecyclerView or a subclass of it.
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_album_edit;
      View titleAlbumEdit = rootView.findViewById(id);
      if (titleAlbumEdit == null) {
        break missingId;
      }
      // TitleBinding.bind runs only after the include's root was found, so it never gets null from
      // here.
      TitleBinding binding_titleAlbumEdit = TitleBinding.bind(titleAlbumEdit);

      id = R.id.tv_album_empty;
      TextView tvAlbumEmpty = rootView.findViewById(id);
      if (tvAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.tv_edit_backward;
      TextView tvEditBackward = rootView.findViewById(id);
      if (tvEditBackward == null) {
        break missingId;
      }

      id = R.id.tv_edit_default;
      TextView tvEditDefault = rootView.findViewById(id);
      if (tvEditDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit_delete;
      TextView tvEditDelete = rootView.findViewById(id);
      if (tvEditDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_forward;
      TextView tvEditForward = rootView.findViewById(id);
      if (tvEditForward == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is changed to
      // another type.
      return new ActivityAlbumEditBinding((LinearLayout) rootView, binding_bt, cslEdit,
          ivAlbumEditCurrent, rl, binding_titleAlbumEdit, tvAlbumEmpty, tvEditBackward,
          tvEditDefault, tvEditDelete, tvEditForward);
    }
    // Reached only by a break; id then holds the lookup that failed, so a missing tv_edit_delete
    // yields its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
