/*
 * Binds the footer row of a home job list: the root container plus two line images and two text
 * views, one pair for a "more" link and one for an empty prompt. inflate inflates the layout and
 * passes its root to bind. bind takes the container as the root itself, looks up the four children
 * in order and throws naming the first id it cannot find. All fields are final and fixed at bind
 * time.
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
 * View binding for item_home_position_more.xml: the foot of a home job list: "more" link or an
 * empty-list prompt.
 */
public final class ItemHomePositionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout cslMore;

  @NonNull
  public final ImageView ivLineEmpty;

  @NonNull
  public final ImageView ivLineMore;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMore;

  private ItemHomePositionMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslMore,
      @NonNull ImageView ivLineEmpty, @NonNull ImageView ivLineMore, @NonNull TextView tvEmpty,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.cslMore = cslMore;
    this.ivLineEmpty = ivLineEmpty;
    this.ivLineMore = ivLineMore;
    this.tvEmpty = tvEmpty;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePositionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller supplies layout params when adding getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePositionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_position_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePositionMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // cslMore is the root itself, so it needs no lookup.
      LinearLayout cslMore = (LinearLayout) rootView;

      // The four lookups run in field order, so if both tv_empty and tv_more are absent the
      // message names tv_empty, the first one checked.
      id = R.id.iv_line_empty;
      ImageView ivLineEmpty = rootView.findViewById(id);
      if (ivLineEmpty == null) {
        break missingId;
      }

      id = R.id.iv_line_more;
      ImageView ivLineMore = rootView.findViewById(id);
      if (ivLineMore == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemHomePositionMoreBinding((LinearLayout) rootView, cslMore, ivLineEmpty,
          ivLineMore, tvEmpty, tvMore);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
