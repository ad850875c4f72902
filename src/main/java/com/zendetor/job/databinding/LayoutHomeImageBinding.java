/*
 * Binds the layout_home_image layout, exposing a divider TextView, a RecyclerView and the root
 * LinearLayout, also held as flHomeImage. The inflate overloads create the view tree and hand it
 * to bind. bind casts the root first, then resolves the two children by ID, failing on the first
 * absent one.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutHomeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout flHomeImage;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final RecyclerView rlImage;

  private LayoutHomeImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flHomeImage, @NonNull TextView linearViewDivider,
      @NonNull RecyclerView rlImage) {
    this.rootView = rootView;
    this.flHomeImage = flHomeImage;
    this.linearViewDivider = linearViewDivider;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_image, parent, false);
    // If attachToParent is true with a null parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a wrong root type is reported as ClassCastException even
      // if the children would be missing too.
      LinearLayout flHomeImage = (LinearLayout) rootView;

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RecyclerView rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      return new LayoutHomeImageBinding((LinearLayout) rootView, flHomeImage, linearViewDivider,
          rlImage);
    }
    // getResourceName turns the int ID held in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
