/*
 * Binds the layout_home_ad layout, giving callers an AdView, a divider TextView and the root
 * LinearLayout, which also appears as flHomeAd. inflate builds the view tree and defers to bind.
 * bind looks up each child by ID and throws if one is absent, so a returned instance always has
 * every field set.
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
import com.zendetor.job.widget.ad.AdView;

public final class LayoutHomeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView ad;

  @NonNull
  public final LinearLayout flHomeAd;

  @NonNull
  public final TextView linearViewDivider;

  private LayoutHomeAdBinding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull LinearLayout flHomeAd, @NonNull TextView linearViewDivider) {
    this.rootView = rootView;
    this.ad = ad;
    this.flHomeAd = flHomeAd;
    this.linearViewDivider = linearViewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_ad, parent, false);
    // parent must be non-null when attachToParent is true. The inflater was told not to attach, so
    // the view is added only once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves it holding the ID of the first view not
    // found. ad is checked before the divider.
    missingId: {
      id = R.id.ad;
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root of another type throws ClassCastException,
      // but only after the AdView was found.
      LinearLayout flHomeAd = (LinearLayout) rootView;

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      return new LayoutHomeAdBinding((LinearLayout) rootView, ad, flHomeAd, linearViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
