/*
 * Binds the layout_map layout: a root ConstraintLayout holding a csl_map ConstraintLayout, two
 * ImageViews, four TextViews and an AMap TextureMapView. bind checks eight ids in a fixed order
 * and throws on the first one missing, naming it. Only when all eight are found does it call the
 * constructor, so every public field of a built binding is non-null. Both inflate overloads create
 * the tree and delegate to bind, and getRoot returns the outer ConstraintLayout.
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

import com.amap.api.maps.TextureMapView;
import com.zendetor.job.R;

public final class LayoutMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMap;

  @NonNull
  public final ImageView ivMapLine;

  @NonNull
  public final ImageView ivMapMore;

  /**
   * Only a reference is kept; nothing in this class forwards lifecycle calls to the map view.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvMapClear;

  @NonNull
  public final TextView tvMapEdit;

  @NonNull
  public final TextView tvMapTips;

  @NonNull
  public final TextView tvTitleMap;

  private LayoutMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslMap,
      @NonNull ImageView ivMapLine, @NonNull ImageView ivMapMore, @NonNull TextureMapView mapView,
      @NonNull TextView tvMapClear, @NonNull TextView tvMapEdit, @NonNull TextView tvMapTips,
      @NonNull TextView tvTitleMap) {
    this.rootView = rootView;
    this.cslMap = cslMap;
    this.ivMapLine = ivMapLine;
    this.ivMapMore = ivMapMore;
    this.mapView = mapView;
    this.tvMapClear = tvMapClear;
    this.tvMapEdit = tvMapEdit;
    this.tvMapTips = tvMapTips;
    this.tvTitleMap = tvTitleMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order the fields are declared, so if both iv_map_more and tv_map_tips are
    // absent, only iv_map_more is reported.
    missingId: {
      id = R.id.csl_map;
      // findViewById checks the view itself before its descendants, so cslMap is the root object
      // if the root carries the csl_map id.
      ConstraintLayout cslMap = rootView.findViewById(id);
      if (cslMap == null) {
        break missingId;
      }

      id = R.id.iv_map_line;
      ImageView ivMapLine = rootView.findViewById(id);
      if (ivMapLine == null) {
        break missingId;
      }

      id = R.id.iv_map_more;
      ImageView ivMapMore = rootView.findViewById(id);
      if (ivMapMore == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The assignment casts to TextureMapView; a view with this id of another type throws
      // ClassCastException rather than breaking out.
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_map_clear;
      TextView tvMapClear = rootView.findViewById(id);
      if (tvMapClear == null) {
        break missingId;
      }

      id = R.id.tv_map_edit;
      TextView tvMapEdit = rootView.findViewById(id);
      if (tvMapEdit == null) {
        break missingId;
      }

      id = R.id.tv_map_tips;
      TextView tvMapTips = rootView.findViewById(id);
      if (tvMapTips == null) {
        break missingId;
      }

      id = R.id.tv_title_map;
      TextView tvTitleMap = rootView.findViewById(id);
      if (tvTitleMap == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException even after all eight children were found.
      return new LayoutMapBinding((ConstraintLayout) rootView, cslMap, ivMapLine, ivMapMore,
          mapView, tvMapClear, tvMapEdit, tvMapTips, tvTitleMap);
    }
    // id holds whichever of the eight checks failed, e.g. R.id.mapView when the map is absent, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
