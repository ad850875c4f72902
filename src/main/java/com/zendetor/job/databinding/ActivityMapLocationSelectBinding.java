/*
 * Wraps the map location selection layout so callers get its ten required children as typed final
 * fields instead of searching the tree each time. The two inflate methods build the view tree and
 * pass it to bind, or a caller can run bind on a tree it already has. bind looks up each id in a
 * fixed order and throws as soon as one is absent, so it only returns a binding once every child
 * has been found. For the child under R.id.info, the field holds a nested
 * InfoWindowJobDetailBinding instead of a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zendetor.job.R;

public final class ActivityMapLocationSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etSearch;

  /**
   * Holds a binding built from the view with id info, not that view itself, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final InfoWindowJobDetailBinding info;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final ImageView ivMapCityMore;

  @NonNull
  public final ImageView ivMapLoc;

  /**
   * The MapView is only looked up here; any lifecycle calls it takes are left to the caller.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvMapCity;

  @NonNull
  public final TextView tvMapSave;

  /**
   * Private, so bind is the only creator and builds an instance only after every lookup has
   * produced a non-null view.
   */
  private ActivityMapLocationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etSearch, @NonNull InfoWindowJobDetailBinding info,
      @NonNull ImageView ivMapBack, @NonNull ImageView ivMapCenter,
      @NonNull ImageView ivMapCityMore, @NonNull ImageView ivMapLoc, @NonNull MapView mapView,
      @NonNull RecyclerView rl, @NonNull TextView tvMapCity, @NonNull TextView tvMapSave) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.info = info;
    this.ivMapBack = ivMapBack;
    this.ivMapCenter = ivMapCenter;
    this.ivMapCityMore = ivMapCityMore;
    this.ivMapLoc = ivMapLoc;
    this.mapView = mapView;
    this.rl = rl;
    this.tvMapCity = tvMapCity;
    this.tvMapSave = tvMapSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for building a standalone tree: with no parent, the root view gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is the layout root itself, which bind
    // needs, rather than the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_map_location_select, parent, false);
    // Passing true requires a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The ids are checked top to bottom, so if both et_search and mapView are absent, the
    // exception names et_search.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown while binding the included layout
      // surfaces before later ids are checked.
      InfoWindowJobDetailBinding binding_info = InfoWindowJobDetailBinding.bind(info);

      id = R.id.iv_map_back;
      ImageView ivMapBack = rootView.findViewById(id);
      if (ivMapBack == null) {
        break missingId;
      }

      id = R.id.iv_map_center;
      ImageView ivMapCenter = rootView.findViewById(id);
      if (ivMapCenter == null) {
        break missingId;
      }

      id = R.id.iv_map_city_more;
      ImageView ivMapCityMore = rootView.findViewById(id);
      if (ivMapCityMore == null) {
        break missingId;
      }

      id = R.id.iv_map_loc;
      ImageView ivMapLoc = rootView.findViewById(id);
      if (ivMapLoc == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_map_city;
      TextView tvMapCity = rootView.findViewById(id);
      if (tvMapCity == null) {
        break missingId;
      }

      id = R.id.tv_map_save;
      TextView tvMapSave = rootView.findViewById(id);
      if (tvMapSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityMapLocationSelectBinding((ConstraintLayout) rootView, etSearch, binding_info,
          ivMapBack, ivMapCenter, ivMapCityMore, ivMapLoc, mapView, rl, tvMapCity, tvMapSave);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
