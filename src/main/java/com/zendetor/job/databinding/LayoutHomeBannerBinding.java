/*
 * Binds the layout_home_banner layout, exposing a Banner, a divider TextView and the root
 * LinearLayout, which is also stored as frameHomeBanner. Both inflate overloads finish in bind.
 * bind resolves children by ID in field order and throws a NullPointerException naming the first
 * ID it cannot find.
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
import com.youth.banner.Banner;

public final class LayoutHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout frameHomeBanner;

  @NonNull
  public final TextView linearViewDivider;

  private LayoutHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout frameHomeBanner, @NonNull TextView linearViewDivider) {
    this.rootView = rootView;
    this.banner = banner;
    this.frameHomeBanner = frameHomeBanner;
    this.linearViewDivider = linearViewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root's layout params
    // are left to whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the add happens below, so parent must be
    // non-null only when attaching.
    View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // frameHomeBanner is the root itself, cast rather than searched for. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout frameHomeBanner = (LinearLayout) rootView;

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      return new LayoutHomeBannerBinding((LinearLayout) rootView, banner, frameHomeBanner,
          linearViewDivider);
    }
    // Reached only through a break, when id names the lookup that returned null. The resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
