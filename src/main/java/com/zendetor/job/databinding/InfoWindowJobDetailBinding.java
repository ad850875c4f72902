/*
 * Binds the two parts of the map info window: its LinearLayout root, which is also exposed as
 * cslInfo, and the address text. inflate() creates the window layout and bind() checks its single
 * lookup, so the returned binding always holds both views.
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

import com.zendetor.job.R;

/**
 * View binding for info_window_job_detail.xml: the map info window that shows an address.
 */
public final class InfoWindowJobDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as the root, so a change made through either field affects the same
   * object.
   */
  @NonNull
  public final LinearLayout cslInfo;

  @NonNull
  public final TextView tvInfoAddress;

  private InfoWindowJobDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslInfo,
      @NonNull TextView tvInfoAddress) {
    this.rootView = rootView;
    this.cslInfo = cslInfo;
    this.tvInfoAddress = tvInfoAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.info_window_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only tv_info_address can be missing. The message then names that id, since no other assignment
   * to id exists.
   */
  @NonNull
  public static InfoWindowJobDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // cslInfo is the root itself, so it needs no lookup.
      LinearLayout cslInfo = (LinearLayout) rootView;

      id = R.id.tv_info_address;
      TextView tvInfoAddress = rootView.findViewById(id);
      if (tvInfoAddress == null) {
        break missingId;
      }

      // cslInfo and the cast rootView are one object, which the constructor stores in two fields.
      return new InfoWindowJobDetailBinding((LinearLayout) rootView, cslInfo, tvInfoAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
