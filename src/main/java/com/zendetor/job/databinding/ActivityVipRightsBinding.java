/*
 * Binds R.layout.activity_vip_rights: the buy Button, a back ImageView, the rights RecyclerView
 * and two TextViews for the membership name and time. inflate loads the layout detached, adds it
 * to parent when asked and calls bind. bind resolves the ids bt_vip_rights, iv_vip_rights_back,
 * rl, tv_vip_rights_name and tv_vip_rights_time in that order. If one is missing, it throws a
 * NullPointerException naming it. If all are present, it builds an instance around the root cast
 * to LinearLayout. There is no included title; the back icon is a direct child view.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_vip_rights: the current membership, its rights list and the buy
 * button.
 */
public final class ActivityVipRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btVipRights;

  @NonNull
  public final ImageView ivVipRightsBack;

  @NonNull
  public final RecyclerView rl;

  /**
   * tvVipRightsName and tvVipRightsTime are both TextViews and are told apart only by their ids,
   * so a swapped id in the layout would bind them the wrong way round without any error.
   */
  @NonNull
  public final TextView tvVipRightsName;

  @NonNull
  public final TextView tvVipRightsTime;

  private ActivityVipRightsBinding(@NonNull LinearLayout rootView, @NonNull Button btVipRights,
      @NonNull ImageView ivVipRightsBack, @NonNull RecyclerView rl,
      @NonNull TextView tvVipRightsName, @NonNull TextView tvVipRightsTime) {
    this.rootView = rootView;
    this.btVipRights = btVipRights;
    this.ivVipRightsBack = ivVipRightsBack;
    this.rl = rl;
    this.tvVipRightsName = tvVipRightsName;
    this.tvVipRightsTime = tvVipRightsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_vip_rights, parent, false);
    // parent must not be null when attachToParent is true; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRightsBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt_vip_rights;
      Button btVipRights = rootView.findViewById(id);
      if (btVipRights == null) {
        break missingId;
      }

      id = R.id.iv_vip_rights_back;
      ImageView ivVipRightsBack = rootView.findViewById(id);
      if (ivVipRightsBack == null) {
        break missingId;
      }

      // R.id.rl is shared with other layouts. The lookup covers only rootView and its descendants,
      // and the first match in that subtree wins.
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights_name;
      TextView tvVipRightsName = rootView.findViewById(id);
      if (tvVipRightsName == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights_time;
      TextView tvVipRightsTime = rootView.findViewById(id);
      if (tvVipRightsTime == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed; any other root type
      // throws ClassCastException here.
      return new ActivityVipRightsBinding((LinearLayout) rootView, btVipRights, ivVipRightsBack, rl,
          tvVipRightsName, tvVipRightsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
