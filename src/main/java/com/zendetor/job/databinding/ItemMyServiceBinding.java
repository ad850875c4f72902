/*
 * Binds one service entry of the job seeker's page: a LinearLayout root holding an icon, a title
 * and a tip. The inflate overloads create the entry unattached and pass it to bind. bind takes the
 * root itself as cslMenu, then finds iv_service, tv_service_tips and tv_service_title in turn. If
 * one is absent, the labelled block is left early and an exception names that id. Otherwise the
 * root is stored twice, as rootView and as cslMenu, alongside the three views.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_my_service.xml: a service entry of the job seeker's "mine" page: icon,
 * title and tip.
 */
public final class ItemMyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same LinearLayout as rootView. bind assigns it from the root instead of looking it
   * up, so no id check applies to it.
   */
  @NonNull
  public final LinearLayout cslMenu;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvServiceTips;

  @NonNull
  public final TextView tvServiceTitle;

  private ItemMyServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslMenu,
      @NonNull ImageView ivService, @NonNull TextView tvServiceTips,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.ivService = ivService;
    this.tvServiceTips = tvServiceTips;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The root cast at the top of this block runs before any lookup. A root that is not a
    // LinearLayout therefore fails with ClassCastException even when every id exists.
    missingId: {
      // cslMenu is the root itself, so it needs no lookup.
      LinearLayout cslMenu = (LinearLayout) rootView;

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      // The tips view is searched before the title, so if both are absent the message names
      // tv_service_tips.
      id = R.id.tv_service_tips;
      TextView tvServiceTips = rootView.findViewById(id);
      if (tvServiceTips == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ItemMyServiceBinding((LinearLayout) rootView, cslMenu, ivService, tvServiceTips,
          tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
