/*
 * Binds layout_delivery_tab by locating its single TabLayout under the LinearLayout root. The
 * inflate overloads inflate the layout and delegate to bind(), which throws NullPointerException
 * with the resource name if the tab id is absent, so a binding always holds a tab.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_delivery_tab, a single tab strip.
 */
public final class LayoutDeliveryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id inside the root, not the root itself. Any TabLayout state is left to callers.
   */
  @NonNull
  public final TabLayout tab;

  private LayoutDeliveryTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent lets the root receive layout params suited to that parent, even when
   * attachToParent is false.
   */
  @NonNull
  public static LayoutDeliveryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_delivery_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryTabBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // There is only one lookup, so the block either returns a binding or breaks with id set to the
    // tab's id.
    missingId: {
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // The root is cast after the tab lookup, so a wrong root type fails with ClassCastException
      // rather than the missing-view message.
      return new LayoutDeliveryTabBinding((LinearLayout) rootView, tab);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
