/*
 * Binds one entry of a chooser's first-level column. inflate() builds item_choose_left and passes
 * the root to bind(). bind() takes the root as csl and finds the name text view by id. The
 * resulting object holds three references, and two of them point to the same view. A root that is
 * not a LinearLayout fails on the first cast, before any lookup.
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
 * View binding for item_choose_left.xml: one entry of the left (first-level) column of a two-level
 * chooser.
 */
public final class ItemChooseLeftBinding implements ViewBinding {
  /**
   * Identical to csl; both fields come from the single root passed to bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout csl;

  @NonNull
  public final TextView tvLeftName;

  private ItemChooseLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout csl,
      @NonNull TextView tvLeftName) {
    this.rootView = rootView;
    this.csl = csl;
    this.tvLeftName = tvLeftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_left, parent, false);
    if (attachToParent) {
      // Adds the root without explicit params, so the parent uses the LayoutParams the inflater
      // built from it at inflation time.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // csl is the root itself, so it needs no lookup.
      LinearLayout csl = (LinearLayout) rootView;

      id = R.id.tv_left_name;
      // If this returns null, id is R.id.tv_left_name when the break leaves the block, and the
      // message names it.
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      // The second cast cannot fail here, because the same object was already cast to build csl.
      return new ItemChooseLeftBinding((LinearLayout) rootView, csl, tvLeftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
