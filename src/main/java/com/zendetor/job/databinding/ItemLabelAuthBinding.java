/*
 * Binds a layout whose root is a single TextView, so there are no children to look up. bind only
 * checks the root and exposes it through both getRoot and cslAuth.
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
 * View binding for item_label_auth.xml: the "verified" label of a company.
 */
public final class ItemLabelAuthBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView, so text set through either reference changes the one label.
   */
  @NonNull
  public final TextView cslAuth;

  private ItemLabelAuthBinding(@NonNull TextView rootView, @NonNull TextView cslAuth) {
    this.rootView = rootView;
    this.cslAuth = cslAuth;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelAuthBinding bind(@NonNull View rootView) {
    // This bind has no lookups, so a null argument is the only failure it checks; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both casts require the layout root to be a TextView; any other type fails with
    // ClassCastException.
    return new ItemLabelAuthBinding((TextView) rootView, (TextView) rootView);
  }
}
