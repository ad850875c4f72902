/*
 * Wraps the inflated view tree of a job-detail screen and gives typed, non-null handles to its
 * views and to the bindings of its included layouts. Callers get an instance from inflate, which
 * inflates the layout resource and hands the root to bind, or by calling bind on a view tree they
 * already hold. bind looks up each required ID in a fixed order under the root, and wraps each
 * included layout's view in its own binding. The first ID not found stops the search and throws,
 * so any instance that is returned holds every view. All fields are final and are set once by the
 * private constructor.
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
 * Implements ViewBinding so that generic code can reach the root through getRoot. The constructor
 * is private, so callers can only get an instance through bind, directly or by way of inflate.
 */
public final class ActivityJobDetailStyle1Binding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. If bind gets a root of another type,
   * every lookup still runs and then the cast throws ClassCastException instead of the missing-ID
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView ad;

  /**
   * Holds a nested binding rather than a view. bind finds the included view by the ID auth and
   * wraps it with ItemLabelAuthBinding.bind, so that layout's own children are reached through
   * this object.
   */
  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ItemLabelCompanyBinding company;

  @NonNull
  public final ConstraintLayout cslCompanyContact;

  @NonNull
  public final ConstraintLayout cslJobAlert;

  @NonNull
  public final ConstraintLayout cslJobCompany;

  @NonNull
  public final FrameLayout flJobVerification;

  @NonNull
  public final IncludePositionDetailPlatformVerificationBinding includePositionDetailVerification;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJobAlert;

  @NonNull
  public final ImageView ivJobCompanyLmore;

  @NonNull
  public final ImageView ivJobCompanyLogo;

  @NonNull
  public final ImageView ivJobContentAll;

  @NonNull
  public final ImageView ivJobRecruiterAvatar;

  @NonNull
  public final ImageView ivJobRecruiterChat;

  /**
   * jobLine4 and jobLine5 have the same LineBinding type but wrap two different included views,
   * found by the IDs job_line4 and job_line5.
   */
  @NonNull
  public final LineBinding jobLine4;

  @NonNull
  public final LineBinding jobLine5;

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
   * LabelsView comes from the labels library; bind looks it up like the platform widgets and casts
   * it to that type.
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
  public final TextView tvJobRecruiterCompany;

  @NonNull
  public final TextView tvJobRecruiterName;

  @NonNull
  public final TextView tvJobRegion;

  @NonNull
  public final TextView tvJobSalary;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvJobViews;

  @NonNull
  public final TextView tvJobWelfareTitle;

  @NonNull
  public final TextView tvJobWork;

  @NonNull
  public final TextView tvShowMap;

  /**
   * The parameters follow field order, and bind passes them by position. Adding or removing a view
   * means changing the field, the parameter, the assignment and the bind call together, in the
   * same order. Two arguments of the same type swapped by mistake would still compile.
   */
  private ActivityJobDetailStyle1Binding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull ItemLabelAuthBinding auth, @NonNull CardView cardView,
      @NonNull ItemLabelCompanyBinding company, @NonNull ConstraintLayout cslCompanyContact,
      @NonNull ConstraintLayout cslJobAlert, @NonNull ConstraintLayout cslJobCompany,
      @NonNull FrameLayout flJobVerification,
      @NonNull IncludePositionDetailPlatformVerificationBinding includePositionDetailVerification,
      @NonNull ImageView ivClose, @NonNull ImageView ivJobAlert,
      @NonNull ImageView ivJobCompanyLmore, @NonNull ImageView ivJobCompanyLogo,
      @NonNull ImageView ivJobContentAll, @NonNull ImageView ivJobRecruiterAvatar,
      @NonNull ImageView ivJobRecruiterChat, @NonNull LineBinding jobLine4,
      @NonNull LineBinding jobLine5, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llJobEdu, @NonNull LinearLayout llJobInfo,
      @NonNull LinearLayout llJobRegion, @NonNull LinearLayout llJobWelfare,
      @NonNull LinearLayout llJobWork, @NonNull LabelsView lvWelfare,
      @NonNull ItemLabelServiceBinding service, @NonNull TextView tvJobAddress,
      @NonNull TextView tvJobAlert, @NonNull TextView tvJobAlertContactText,
      @NonNull TextView tvJobAlertTitle, @NonNull TextView tvJobCompanyInfo,
      @NonNull TextView tvJobCompanyName, @NonNull TextView tvJobContent,
      @NonNull TextView tvJobContentAll, @NonNull TextView tvJobContentTitle,
      @NonNull TextView tvJobEdu, @NonNull TextView tvJobInterestTitle,
      @NonNull TextView tvJobName, @NonNull TextView tvJobRecruiterCompany,
      @NonNull TextView tvJobRecruiterName, @NonNull TextView tvJobRegion,
      @NonNull TextView tvJobSalary, @NonNull TextView tvJobTime, @NonNull TextView tvJobViews,
      @NonNull TextView tvJobWelfareTitle, @NonNull TextView tvJobWork,
      @NonNull TextView tvShowMap) {
    // No null checks are made here; the non-null guarantee rests on bind rejecting every missing
    // lookup before it calls this constructor.
    this.rootView = rootView;
    this.ad = ad;
    this.auth = auth;
    this.cardView = cardView;
    this.company = company;
    this.cslCompanyContact = cslCompanyContact;
    this.cslJobAlert = cslJobAlert;
    this.cslJobCompany = cslJobCompany;
    this.flJobVerification = flJobVerification;
    this.includePositionDetailVerification = includePositionDetailVerification;
    this.ivClose = ivClose;
    this.ivJobAlert = ivJobAlert;
    this.ivJobCompanyLmore = ivJobCompanyLmore;
    this.ivJobCompanyLogo = ivJobCompanyLogo;
    this.ivJobContentAll = ivJobContentAll;
    this.ivJobRecruiterAvatar = ivJobRecruiterAvatar;
    this.ivJobRecruiterChat = ivJobRecruiterChat;
    this.jobLine4 = jobLine4;
    this.jobLine5 = jobLine5;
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
    this.tvJobRecruiterCompany = tvJobRecruiterCompany;
    this.tvJobRecruiterName = tvJobRecruiterName;
    this.tvJobRegion = tvJobRegion;
    this.tvJobSalary = tvJobSalary;
    this.tvJobTime = tvJobTime;
    this.tvJobViews = tvJobViews;
    this.tvJobWelfareTitle = tvJobWelfareTitle;
    this.tvJobWork = tvJobWork;
    this.tvShowMap = tvShowMap;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params from the root element's layout attributes, so the root gets none until some
   * container adds it.
   */
  @NonNull
  public static ActivityJobDetailStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, then attaches by hand below. The inflater therefore returns the
    // layout's own root instead of the parent, and bind runs on that root. The parent, when given,
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_job_detail_style_1, parent, false);
    // Has no null check on parent, so a call with attachToParent true and a null parent throws
    // NullPointerException from addView. A null parent works only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is already added to the parent. A missing ID therefore throws while
    // the new root stays attached.
    return bind(root);
  }

  /**
   * Searches the subtree under rootView with findViewById. That call can return rootView itself or
   * any descendant, however deep, whose ID matches. Each lookup is checked at once, and the first
   * failure ends the method with an exception, not with a null field.
   */
  @NonNull
  public static ActivityJobDetailStyle1Binding bind(@NonNull View rootView) {
    // Holds the ID tried most recently. After a break it still names the view that was not found,
    // and the error message below reads it.
    int id;
    // Any break leaves this labeled block and skips the return, going straight to the exception
    // below. The block ends in a return, so control reaches the code after it only through a
    // break.
    missingId: {
      id = R.id.ad;
      // The generic findViewById result is assigned to the declared type. A view that has this ID
      // but is of another class throws ClassCastException here, not the missing-ID error.
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.auth;
      // Views of included layouts are fetched as plain View, checked, and only then wrapped in
      // their own binding.
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a later ID is missing, the
      // bindings built so far are dropped when the exception is thrown.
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

      id = R.id.csl_company_contact;
      ConstraintLayout cslCompanyContact = rootView.findViewById(id);
      if (cslCompanyContact == null) {
        break missingId;
      }

      id = R.id.csl_job_alert;
      ConstraintLayout cslJobAlert = rootView.findViewById(id);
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
      // Same pattern as auth and company: find the included view, check it, then wrap it in its
      // own binding type.
      IncludePositionDetailPlatformVerificationBinding binding_includePositionDetailVerification = IncludePositionDetailPlatformVerificationBinding.bind(includePositionDetailVerification);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.iv_job_recruiter_avatar;
      ImageView ivJobRecruiterAvatar = rootView.findViewById(id);
      if (ivJobRecruiterAvatar == null) {
        break missingId;
      }

      id = R.id.iv_job_recruiter_chat;
      ImageView ivJobRecruiterChat = rootView.findViewById(id);
      if (ivJobRecruiterChat == null) {
        break missingId;
      }

      id = R.id.job_line4;
      View jobLine4 = rootView.findViewById(id);
      if (jobLine4 == null) {
        break missingId;
      }
      // The two line bindings are built separately, each from the view its own ID finds, so they
      // never share children.
      LineBinding binding_jobLine4 = LineBinding.bind(jobLine4);

      id = R.id.job_line5;
      View jobLine5 = rootView.findViewById(id);
      if (jobLine5 == null) {
        break missingId;
      }
      LineBinding binding_jobLine5 = LineBinding.bind(jobLine5);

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

      // A failed lookup here is reported like the others, and the message names lv_welfare.
      id = R.id.lv_welfare;
      LabelsView lvWelfare = rootView.findViewById(id);
      if (lvWelfare == null) {
        break missingId;
      }

      // The last included layout to be wrapped. Everything after it is a plain TextView lookup.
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

      id = R.id.tv_job_recruiter_company;
      TextView tvJobRecruiterCompany = rootView.findViewById(id);
      if (tvJobRecruiterCompany == null) {
        break missingId;
      }

      id = R.id.tv_job_recruiter_name;
      TextView tvJobRecruiterName = rootView.findViewById(id);
      if (tvJobRecruiterName == null) {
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

      id = R.id.tv_job_time;
      TextView tvJobTime = rootView.findViewById(id);
      if (tvJobTime == null) {
        break missingId;
      }

      id = R.id.tv_job_views;
      TextView tvJobViews = rootView.findViewById(id);
      if (tvJobViews == null) {
        break missingId;
      }

      id = R.id.tv_job_welfare_title;
      TextView tvJobWelfareTitle = rootView.findViewById(id);
      if (tvJobWelfareTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_work;
      TextView tvJobWork = rootView.findViewById(id);
      if (tvJobWork == null) {
        break missingId;
      }

      // This is the last lookup. The order of the checks decides which ID gets reported when
      // several are missing. For example, if both ad and tv_show_map are absent, the message names
      // ad, because ad is checked first and its break ends the search.
      id = R.id.tv_show_map;
      TextView tvShowMap = rootView.findViewById(id);
      if (tvShowMap == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The unchecked cast to LinearLayout is the one
      // step left that can still fail.
      return new ActivityJobDetailStyle1Binding((LinearLayout) rootView, ad, binding_auth, cardView,
          binding_company, cslCompanyContact, cslJobAlert, cslJobCompany, flJobVerification,
          binding_includePositionDetailVerification, ivClose, ivJobAlert, ivJobCompanyLmore,
          ivJobCompanyLogo, ivJobContentAll, ivJobRecruiterAvatar, ivJobRecruiterChat,
          binding_jobLine4, binding_jobLine5, llAddress, llJobEdu, llJobInfo, llJobRegion,
          llJobWelfare, llJobWork, lvWelfare, binding_service, tvJobAddress, tvJobAlert,
          tvJobAlertContactText, tvJobAlertTitle, tvJobCompanyInfo, tvJobCompanyName, tvJobContent,
          tvJobContentAll, tvJobContentTitle, tvJobEdu, tvJobInterestTitle, tvJobName,
          tvJobRecruiterCompany, tvJobRecruiterName, tvJobRegion, tvJobSalary, tvJobTime,
          tvJobViews, tvJobWelfareTitle, tvJobWork, tvShowMap);
    }
    // Converts the integer ID into its full resource name, of the form package:id/entry, for
    // example an entry name like iv_close after the id type. The message then tells which layout
    // ID is missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a resource exception, so any caller that wants to
    // catch a layout without a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
