/*
 * Binds the layout_home_notice layout, exposing a Banner, a LinearLayout, two ImageViews, two
 * TextViews and the root LinearLayout, which is also stored as llInfo. inflate creates the tree
 * and delegates to bind. bind resolves children by ID in field order and throws on the first
 * missing one, so the private constructor only ever receives non-null views.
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
import com.youth.banner.Banner;

public final class LayoutHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A child found by ID, unlike llInfo, which is the root itself.
   */
  @NonNull
  public final LinearLayout cslInfo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvMore;

  private LayoutHomeNoticeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout cslInfo, @NonNull ImageView ivInfo, @NonNull ImageView ivLine,
      @NonNull TextView linearViewDivider, @NonNull LinearLayout llInfo, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.cslInfo = cslInfo;
    this.ivInfo = ivInfo;
    this.ivLine = ivLine;
    this.linearViewDivider = linearViewDivider;
    this.llInfo = llInfo;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_notice, parent, false);
    // parent must be non-null when attachToParent is true. Inflation above passed attach as false,
    // so the view is added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence, each storing its ID in id first. A break skips every later
    // lookup, and the code after the block reports the ID then held.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.csl_info;
      LinearLayout cslInfo = rootView.findViewById(id);
      if (cslInfo == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      // Cast rather than searched: the root is the llInfo view. A root that is not a LinearLayout
      // throws ClassCastException here, after five children were found.
      LinearLayout llInfo = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutHomeNoticeBinding((LinearLayout) rootView, banner, cslInfo, ivInfo, ivLine,
          linearViewDivider, llInfo, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_more passes the first five checks, breaks at the last, and
    // this message names tv_more.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
