/*
 * Wraps the company service label layout, whose root is its only view, as a binding object. Both
 * inflate overloads end in bind. bind casts the root to TextView once for each field, so rootView
 * and cslService are always the same object and nothing is looked up by id.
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
 * View binding for item_label_service.xml: the "service" label of a company.
 */
public final class ItemLabelServiceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cslService;

  private ItemLabelServiceBinding(@NonNull TextView rootView, @NonNull TextView cslService) {
    this.rootView = rootView;
    this.cslService = cslService;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so the container it is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelServiceBinding bind(@NonNull View rootView) {
    // Needed because nothing else in this method dereferences rootView before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemLabelServiceBinding((TextView) rootView, (TextView) rootView);
  }
}
