/*
 * Binds layout_home_search, holding the root, seven child views and a nested SearchTitleBinding
 * for the included search box. The inflate overloads inflate the layout and end in bind(). bind()
 * finds each id in a fixed order and throws NullPointerException naming the first one missing. The
 * root appears twice, as the private root and as cslSearchTitle, so either reference reaches the
 * same ConstraintLayout.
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
 * View binding for layout_home_search.xml: the home page search section (city, search box, switch
 * role).
 */
public final class LayoutHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslChange;

  @NonNull
  public final ConstraintLayout cslCity;

  @NonNull
  public final ConstraintLayout cslSearchTitle;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCityMore;

  @NonNull
  public final TextView linearViewDivider;

  /**
   * Not a view but the included layout's own binding, so its inner views are reached through
   * search.
   */
  @NonNull
  public final SearchTitleBinding search;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so instances are built only by bind(), after every lookup has succeeded.
   */
  private LayoutHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslChange, @NonNull ConstraintLayout cslCity,
      @NonNull ConstraintLayout cslSearchTitle, @NonNull ImageView ivChange,
      @NonNull ImageView ivCityMore, @NonNull TextView linearViewDivider,
      @NonNull SearchTitleBinding search, @NonNull TextView tvChange, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.cslChange = cslChange;
    this.cslCity = cslCity;
    // cslSearchTitle is the same object as rootView, because bind() passes the root for both.
    this.cslSearchTitle = cslSearchTitle;
    this.ivChange = ivChange;
    this.ivCityMore = ivCityMore;
    this.linearViewDivider = linearViewDivider;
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
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches the root's own id too, but cslSearchTitle is taken from the root
   * directly, without a lookup.
   */
  @NonNull
  public static LayoutHomeSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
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

      // cslSearchTitle is the root itself, so it needs no lookup.
      ConstraintLayout cslSearchTitle = (ConstraintLayout) rootView;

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

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      // Inside an include, this id belongs to the included root, so the lookup returns that root,
      // and it is then bound on its own.
      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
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

      // The nested binding_search is passed where a plain view would be, so callers reach the
      // included views through search. Any exception thrown by SearchTitleBinding.bind()
      // propagates out of this method unchanged.
      return new LayoutHomeSearchBinding((ConstraintLayout) rootView, cslChange, cslCity,
          cslSearchTitle, ivChange, ivCityMore, linearViewDivider, binding_search, tvChange,
          tvCity);
    }
    // The id still refers to the lookup that broke out of the block, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
