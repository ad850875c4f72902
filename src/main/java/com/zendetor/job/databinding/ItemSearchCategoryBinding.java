/*
 * Holds typed references to the three child views of one search result row, so a list adapter can
 * fill them without repeated lookups. Either inflate overload creates the row from its layout and
 * passes the root to bind. bind finds every required child and builds the binding. A caller that
 * already has an inflated row calls bind directly. All fields are set once in the private
 * constructor, so a binding refers to the same root view for its whole life.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_search_category.xml: one search result row (name, detail, selected mark).
 */
public final class ItemSearchCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. The ConstraintLayout cast in bind runs only after all three lookups
   * succeed, so a row with a missing child reports the missing id even if its root type is also
   * wrong.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategorySelect;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryValue;

  private ItemSearchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategorySelect, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCategoryValue) {
    this.rootView = rootView;
    this.ivCategorySelect = ivCategorySelect;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryValue = tvCategoryValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params, and false keeps the addView
    // branch in the other overload from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in the order below, so when several children are missing, the exception
    // names the first one, iv_category_select before tv_category_name.
    missingId: {
      id = R.id.iv_category_select;
      ImageView ivCategorySelect = rootView.findViewById(id);
      if (ivCategorySelect == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_value;
      TextView tvCategoryValue = rootView.findViewById(id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      return new ItemSearchCategoryBinding((ConstraintLayout) rootView, ivCategorySelect,
          tvCategoryName, tvCategoryValue);
    }
    // getResourceName gives the full name, such as package:id/tv_category_value, so the message
    // says exactly which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
