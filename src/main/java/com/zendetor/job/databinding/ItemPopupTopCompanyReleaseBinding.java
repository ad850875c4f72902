/*
 * Gives typed access to the item_popup_top_company_release layout: a LinearLayout root with three
 * TextViews. Both inflate overloads funnel into bind, which looks the text views up in order,
 * stops at the first absent one and reports its resource name in a NullPointerException. cslTitle
 * is not a separate child but the root itself, so cslTitle and getRoot return the same
 * LinearLayout.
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

public final class ItemPopupTopCompanyReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cslTitle;

  @NonNull
  public final TextView tvEb;

  @NonNull
  public final TextView tvEbText;

  @NonNull
  public final TextView tvTopDay;

  private ItemPopupTopCompanyReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cslTitle, @NonNull TextView tvEb, @NonNull TextView tvEbText,
      @NonNull TextView tvTopDay) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.tvEb = tvEb;
    this.tvEbText = tvEbText;
    this.tvTopDay = tvTopDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupTopCompanyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupTopCompanyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs in both cases.
    View root = inflater.inflate(R.layout.item_popup_top_company_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupTopCompanyReleaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    LinearLayout cslTitle = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_eb;
      TextView tvEb = rootView.findViewById(id);
      if (tvEb == null) {
        break missingId;
      }

      id = R.id.tv_eb_text;
      TextView tvEbText = rootView.findViewById(id);
      if (tvEbText == null) {
        break missingId;
      }

      id = R.id.tv_top_day;
      TextView tvTopDay = rootView.findViewById(id);
      if (tvTopDay == null) {
        break missingId;
      }

      // Success requires all three lookups to return non-null. For example, if tv_eb_text is
      // absent, id still holds R.id.tv_eb_text when the break lands, so the message names that
      // view and tv_top_day is never searched.
      return new ItemPopupTopCompanyReleaseBinding((LinearLayout) rootView, cslTitle, tvEb,
          tvEbText, tvTopDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
