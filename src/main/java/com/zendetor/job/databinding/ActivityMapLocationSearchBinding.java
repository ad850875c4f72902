/*
 * Binds the activity_map_location_search layout to typed references. Each inflate overload
 * inflates the layout and passes its root to bind. bind looks up seven required child views by ID
 * and hands them, with the LinearLayout root, to the private constructor. The fields are final and
 * set once, so callers reach every view through one object. bind either returns an object with all
 * fields filled or throws, so no field of a returned instance is null.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zendetor.job.R;

public final class ActivityMapLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final ImageView ivMapLoc;

  /**
   * MapView from com.amap.api.maps; this class only stores the reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvMapSave;

  private ActivityMapLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivMapBack, @NonNull ImageView ivMapCenter,
      @NonNull ImageView ivMapLoc, @NonNull MapView mapView, @NonNull RecyclerView rl,
      @NonNull TextView tvMapSave) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMapBack = ivMapBack;
    this.ivMapCenter = ivMapCenter;
    this.ivMapLoc = ivMapLoc;
    this.mapView = mapView;
    this.rl = rl;
    this.tvMapSave = tvMapSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Attaching is done by hand below, and parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.tv_map_save;
      TextView tvMapSave = rootView.findViewById(id);
      if (tvMapSave == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityMapLocationSearchBinding((LinearLayout) rootView, etSearch, ivMapBack,
          ivMapCenter, ivMapLoc, mapView, rl, tvMapSave);
    }
    // id still holds the lookup that failed. If et_search and iv_map_back are found but
    // iv_map_center is not, the message ends with a name of the form package:id/iv_map_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
