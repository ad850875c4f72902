/*
 * Binds the home_info layout, which holds a Banner, two ImageViews and a TextView. It is used on
 * its own through inflate, and nested inside HomeHeaderBinding, which passes it the sub-view found
 * under R.id.info. bind resolves each id in turn and throws a NullPointerException naming the
 * first one absent. The root is exposed twice, as getRoot() and as cslInfo.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.youth.banner.Banner;

public final class HomeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cslInfo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvMore;

  private HomeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout cslInfo, @NonNull ImageView ivInfo, @NonNull ImageView ivLine,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.cslInfo = cslInfo;
    this.ivInfo = ivInfo;
    this.ivLine = ivLine;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is handed straight to bind, so an inflate call fails the same way as a
    // direct bind on an incomplete tree.
    View root = inflater.inflate(R.layout.home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The cast comes after the banner check. A missing banner is reported as a missing id, while
      // a root of another type fails here with ClassCastException before iv_info is looked up.
      ConstraintLayout cslInfo = (ConstraintLayout) rootView;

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

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new HomeInfoBinding((ConstraintLayout) rootView, banner, cslInfo, ivInfo, ivLine,
          tvMore);
    }
    // Example: a tree without tv_more yields a message ending in id/tv_more, the entry part taken
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
