/*
 * Binds the home_position layout, whose root is exposed both by getRoot() and as cslPosition,
 * along with a nested ConstraintLayout, an ImageView, a RecyclerView and two TextViews.
 * HomeHeaderBinding obtains it by passing its R.id.position_type sub-view to bind, while inflate
 * builds it standalone. bind checks the five child ids in a fixed order and throws a
 * NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class HomePositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslPosition;

  @NonNull
  public final ConstraintLayout cslSubscribe;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSubscribe;

  private HomePositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPosition, @NonNull ConstraintLayout cslSubscribe,
      @NonNull ImageView ivSubscribe, @NonNull RecyclerView rl, @NonNull TextView tvPosition,
      @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.cslPosition = cslPosition;
    this.cslSubscribe = cslSubscribe;
    this.ivSubscribe = ivSubscribe;
    this.rl = rl;
    this.tvPosition = tvPosition;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root that is not a ConstraintLayout fails here
      // with ClassCastException, before any of the five ids is checked.
      ConstraintLayout cslPosition = (ConstraintLayout) rootView;

      // Every break below sits after an assignment to id. That is what lets the message line read
      // id even though it has no initial value.
      id = R.id.csl_subscribe;
      ConstraintLayout cslSubscribe = rootView.findViewById(id);
      if (cslSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ImageView ivSubscribe = rootView.findViewById(id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.rl;
      // findViewById searches the root and all its descendants, so any view in the subtree
      // carrying R.id.rl matches, not only a direct child.
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The first two arguments are the same object, so cslPosition and getRoot() always agree.
      return new HomePositionBinding((ConstraintLayout) rootView, cslPosition, cslSubscribe,
          ivSubscribe, rl, tvPosition, tvSubscribe);
    }
    // Example: a tree without tv_subscribe yields a message ending in id/tv_subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
