/*
 * Binds the activity_map_address_info layout. inflate delegates to bind, which resolves six
 * required children by id and wraps two of them in LayoutMapAddressInfoInputBinding. It then
 * either returns an instance holding them all or throws naming the first id it could not find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zendetor.job.R;

public final class ActivityMapAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addressDetails and addressName share one binding type, each built from a different child root.
   * The compiler cannot tell them apart, so swapping them at the constructor call would still
   * compile.
   */
  @NonNull
  public final LayoutMapAddressInfoInputBinding addressDetails;

  @NonNull
  public final LayoutMapAddressInfoInputBinding addressName;

  @NonNull
  public final Button btnMapSave;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final MapView mapView;

  private ActivityMapAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMapAddressInfoInputBinding addressDetails,
      @NonNull LayoutMapAddressInfoInputBinding addressName, @NonNull Button btnMapSave,
      @NonNull ImageView ivMapBack, @NonNull ImageView ivMapCenter, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.addressName = addressName;
    this.btnMapSave = btnMapSave;
    this.ivMapBack = ivMapBack;
    this.ivMapCenter = ivMapCenter;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only supplies LayoutParams here and attaching is done
    // by addView. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapAddressInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.address_details;
      View addressDetails = rootView.findViewById(id);
      if (addressDetails == null) {
        break missingId;
      }
      // Bound right away, before address_name is even looked up, so each input sub-layout gets its
      // own binding from its own root.
      LayoutMapAddressInfoInputBinding binding_addressDetails = LayoutMapAddressInfoInputBinding.bind(addressDetails);

      id = R.id.address_name;
      View addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }
      LayoutMapAddressInfoInputBinding binding_addressName = LayoutMapAddressInfoInputBinding.bind(addressName);

      id = R.id.btn_map_save;
      Button btnMapSave = rootView.findViewById(id);
      if (btnMapSave == null) {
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

      // Typed as the map library's MapView; a child with this id but of another class throws
      // ClassCastException at this assignment.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityMapAddressInfoBinding((LinearLayout) rootView, binding_addressDetails,
          binding_addressName, btnMapSave, ivMapBack, ivMapCenter, mapView);
    }
    // If both address_name and mapView are missing, id still holds R.id.address_name here, because
    // that check runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
