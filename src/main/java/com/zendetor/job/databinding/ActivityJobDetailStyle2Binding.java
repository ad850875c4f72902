/*
 * Gives typed, final references to the views of the activity_job_detail_style_2 layout so callers
 * use fields instead of searching the view tree. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and passes its root to bind. bind looks up each required id
 * beneath that root in a fixed order, wraps four included sub-layouts in their own binding
 * classes, and hands everything to the private constructor. Fields are set once there and never
 * reassigned, so an instance always reflects the single tree it was bound to. The first id not
 * found aborts binding with an exception naming it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.widget.ad.AdView;

public final class ActivityJobDetailStyle2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AdView comes from the app's own widget package; its behaviour is defined there, and this class
   * only locates it.
   */
  @NonNull
  public final AdView ad;

  /**
   * Holds the binding that bind built from the view with id auth, rather than the view itself;
   * company, service and includePositionDetailVerification are held the same way.
   */
  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ItemLabelCompanyBinding company;

  @NonNull
  public final LinearLayout cslJobAlert;

  @NonNull
  public final ConstraintLayout cslJobCompany;

  @NonNull
  public final FrameLayout flJobVerification;

  @NonNull
  public final IncludePositionDetailPlatformVerificationBinding includePositionDetailVerification;

  @NonNull
  public final ImageView ivJobAlert;

  @NonNull
  public final ImageView ivJobCompanyLmore;

  @NonNull
  public final ImageView ivJobCompanyLogo;

  @NonNull
  public final ImageView ivJobContentAll;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llJobEdu;

  @NonNull
  public final LinearLayout llJobInfo;

  @NonNull
  public final LinearLayout llJobRegion;

  @NonNull
  public final LinearLayout llJobWelfare;

  @NonNull
  public final LinearLayout llJobWork;

  /**
   * A LabelsView from the labels library; like every other field, bind fails if the layout lacks
   * it, so code using it needs no null check.
   */
  @NonNull
  public final LabelsView lvWelfare;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobAlert;

  @NonNull
  public final TextView tvJobAlertContactText;

  @NonNull
  public final TextView tvJobAlertTitle;

  @NonNull
  public final TextView tvJobCompanyInfo;

  @NonNull
  public final TextView tvJobCompanyName;

  @NonNull
  public final TextView tvJobContent;

  @NonNull
  public final TextView tvJobContentAll;

  @NonNull
  public final TextView tvJobContentTitle;

  @NonNull
  public final TextView tvJobEdu;

  @NonNull
  public final TextView tvJobInterestTitle;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobRegion;

  @NonNull
  public final TextView tvJobSalary;

  @NonNull
  public final TextView tvJobWork;

  @NonNull
  public final TextView tvShowMap;

  private ActivityJobDetailStyle2Binding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull ItemLabelAuthBinding auth, @NonNull CardView cardView,
      @NonNull ItemLabelCompanyBinding company, @NonNull LinearLayout cslJobAlert,
      @NonNull ConstraintLayout cslJobCompany, @NonNull FrameLayout flJobVerification,
      @NonNull IncludePositionDetailPlatformVerificationBinding includePositionDetailVerification,
      @NonNull ImageView ivJobAlert, @NonNull ImageView ivJobCompanyLmore,
      @NonNull ImageView ivJobCompanyLogo, @NonNull ImageView ivJobContentAll,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llJobEdu,
      @NonNull LinearLayout llJobInfo, @NonNull LinearLayout llJobRegion,
      @NonNull LinearLayout llJobWelfare, @NonNull LinearLayout llJobWork,
      @NonNull LabelsView lvWelfare, @NonNull ItemLabelServiceBinding service,
      @NonNull TextView tvJobAddress, @NonNull TextView tvJobAlert,
      @NonNull TextView tvJobAlertContactText, @NonNull TextView tvJobAlertTitle,
      @NonNull TextView tvJobCompanyInfo, @NonNull TextView tvJobCompanyName,
      @NonNull TextView tvJobContent, @NonNull TextView tvJobContentAll,
      @NonNull TextView tvJobContentTitle, @NonNull TextView tvJobEdu,
      @NonNull TextView tvJobInterestTitle, @NonNull TextView tvJobName,
      @NonNull TextView tvJobRegion, @NonNull TextView tvJobSalary, @NonNull TextView tvJobWork,
      @NonNull TextView tvShowMap) {
    this.rootView = rootView;
    this.ad = ad;
    this.auth = auth;
    this.cardView = cardView;
    this.company = company;
    this.cslJobAlert = cslJobAlert;
    this.cslJobCompany = cslJobCompany;
    this.flJobVerification = flJobVerification;
    this.includePositionDetailVerification = includePositionDetailVerification;
    this.ivJobAlert = ivJobAlert;
    this.ivJobCompanyLmore = ivJobCompanyLmore;
    this.ivJobCompanyLogo = ivJobCompanyLogo;
    this.ivJobContentAll = ivJobContentAll;
    this.llAddress = llAddress;
    this.llJobEdu = llJobEdu;
    this.llJobInfo = llJobInfo;
    this.llJobRegion = llJobRegion;
    this.llJobWelfare = llJobWelfare;
    this.llJobWork = llJobWork;
    this.lvWelfare = lvWelfare;
    this.service = service;
    this.tvJobAddress = tvJobAddress;
    this.tvJobAlert = tvJobAlert;
    this.tvJobAlertContactText = tvJobAlertContactText;
    this.tvJobAlertTitle = tvJobAlertTitle;
    this.tvJobCompanyInfo = tvJobCompanyInfo;
    this.tvJobCompanyName = tvJobCompanyName;
    this.tvJobContent = tvJobContent;
    this.tvJobContentAll = tvJobContentAll;
    this.tvJobContentTitle = tvJobContentTitle;
    this.tvJobEdu = tvJobEdu;
    this.tvJobInterestTitle = tvJobInterestTitle;
    this.tvJobName = tvJobName;
    this.tvJobRegion = tvJobRegion;
    this.tvJobSalary = tvJobSalary;
    this.tvJobWork = tvJobWork;
    this.tvShowMap = tvShowMap;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout because bind casts it so.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes in the XML are not turned into layout params,
   * so whoever later adds the view supplies its own.
   */
  @NonNull
  public static ActivityJobDetailStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a given parent still supplies layout params for that root. Example: with a
    // FrameLayout parent, the root gets FrameLayout params built from its XML attributes, then is
    // added below if requested.
    View root = inflater.inflate(R.layout.activity_job_detail_style_2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the inflated root itself, so the lookups are the same
    // whether or not a parent was given.
    return bind(root);
  }

  /**
   * Views are searched beneath rootView, which must be this layout's LinearLayout root; passing
   * another view finds only what lies under it, and a non-LinearLayout root fails at the cast at
   * the end.
   */
  @NonNull
  public static ActivityJobDetailStyle2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error thrown below.
    int id;
    // A break leaves the labelled block with id still holding the id being checked, so the error
    // path gets the right name. Example: if cardView is absent, ad and auth are already found, id
    // equals R.id.cardView at the break, and the message names cardView; the views found earlier
    // are simply dropped.
    missingId: {
      id = R.id.ad;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so an id reused inside an included layout resolves to whichever comes first in that
      // search.
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.auth;
      // Included layouts are fetched as plain View, and the nested bind is called only after the
      // null check, so it never receives null.
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      ItemLabelAuthBinding binding_auth = ItemLabelAuthBinding.bind(auth);

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.company;
      View company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }
      ItemLabelCompanyBinding binding_company = ItemLabelCompanyBinding.bind(company);

      id = R.id.csl_job_alert;
      LinearLayout cslJobAlert = rootView.findViewById(id);
      if (cslJobAlert == null) {
        break missingId;
      }

      id = R.id.csl_job_company;
      ConstraintLayout cslJobCompany = rootView.findViewById(id);
      if (cslJobCompany == null) {
        break missingId;
      }

      id = R.id.fl_job_verification;
      FrameLayout flJobVerification = rootView.findViewById(id);
      if (flJobVerification == null) {
        break missingId;
      }

      id = R.id.include_position_detail_verification;
      View includePositionDetailVerification = rootView.findViewById(id);
      if (includePositionDetailVerification == null) {
        break missingId;
      }
      // Each nested bind runs right away, before later ids are checked; if a later id is missing,
      // the nested binding built here is discarded with everything else.
      IncludePositionDetailPlatformVerificationBinding binding_includePositionDetailVerification = IncludePositionDetailPlatformVerificationBinding.bind(includePositionDetailVerification);

      id = R.id.iv_job_alert;
      ImageView ivJobAlert = rootView.findViewById(id);
      if (ivJobAlert == null) {
        break missingId;
      }

      id = R.id.iv_job_company_lmore;
      ImageView ivJobCompanyLmore = rootView.findViewById(id);
      if (ivJobCompanyLmore == null) {
        break missingId;
      }

      id = R.id.iv_job_company_logo;
      ImageView ivJobCompanyLogo = rootView.findViewById(id);
      if (ivJobCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_job_content_all;
      ImageView ivJobContentAll = rootView.findViewById(id);
      if (ivJobContentAll == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_job_edu;
      LinearLayout llJobEdu = rootView.findViewById(id);
      if (llJobEdu == null) {
        break missingId;
      }

      id = R.id.ll_job_info;
      LinearLayout llJobInfo = rootView.findViewById(id);
      if (llJobInfo == null) {
        break missingId;
      }

      id = R.id.ll_job_region;
      LinearLayout llJobRegion = rootView.findViewById(id);
      if (llJobRegion == null) {
        break missingId;
      }

      id = R.id.ll_job_welfare;
      LinearLayout llJobWelfare = rootView.findViewById(id);
      if (llJobWelfare == null) {
        break missingId;
      }

      id = R.id.ll_job_work;
      LinearLayout llJobWork = rootView.findViewById(id);
      if (llJobWork == null) {
        break missingId;
      }

      id = R.id.lv_welfare;
      LabelsView lvWelfare = rootView.findViewById(id);
      if (lvWelfare == null) {
        break missingId;
      }

      id = R.id.service;
      View service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }
      ItemLabelServiceBinding binding_service = ItemLabelServiceBinding.bind(service);

      id = R.id.tv_job_address;
      TextView tvJobAddress = rootView.findViewById(id);
      if (tvJobAddress == null) {
        break missingId;
      }

      id = R.id.tv_job_alert;
      TextView tvJobAlert = rootView.findViewById(id);
      if (tvJobAlert == null) {
        break missingId;
      }

      id = R.id.tv_job_alert_contact_text;
      TextView tvJobAlertContactText = rootView.findViewById(id);
      if (tvJobAlertContactText == null) {
        break missingId;
      }

      id = R.id.tv_job_alert_title;
      TextView tvJobAlertTitle = rootView.findViewById(id);
      if (tvJobAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_company_info;
      TextView tvJobCompanyInfo = rootView.findViewById(id);
      if (tvJobCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_job_company_name;
      TextView tvJobCompanyName = rootView.findViewById(id);
      if (tvJobCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_content;
      TextView tvJobContent = rootView.findViewById(id);
      if (tvJobContent == null) {
        break missingId;
      }

      id = R.id.tv_job_content_all;
      TextView tvJobContentAll = rootView.findViewById(id);
      if (tvJobContentAll == null) {
        break missingId;
      }

      id = R.id.tv_job_content_title;
      TextView tvJobContentTitle = rootView.findViewById(id);
      if (tvJobContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_edu;
      TextView tvJobEdu = rootView.findViewById(id);
      if (tvJobEdu == null) {
        break missingId;
      }

      id = R.id.tv_job_interest_title;
      TextView tvJobInterestTitle = rootView.findViewById(id);
      if (tvJobInterestTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_region;
      TextView tvJobRegion = rootView.findViewById(id);
      if (tvJobRegion == null) {
        break missingId;
      }

      id = R.id.tv_job_salary;
      TextView tvJobSalary = rootView.findViewById(id);
      if (tvJobSalary == null) {
        break missingId;
      }

      id = R.id.tv_job_work;
      TextView tvJobWork = rootView.findViewById(id);
      if (tvJobWork == null) {
        break missingId;
      }

      // The last lookup; the order follows the field order, and reordering only changes which
      // missing id is reported when several are absent.
      id = R.id.tv_show_map;
      TextView tvShowMap = rootView.findViewById(id);
      if (tvShowMap == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the LinearLayout cast is where a root of another
      // type throws ClassCastException.
      return new ActivityJobDetailStyle2Binding((LinearLayout) rootView, ad, binding_auth, cardView,
          binding_company, cslJobAlert, cslJobCompany, flJobVerification,
          binding_includePositionDetailVerification, ivJobAlert, ivJobCompanyLmore,
          ivJobCompanyLogo, ivJobContentAll, llAddress, llJobEdu, llJobInfo, llJobRegion,
          llJobWelfare, llJobWork, lvWelfare, binding_service, tvJobAddress, tvJobAlert,
          tvJobAlertContactText, tvJobAlertTitle, tvJobCompanyInfo, tvJobCompanyName, tvJobContent,
          tvJobContentAll, tvJobContentTitle, tvJobEdu, tvJobInterestTitle, tvJobName, tvJobRegion,
          tvJobSalary, tvJobWork, tvShowMap);
    }
    // getResourceName gives a qualified name of the form package:id/entry, for example ending in
    // id/tv_show_map, which tells the reader which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching a different type will not intercept a
    // missing view; binding either returns a complete instance or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
