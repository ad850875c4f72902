/*
 * Wraps the single label layout, with three required children: a RecyclerView and two included
 * layouts held as nested bindings. The inflate methods build the tree and pass it to bind, or bind
 * can be used on an existing tree. bind checks each id in order and throws on the first one it
 * cannot find, and it binds each included layout as soon as that layout's view has been found.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivitySingleLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a BottomButtonBinding built from the view with id bottom_bt, not the view itself.
   */
  @NonNull
  public final BottomButtonBinding bottomBt;

  @NonNull
  public final RecyclerView rl;

  /**
   * Holds a TitleBinding built from the view with id title, through which that layout's children
   * are reached.
   */
  @NonNull
  public final TitleBinding title;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private ActivitySingleLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonBinding bottomBt, @NonNull RecyclerView rl,
      @NonNull TitleBinding title) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.rl = rl;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so bind receives the layout root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleLabelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // If both rl and title are absent, the exception names rl, since it is checked first.
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      // Runs before rl and title are looked up, so any failure inside it is reported ahead of
      // theirs.
      BottomButtonBinding binding_bottomBt = BottomButtonBinding.bind(bottomBt);

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySingleLabelBinding((ConstraintLayout) rootView, binding_bottomBt, rl,
          binding_title);
    }
    // Reached only by a break; id still holds the value that failed, and it is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
