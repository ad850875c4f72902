/*
 * Binds the item_job_map layout, a FrameLayout root whose only exposed child is the body view
 * wrapped in an ItemPosition2Binding. bind finds body by id and throws a NullPointerException
 * naming it if it is absent. Otherwise bind passes body to ItemPosition2Binding.bind to build the
 * nested binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemJobMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the body view; the views inside body are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final ItemPosition2Binding body;

  private ItemJobMapBinding(@NonNull FrameLayout rootView, @NonNull ItemPosition2Binding body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      // Looked up as a plain View, because typing its contents is left to the nested bind.
      View body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }
      // This method checks only that body itself is present; the views inside it are resolved by
      // ItemPosition2Binding.bind.
      ItemPosition2Binding bodyBinding = ItemPosition2Binding.bind(body);

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemJobMapBinding((FrameLayout) rootView, bodyBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
