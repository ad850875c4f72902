/*
 * Binds the add tile of the home position types, two text views under a LinearLayout root, so the
 * caller can set both texts without its own lookups. inflate passes the inflated root to bind,
 * which resolves tv_add and then tv_add2 and throws naming the first one absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_home_position_add.xml: the "add" tile at the end of the home position
 * types.
 */
public final class ItemHomePositionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  /**
   * A separate view from tvAdd, which bind looks up under its own id, tv_add2.
   */
  @NonNull
  public final TextView tvAdd2;

  private ItemHomePositionAddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvAdd2) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvAdd2 = tvAdd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePositionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePositionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_position_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePositionAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order; a break skips the return and leads to the throw, with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add2;
      TextView tvAdd2 = rootView.findViewById(id);
      if (tvAdd2 == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemHomePositionAddBinding((LinearLayout) rootView, tvAdd, tvAdd2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
