/*
 * Binds the activity_refresh_info layout to typed fields: inflate inflates it and calls bind,
 * which finds two ImageViews, a LinearLayout and three TextViews by ID. These are passed with the
 * RelativeLayout root to the private constructor, and none of them is an included layout with its
 * own binding. bind throws a NullPointerException naming the first absent view, so every field of
 * a returned object is set.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityRefreshInfoBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout child bound as a container; its own children are not bound here and can only be
   * found through it.
   */
  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshInfoTitle;

  @NonNull
  public final TextView tvRefreshPositionNum;

  private ActivityRefreshInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivClose, @NonNull LinearLayout llMiddle,
      @NonNull TextView tvRefresh, @NonNull TextView tvRefreshInfoTitle,
      @NonNull TextView tvRefreshPositionNum) {
    this.rootView = rootView;
    this.ivBgTop = ivBgTop;
    this.ivClose = ivClose;
    this.llMiddle = llMiddle;
    this.tvRefresh = tvRefresh;
    this.tvRefreshInfoTitle = tvRefreshInfoTitle;
    this.tvRefreshPositionNum = tvRefreshPositionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own RelativeLayout root. Attaching is done below
    // when asked, and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_refresh_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.iv_bg_top;
      ImageView ivBgTop = rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_info_title;
      TextView tvRefreshInfoTitle = rootView.findViewById(id);
      if (tvRefreshInfoTitle == null) {
        break missingId;
      }

      // Last of six lookups. If only tv_refresh_position_num is missing, the five earlier views
      // are found and then discarded along with the thrown exception.
      id = R.id.tv_refresh_position_num;
      TextView tvRefreshPositionNum = rootView.findViewById(id);
      if (tvRefreshPositionNum == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityRefreshInfoBinding((RelativeLayout) rootView, ivBgTop, ivClose, llMiddle,
          tvRefresh, tvRefreshInfoTitle, tvRefreshPositionNum);
    }
    // Missing iv_close with iv_bg_top present leaves id as R.id.iv_close, so the message ends with
    // a name of the form package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
