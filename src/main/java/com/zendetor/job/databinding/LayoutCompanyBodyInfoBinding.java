/*
 * Holds typed references to the views of the company body info layout, so callers read them as
 * fields and do not call findViewById again. Both inflate methods build the tree from
 * R.layout.layout_company_body_info and pass its root to bind. bind looks up each of the nine
 * child views by id and creates the holder only when all nine are found; otherwise it throws.
 * getRoot returns the outer LinearLayout that contains every other field.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zendetor.job.R;

public final class LayoutCompanyBodyInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and is reached through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentMore;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llContentMore;

  /**
   * Map view from the map library; bind only checks that it exists and does nothing else with it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvContentMore;

  private LayoutCompanyBodyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentMore, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAlbum, @NonNull LinearLayout llContentMore,
      @NonNull MapView mapView, @NonNull RecyclerView rvAlbum,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyContent,
      @NonNull TextView tvContentMore) {
    this.rootView = rootView;
    this.ivContentMore = ivContentMore;
    this.llAddress = llAddress;
    this.llAlbum = llAlbum;
    this.llContentMore = llContentMore;
    this.mapView = mapView;
    this.rvAlbum = rvAlbum;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyContent = tvCompanyContent;
    this.tvContentMore = tvContentMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyBodyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the result is a detached tree that the caller adds to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout root and not the
    // parent. parent is still used to build the root's layout params, and the optional attach is
    // done by hand just below.
    View root = inflater.inflate(R.layout.layout_company_body_info, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload always passes
    // false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyBodyInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup. After a break out of the labelled block, it therefore
    // names the view that was not found.
    int id;
    // Lookups run in field order, and the first null result breaks out of this block. Only the
    // first missing view is reported: if ll_address is absent, id still equals R.id.ll_address
    // when control reaches the throw.
    missingId: {
      id = R.id.iv_content_more;
      ImageView ivContentMore = rootView.findViewById(id);
      if (ivContentMore == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_content_more;
      LinearLayout llContentMore = rootView.findViewById(id);
      if (llContentMore == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_content;
      TextView tvCompanyContent = rootView.findViewById(id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = R.id.tv_content_more;
      TextView tvContentMore = rootView.findViewById(id);
      if (tvContentMore == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to LinearLayout, so a root of
      // any other type fails here with ClassCastException rather than the missing-view error.
      return new LayoutCompanyBodyInfoBinding((LinearLayout) rootView, ivContentMore, llAddress,
          llAlbum, llContentMore, mapView, rvAlbum, tvCompanyAddress, tvCompanyContent,
          tvContentMore);
    }
    // Turns the numeric id into its full resource name, such as package:id/entry, so the message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
