/*
 * Wraps the inflated activity_job_detail_style_3 layout in an object whose final fields hold its
 * child views, so callers reach them without repeated lookups. Both inflate overloads lead to
 * bind, which resolves each required child by resource id in a fixed order and hands the results
 * to the private constructor. Four sub-layouts are wrapped in their own binding types rather than
 * stored as raw views. If any lookup returns null, bind stops at that id and throws, so a
 * successfully built instance holds no null field.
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

/**
 * Immutable once built: every field is final and set only in the private constructor, which only
 * bind calls, so an instance can only come from inflate or bind.
 */
public final class ActivityJobDetailStyle3Binding implements ViewBinding {
  /**
   * It is the same View that was passed to bind, cast to LinearLayout, so the layout's top-level
   * element must be a LinearLayout or bind fails with a ClassCastException before the constructor
   * runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView ad;

  /**
   * Holds the result of ItemLabelAuthBinding.bind applied to the child with id auth, not that
   * child view itself; company, includePositionDetailVerification and service are held the same
   * way with their own binding types.
   */
  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ItemLabelCompanyBinding company;

  @NonNull
  public final ConstraintLayout cslJobAddress;

  @NonNull
  public final LinearLayout cslJobAlert;

  @NonNull
  public final ConstraintLayout cslJobCompany;

  @NonNull
  public final ConstraintLayout cslJobDesc;

  @NonNull
  public final ConstraintLayout cslJobTop;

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
  public final ImageView ivJobLoc;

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

  @NonNull
  public final LabelsView lvWelfare;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobAddressTitle;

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

  private ActivityJobDetailStyle3Binding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull ItemLabelAuthBinding auth, @NonNull CardView cardView,
      @NonNull ItemLabelCompanyBinding company, @NonNull ConstraintLayout cslJobAddress,
      @NonNull LinearLayout cslJobAlert, @NonNull ConstraintLayout cslJobCompany,
      @NonNull ConstraintLayout cslJobDesc, @NonNull ConstraintLayout cslJobTop,
      @NonNull FrameLayout flJobVerification,
      @NonNull IncludePositionDetailPlatformVerificationBinding includePositionDetailVerification,
      @NonNull ImageView ivJobAlert, @NonNull ImageView ivJobCompanyLmore,
      @NonNull ImageView ivJobCompanyLogo, @NonNull ImageView ivJobContentAll,
      @NonNull ImageView ivJobLoc, @NonNull LinearLayout llJobEdu, @NonNull LinearLayout llJobInfo,
      @NonNull LinearLayout llJobRegion, @NonNull LinearLayout llJobWelfare,
      @NonNull LinearLayout llJobWork, @NonNull LabelsView lvWelfare,
      @NonNull ItemLabelServiceBinding service, @NonNull TextView tvJobAddress,
      @NonNull TextView tvJobAddressTitle, @NonNull TextView tvJobAlert,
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
    this.cslJobAddress = cslJobAddress;
    this.cslJobAlert = cslJobAlert;
    this.cslJobCompany = cslJobCompany;
    this.cslJobDesc = cslJobDesc;
    this.cslJobTop = cslJobTop;
    this.flJobVerification = flJobVerification;
    this.includePositionDetailVerification = includePositionDetailVerification;
    this.ivJobAlert = ivJobAlert;
    this.ivJobCompanyLmore = ivJobCompanyLmore;
    this.ivJobCompanyLogo = ivJobCompanyLogo;
    this.ivJobContentAll = ivJobContentAll;
    this.ivJobLoc = ivJobLoc;
    this.llJobEdu = llJobEdu;
    this.llJobInfo = llJobInfo;
    this.llJobRegion = llJobRegion;
    this.llJobWelfare = llJobWelfare;
    this.llJobWork = llJobWork;
    this.lvWelfare = lvWelfare;
    this.service = service;
    this.tvJobAddress = tvJobAddress;
    this.tvJobAddressTitle = tvJobAddressTitle;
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
   * Returns the view bind received, which is the top of the inflated layout when the instance came
   * from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's XML layout_ attributes produce no
   * LayoutParams until the view is added to some container.
   */
  @NonNull
  public static ActivityJobDetailStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since parent is then dereferenced to
   * add the view.
   */
  @NonNull
  public static ActivityJobDetailStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested. Passing parent still lets the
    // inflater build LayoutParams of the parent's type from the XML, while the addView below does
    // the attaching. As a result the returned root is this layout's own top view rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_job_detail_style_3, parent, false);
    if (attachToParent) {
      // addView places the root as the last child of parent, before any lookup in bind runs.
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the inflated root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailStyle3Binding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, id holds its resource id.
    int id;
    // Each null check breaks out of this labeled block to the code after it. Only when every
    // lookup succeeds does control reach the return at its end, so the statements after the block
    // run only on failure.
    missingId: {
      // The block order decides which id is reported when several views are absent. For example,
      // with both auth and service missing, the message names auth, since its check runs first and
      // breaks before service is looked up.
      id = R.id.ad;
      // findViewById infers its return type from the variable, so a view with this id but of
      // another class throws ClassCastException at this assignment rather than yielding null.
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.auth;
      // Fetched as a plain View because only its nested binding, not the view, is passed to the
      // constructor.
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before any of the later ids are
      // checked.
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

      id = R.id.csl_job_address;
      ConstraintLayout cslJobAddress = rootView.findViewById(id);
      if (cslJobAddress == null) {
        break missingId;
      }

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

      id = R.id.csl_job_desc;
      ConstraintLayout cslJobDesc = rootView.findViewById(id);
      if (cslJobDesc == null) {
        break missingId;
      }

      id = R.id.csl_job_top;
      ConstraintLayout cslJobTop = rootView.findViewById(id);
      if (cslJobTop == null) {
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
      // The same pattern as auth: the child's root is found first, then wrapped by its own binding
      // class before the lookups continue.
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

      id = R.id.iv_job_loc;
      ImageView ivJobLoc = rootView.findViewById(id);
      if (ivJobLoc == null) {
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

      id = R.id.tv_job_address_title;
      TextView tvJobAddressTitle = rootView.findViewById(id);
      if (tvJobAddressTitle == null) {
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

      // Last check; reaching the return below means all forty required lookups have succeeded.
      id = R.id.tv_show_map;
      TextView tvShowMap = rootView.findViewById(id);
      if (tvShowMap == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many neighbours share
      // a type, such as the seventeen TextViews, so a swapped pair would still compile and bind
      // the wrong views.
      return new ActivityJobDetailStyle3Binding((LinearLayout) rootView, ad, binding_auth, cardView,
          binding_company, cslJobAddress, cslJobAlert, cslJobCompany, cslJobDesc, cslJobTop,
          flJobVerification, binding_includePositionDetailVerification, ivJobAlert, ivJobCompanyLmore,
          ivJobCompanyLogo, ivJobContentAll, ivJobLoc, llJobEdu, llJobInfo, llJobRegion,
          llJobWelfare, llJobWork, lvWelfare, binding_service, tvJobAddress, tvJobAddressTitle,
          tvJobAlert, tvJobAlertContactText, tvJobAlertTitle, tvJobCompanyInfo, tvJobCompanyName,
          tvJobContent, tvJobContentAll, tvJobContentTitle, tvJobEdu, tvJobInterestTitle, tvJobName,
          tvJobRegion, tvJobSalary, tvJobWork, tvShowMap);
    }
    // Reached only through a break; getResourceName turns the saved id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops or renames any of these ids surfaces here, when binding, rather
    // than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
