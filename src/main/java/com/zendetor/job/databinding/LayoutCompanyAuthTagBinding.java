/*
 * Binds a layout that is a single TextView with no children. bind does no id lookups; it just
 * wraps the given view after a null check, and inflate creates the view and defers to bind.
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
 * View binding for layout_company_auth_tag.xml: the tag shown for VIP companies. The root is the
 * tag itself.
 */
public final class LayoutCompanyAuthTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCompanyAuthTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyAuthTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tag comes back detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyAuthTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_company_auth_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyAuthTagBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView instead of
    // failing later; a non-null root that is not a TextView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCompanyAuthTagBinding((TextView) rootView);
  }
}
