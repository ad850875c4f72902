/*
 * Holds typed references to the views of the title_home layout so callers avoid repeated lookups.
 * inflate creates the layout and hands its root to bind. bind finds each required child by ID and
 * wraps the nested search view in its own SearchTitleBinding. If any lookup returns null, it fails
 * with the missing view's resource name. The root itself serves as both the binding root and
 * cslTitle.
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

public final class TitleHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslChange;

  @NonNull
  public final ConstraintLayout cslCity;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCityMore;

  /**
   * Holds a binding for an included layout rather than a plain view, so its children are reached
   * through search's own fields.
   */
  @NonNull
  public final SearchTitleBinding search;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  private TitleHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslChange, @NonNull ConstraintLayout cslCity,
      @NonNull ConstraintLayout cslTitle, @NonNull ImageView ivChange,
      @NonNull ImageView ivCityMore, @NonNull SearchTitleBinding search,
      @NonNull TextView tvChange, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.cslChange = cslChange;
    this.cslCity = cslCity;
    this.cslTitle = cslTitle;
    this.ivChange = ivChange;
    this.ivCityMore = ivCityMore;
    this.search = search;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach always false and adds the view separately, so the root handed to bind
    // is the inflated layout itself, not the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.title_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so when a lookup fails and control breaks out of the
    // labelled block, the exception names exactly that view.
    int id;
    missingId: {
      id = R.id.csl_change;
      ConstraintLayout cslChange = rootView.findViewById(id);
      if (cslChange == null) {
        break missingId;
      }

      id = R.id.csl_city;
      ConstraintLayout cslCity = rootView.findViewById(id);
      if (cslCity == null) {
        break missingId;
      }

      // The root is the title container, so it is cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout cslTitle = (ConstraintLayout) rootView;

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_city_more;
      ImageView ivCityMore = rootView.findViewById(id);
      if (ivCityMore == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups; SearchTitleBinding.bind applies
      // its own checks to that subtree.
      SearchTitleBinding binding_search = SearchTitleBinding.bind(search);

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new TitleHomeBinding((ConstraintLayout) rootView, cslChange, cslCity, cslTitle,
          ivChange, ivCityMore, binding_search, tvChange, tvCity);
    }
    // Reached only through a break, and turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
