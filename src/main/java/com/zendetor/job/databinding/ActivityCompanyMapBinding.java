/*
 * View binding for the company map screen, built over the activity_company_map layout. bind checks
 * seven children in a fixed order. It starts with the info view, which it wraps in an
 * InfoWindowJobDetailBinding, and throws a NullPointerException naming the first id it cannot
 * find. The mapView field is the AMap SDK MapView taken straight from the layout; this class
 * exposes it without calling any of its methods.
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

public final class ActivityCompanyMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the info window view, so the window's inner views are read through this
   * object.
   */
  @NonNull
  public final InfoWindowJobDetailBinding info;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final ImageView ivMapLoc;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvMapSave;

  private ActivityCompanyMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoWindowJobDetailBinding info, @NonNull ImageView ivMapBack,
      @NonNull ImageView ivMapCenter, @NonNull ImageView ivMapLoc, @NonNull MapView mapView,
      @NonNull RecyclerView rl, @NonNull TextView tvMapSave) {
    this.rootView = rootView;
    this.info = info;
    this.ivMapBack = ivMapBack;
    this.ivMapCenter = ivMapCenter;
    this.ivMapLoc = ivMapLoc;
    this.mapView = mapView;
    this.rl = rl;
    this.tvMapSave = tvMapSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so bind always receives the layout's root. If attachToParent is
    // true the root is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_company_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      // Bound as soon as it is found, so any exception from InfoWindowJobDetailBinding.bind
      // surfaces before iv_map_back and the later ids are even checked.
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

      return new ActivityCompanyMapBinding((ConstraintLayout) rootView, binding_info, ivMapBack,
          ivMapCenter, ivMapLoc, mapView, rl, tvMapSave);
    }
    // id still holds the last id tried, so the message names the missing view, such as one ending
    // in id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
