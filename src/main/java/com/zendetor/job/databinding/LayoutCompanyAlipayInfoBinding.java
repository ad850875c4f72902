/*
 * Holds typed references to the views of the layout_company_alipay_info layout so callers can
 * reach six TextViews and the root without repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. Both paths end in bind,
 * which resolves each child by ID and builds the instance through the private constructor. The
 * root LinearLayout is exposed twice, through getRoot and as llJobTagList, so both names point at
 * the same object.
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

public final class LayoutCompanyAlipayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJobTagList;

  @NonNull
  public final TextView tvCertNo;

  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisteredCapital;

  private LayoutCompanyAlipayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJobTagList, @NonNull TextView tvCertNo,
      @NonNull TextView tvChargeName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvRegisteredCapital) {
    this.rootView = rootView;
    this.llJobTagList = llJobTagList;
    this.tvCertNo = tvCertNo;
    this.tvChargeName = tvChargeName;
    this.tvCreateTime = tvCreateTime;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRegisteredCapital = tvRegisteredCapital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyAlipayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyAlipayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The attach, if requested, is done separately below.
    View root = inflater.inflate(R.layout.layout_company_alipay_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyAlipayInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up before searching. A break out of this block
    // therefore leaves id naming the first missing view, which the code after the block reports.
    missingId: {
      // The root is cast directly rather than looked up. A root that is not a LinearLayout fails
      // here with ClassCastException before any child is checked.
      LinearLayout llJobTagList = (LinearLayout) rootView;

      id = R.id.tv_cert_no;
      TextView tvCertNo = rootView.findViewById(id);
      if (tvCertNo == null) {
        break missingId;
      }

      id = R.id.tv_charge_name;
      TextView tvChargeName = rootView.findViewById(id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_registered_capital;
      TextView tvRegisteredCapital = rootView.findViewById(id);
      if (tvRegisteredCapital == null) {
        break missingId;
      }

      return new LayoutCompanyAlipayInfoBinding((LinearLayout) rootView, llJobTagList, tvCertNo,
          tvChargeName, tvCreateTime, tvLocation, tvName, tvRegisteredCapital);
    }
    // Turns the numeric ID into its resource name so the message names the view. The local
    // variable shares the label's name, which Java allows because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
