/*
 * Binds a layout consisting of one TextView and nothing else. inflate creates it and bind wraps it
 * after a null check, with no id lookups, so any non-null TextView can be bound.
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
 * View binding for layout_company_checking_tag.xml: the "under review" tag. The root is the tag
 * itself.
 */
public final class LayoutCompanyCheckingTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCompanyCheckingTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyCheckingTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the tag is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyCheckingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_company_checking_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyCheckingTagBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView; a non-null view of another type fails the TextView
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot returns exactly this view, so the binding adds no state beyond it.
    return new LayoutCompanyCheckingTagBinding((TextView) rootView);
  }
}
