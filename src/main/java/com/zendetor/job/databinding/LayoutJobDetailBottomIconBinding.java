/*
 * Binds layout_job_detail_bottom_icon, a LinearLayout root holding an icon ImageView and a title
 * TextView, both found once by id. The inflate overloads inflate the layout and end in bind(),
 * which searches icon and then title and throws NullPointerException naming whichever is found
 * missing first.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for layout_job_detail_bottom_icon.xml: one configurable icon button of the job
 * detail bottom bar.
 */
public final class LayoutJobDetailBottomIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root. An id that maps to a view that is not an ImageView fails with
   * ClassCastException in bind().
   */
  @NonNull
  public final ImageView icon;

  /**
   * Looked up only after icon is found, so when both are missing the exception names icon.
   */
  @NonNull
  public final TextView title;

  private LayoutJobDetailBottomIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobDetailBottomIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobDetailBottomIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_job_detail_bottom_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobDetailBottomIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Two lookups in a fixed order, and a null from either one breaks out of the block with id set
    // to that lookup.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new LayoutJobDetailBottomIconBinding((LinearLayout) rootView, icon, title);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
