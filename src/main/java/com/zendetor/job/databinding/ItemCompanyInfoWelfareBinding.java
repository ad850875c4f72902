/*
 * Binds the welfare row of the company-info form: a name text, a value text and a LabelsView for
 * the chosen labels. inflate() builds item_company_info_welfare and passes the root to bind().
 * bind() takes the root as csl and finds the three children by id in a fixed order. It stops at
 * the first missing one with an exception naming it.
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

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * View binding for item_company_info_welfare.xml: the welfare row of the company-info form: name,
 * prompt and the chosen labels.
 */
public final class ItemCompanyInfoWelfareBinding implements ViewBinding {
  /**
   * Same object as csl; both are filled from the single root passed to bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout csl;

  /**
   * LabelsView comes from the com.donkingliang.labels library. The binding stores the reference
   * and sets no labels on it.
   */
  @NonNull
  public final LabelsView lvWelfare;

  @NonNull
  public final TextView tvWelfareName;

  @NonNull
  public final TextView tvWelfareValue;

  private ItemCompanyInfoWelfareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout csl,
      @NonNull LabelsView lvWelfare, @NonNull TextView tvWelfareName,
      @NonNull TextView tvWelfareValue) {
    this.rootView = rootView;
    this.csl = csl;
    this.lvWelfare = lvWelfare;
    this.tvWelfareName = tvWelfareName;
    this.tvWelfareValue = tvWelfareValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyInfoWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyInfoWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_info_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyInfoWelfareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // csl is the root itself, so it needs no lookup.
      LinearLayout csl = (LinearLayout) rootView;

      id = R.id.lv_welfare;
      // The assignment casts the found view to LabelsView. A view with this id but of another
      // class throws a ClassCastException here.
      LabelsView lvWelfare = rootView.findViewById(id);
      if (lvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_welfare_name;
      TextView tvWelfareName = rootView.findViewById(id);
      if (tvWelfareName == null) {
        break missingId;
      }

      id = R.id.tv_welfare_value;
      // Example: if only tv_welfare_value is missing, lv_welfare and tv_welfare_name are found and
      // then discarded, and the message names tv_welfare_value.
      TextView tvWelfareValue = rootView.findViewById(id);
      if (tvWelfareValue == null) {
        break missingId;
      }

      return new ItemCompanyInfoWelfareBinding((LinearLayout) rootView, csl, lvWelfare,
          tvWelfareName, tvWelfareValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
