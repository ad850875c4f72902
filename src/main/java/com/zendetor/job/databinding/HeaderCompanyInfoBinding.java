/*
 * Binds header_company_info, a LinearLayout whose parts are mostly included rows. Five rows share
 * ItemBasicInfoBinding, and the licence, welfare and contact-title blocks each have their own
 * binding type. bind resolves ten ids in field order and wraps every include in its nested binding
 * as soon as it is found. It returns only when all are present; otherwise a NullPointerException
 * names the first absent id. Two parts, a LinearLayout and a TextView, are found directly and held
 * without wrapping.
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

/**
 * View binding for header_company_info.xml: the upper part of the company-info form: review
 * notice, logo, names, type, scale, welfare, licence and the contact title.
 */
public final class HeaderCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCompanyInfoPicBinding companyLicense;

  /**
   * Five fields share ItemBasicInfoBinding; each was bound on its own include root, so setting
   * text through companyName changes only that row, even though the inner ids repeat across the
   * five.
   */
  @NonNull
  public final ItemBasicInfoBinding companyLogo;

  @NonNull
  public final ItemBasicInfoBinding companyName;

  @NonNull
  public final ItemBasicInfoBinding companyScale;

  @NonNull
  public final ItemBasicInfoBinding companyShortName;

  @NonNull
  public final ItemBasicInfoBinding companyType;

  /**
   * Its inner views come from ItemPositionWelfareBinding, bound on the include root found at
   * R.id.company_welfare.
   */
  @NonNull
  public final ItemPositionWelfareBinding companyWelfare;

  @NonNull
  public final LinearLayout cslCompanyInfoOption;

  /**
   * Found under R.id.titel_contact; the layout's include must carry exactly that id, or bind
   * throws naming it.
   */
  @NonNull
  public final ItemCompanyInfoTitleBinding titelContact;

  @NonNull
  public final TextView tvCompanyInfoOption;

  private HeaderCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCompanyInfoPicBinding companyLicense, @NonNull ItemBasicInfoBinding companyLogo,
      @NonNull ItemBasicInfoBinding companyName, @NonNull ItemBasicInfoBinding companyScale,
      @NonNull ItemBasicInfoBinding companyShortName, @NonNull ItemBasicInfoBinding companyType,
      @NonNull ItemPositionWelfareBinding companyWelfare,
      @NonNull LinearLayout cslCompanyInfoOption, @NonNull ItemCompanyInfoTitleBinding titelContact,
      @NonNull TextView tvCompanyInfoOption) {
    this.rootView = rootView;
    this.companyLicense = companyLicense;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.companyScale = companyScale;
    this.companyShortName = companyShortName;
    this.companyType = companyType;
    this.companyWelfare = companyWelfare;
    this.cslCompanyInfoOption = cslCompanyInfoOption;
    this.titelContact = titelContact;
    this.tvCompanyInfoOption = tvCompanyInfoOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCompanyInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With ten lookups, which id the exception names depends on this order: if company_logo and
    // company_type are both absent, only company_logo is reported.
    missingId: {
      id = R.id.company_license;
      View companyLicense = rootView.findViewById(id);
      if (companyLicense == null) {
        break missingId;
      }
      // Each nested bind runs before the next lookup here, so a fault inside the licence include
      // throws from ItemCompanyInfoPicBinding.bind with an id from that layout, and the later
      // fields are never checked.
      ItemCompanyInfoPicBinding binding_companyLicense = ItemCompanyInfoPicBinding.bind(companyLicense);

      id = R.id.company_logo;
      View companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_companyLogo = ItemBasicInfoBinding.bind(companyLogo);

      id = R.id.company_name;
      View companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_companyName = ItemBasicInfoBinding.bind(companyName);

      id = R.id.company_scale;
      View companyScale = rootView.findViewById(id);
      if (companyScale == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_companyScale = ItemBasicInfoBinding.bind(companyScale);

      id = R.id.company_short_name;
      View companyShortName = rootView.findViewById(id);
      if (companyShortName == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_companyShortName = ItemBasicInfoBinding.bind(companyShortName);

      id = R.id.company_type;
      View companyType = rootView.findViewById(id);
      if (companyType == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_companyType = ItemBasicInfoBinding.bind(companyType);

      id = R.id.company_welfare;
      View companyWelfare = rootView.findViewById(id);
      if (companyWelfare == null) {
        break missingId;
      }
      ItemPositionWelfareBinding binding_companyWelfare = ItemPositionWelfareBinding.bind(companyWelfare);

      id = R.id.csl_company_info_option;
      LinearLayout cslCompanyInfoOption = rootView.findViewById(id);
      if (cslCompanyInfoOption == null) {
        break missingId;
      }

      id = R.id.titel_contact;
      View titelContact = rootView.findViewById(id);
      if (titelContact == null) {
        break missingId;
      }
      ItemCompanyInfoTitleBinding binding_titelContact = ItemCompanyInfoTitleBinding.bind(titelContact);

      id = R.id.tv_company_info_option;
      TextView tvCompanyInfoOption = rootView.findViewById(id);
      if (tvCompanyInfoOption == null) {
        break missingId;
      }

      // The LinearLayout cast here is the only check on the root's type; once built, all ten
      // references are final, so a re-inflated tree needs a fresh call to bind.
      return new HeaderCompanyInfoBinding((LinearLayout) rootView, binding_companyLicense,
          binding_companyLogo, binding_companyName, binding_companyScale, binding_companyShortName,
          binding_companyType, binding_companyWelfare, cslCompanyInfoOption, binding_titelContact,
          tvCompanyInfoOption);
    }
    // getResourceName yields the id's package:type/entry form rather than a bare integer, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
