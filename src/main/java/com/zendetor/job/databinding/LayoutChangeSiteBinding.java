/*
 * Turns the layout_change_site layout, a LinearLayout with two TextViews, into a typed holder.
 * inflate creates the views and always routes through bind. bind resolves tv_change_site first and
 * tv_change_site_tips second, and throws on the first one that is absent.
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

public final class LayoutChangeSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeSite;

  @NonNull
  public final TextView tvChangeSiteTips;

  private LayoutChangeSiteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChangeSite,
      @NonNull TextView tvChangeSiteTips) {
    this.rootView = rootView;
    this.tvChangeSite = tvChangeSite;
    this.tvChangeSiteTips = tvChangeSiteTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and layout_* attributes on the root are
    // not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_change_site, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation, so a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeSiteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_change_site;
      TextView tvChangeSite = rootView.findViewById(id);
      if (tvChangeSite == null) {
        break missingId;
      }

      id = R.id.tv_change_site_tips;
      TextView tvChangeSiteTips = rootView.findViewById(id);
      if (tvChangeSiteTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups.
      return new LayoutChangeSiteBinding((LinearLayout) rootView, tvChangeSite, tvChangeSiteTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
