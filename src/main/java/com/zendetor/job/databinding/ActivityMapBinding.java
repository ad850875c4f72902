/*
 * Wraps the inflated map screen in an object whose final fields hold the map view, the included
 * title bar's binding and three text views. Callers either call inflate, which always ends in
 * bind, or pass an already inflated root to bind themselves. bind looks each view up once. It then
 * returns an instance with every field set, or throws a NullPointerException that names the first
 * id it could not find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_map: the map of a work address with its name and address.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView map;

  /**
   * Not a view but the binding of the included title bar, built in bind around the view found
   * under title_map.
   */
  @NonNull
  public final TitleBinding titleMap;

  @NonNull
  public final TextView tvMapAddress;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvMapReport;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
      @NonNull TitleBinding titleMap, @NonNull TextView tvMapAddress, @NonNull TextView tvMapName,
      @NonNull TextView tvMapReport) {
    this.rootView = rootView;
    this.map = map;
    this.titleMap = titleMap;
    this.tvMapAddress = tvMapAddress;
    this.tvMapName = tvMapName;
    this.tvMapReport = tvMapReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes get no parent to apply to and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it. With
    // false, the parent only serves inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.title_map;
      View titleMap = rootView.findViewById(id);
      if (titleMap == null) {
        break missingId;
      }
      TitleBinding binding_titleMap = TitleBinding.bind(titleMap);

      id = R.id.tv_map_address;
      TextView tvMapAddress = rootView.findViewById(id);
      if (tvMapAddress == null) {
        break missingId;
      }

      id = R.id.tv_map_name;
      TextView tvMapName = rootView.findViewById(id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.tv_map_report;
      TextView tvMapReport = rootView.findViewById(id);
      if (tvMapReport == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root fails here with a
      // ClassCastException, not with the missing-view message.
      return new ActivityMapBinding((LinearLayout) rootView, map, binding_titleMap, tvMapAddress,
          tvMapName, tvMapReport);
    }
    // Example: if map and title_map are found but tv_map_address is not, id still holds
    // R.id.tv_map_address. getResourceName turns that id into its full resource name, and the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
