/*
 * Binds the filter position layout, collecting its RecyclerView together with nested bindings for
 * the bottom button row and the title bar. Control runs from either inflate overload into bind.
 * bind checks bottom_bt, rl and title_filter_position in order and throws, naming the id, on the
 * first one that is not present under the root. The resulting object only holds references and
 * creates no adapters or listeners.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_filter_position: the position list with reset/confirm buttons.
 */
public final class ActivityFilterPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomButtonBinding bottomBt;

  /**
   * findViewById's generic result is cast to this declared type on assignment in bind. A view with
   * this id but of another class would therefore throw ClassCastException there, not the
   * missing-view exception.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleFilterPosition;

  private ActivityFilterPositionBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButtonBinding bottomBt, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleFilterPosition) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.rl = rl;
    this.titleFilterPosition = titleFilterPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root gets no layout
    // params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_filter_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterPositionBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      BottomButtonBinding binding_bottomBt = BottomButtonBinding.bind(bottomBt);

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_filter_position;
      View titleFilterPosition = rootView.findViewById(id);
      if (titleFilterPosition == null) {
        break missingId;
      }
      TitleBinding binding_titleFilterPosition = TitleBinding.bind(titleFilterPosition);

      return new ActivityFilterPositionBinding((LinearLayout) rootView, binding_bottomBt, rl,
          binding_titleFilterPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
