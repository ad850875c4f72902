/*
 * Binds a layout made of a single TextView, so bind has nothing to search for. It checks the
 * argument, uses the root for both fields and returns. inflate only inflates the layout and passes
 * its root through.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_label_new.xml: the "new" tag of a job. The root is the tag itself.
 */
public final class ItemLabelNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to rootView itself, so text or style set through either field changes the same tag.
   */
  @NonNull
  public final TextView cslLabel;

  private ItemLabelNewBinding(@NonNull TextView rootView, @NonNull TextView cslLabel) {
    this.rootView = rootView;
    this.cslLabel = cslLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelNewBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cslLabel is the root itself, so it needs no lookup.
    TextView cslLabel = (TextView) rootView;

    // Requires the root to be a TextView; any other view type fails with ClassCastException.
    return new ItemLabelNewBinding((TextView) rootView, cslLabel);
  }
}
