/*
 * Binds the views of the header_job_detail layout to typed final fields, so callers can reach each
 * view without doing their own lookups. Either inflate overload inflates the layout and hands its
 * root to bind. Bind looks up every required id under that root, wraps each included sub-layout in
 * its own binding class, and builds one holder through the private constructor. A lookup that
 * returns null stops the bind with a NullPointerException naming the missing resource, so any
 * instance that is returned has every field set. The root must be a ConstraintLayout, because bind
 * casts it just before construction.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Holds only final references that are set once in the constructor, so it keeps no state that
 * changes later. It does not fill, style or listen to any of the views it exposes.
 */
public final class HeaderJobDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw View, because auth is an included layout. Its inner
   * views are reached through this object.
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

  /**
   * The two guidelines are stored like every other id in the layout, since bind requires each of
   * them to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivJobAlert;

  @NonNull
  public final ImageView ivJobAlertMore;

  @NonNull
  public final ImageView ivJobCompanyLmore;

  @NonNull
  public final ImageView ivJobCompanyLogo;

  @NonNull
  public final ImageView ivJobContentAll;

  @NonNull
  public final ImageView ivJobLoc;

  @NonNull
  public final ImageView ivJobRecruiterAvatar;

  @NonNull
  public final ImageView ivJobRecruiterChat;

  /**
   * jobEdu, jobRegion and jobWork share one binding type: the same included layout appears three
   * times under different ids, and each copy gets its own binding instance.
   */
  @NonNull
  public final ItemJobDetailRegionBinding jobEdu;

  /**
   * jobLine1 to jobLine6 are six separate ImageView ids. Each one must exist, or bind fails on the
   * first one that is missing.
   */
  @NonNull
  public final ImageView jobLine1;

  @NonNull
  public final ImageView jobLine2;

  @NonNull
  public final ImageView jobLine3;

  @NonNull
  public final ImageView jobLine4;

  @NonNull
  public final ImageView jobLine5;

  @NonNull
  public final ImageView jobLine6;

  @NonNull
  public final ItemJobDetailRegionBinding jobRegion;

  @NonNull
  public final ItemJobDetailRegionBinding jobWork;

  /**
   * The binding only stores this LabelsView; nothing here sets its labels.
   */
  @NonNull
  public final LabelsView lvWelfare;

  /**
   * Only the reference is kept. This class calls none of the map view's lifecycle methods, so any
   * such calls must come from the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobAddressTitle;

  @NonNull
  public final TextView tvJobAlert;

  @NonNull
  public final TextView tvJobAlert2;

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
  public final TextView tvJobInterestTitle;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobRecruiterCompany;

  @NonNull
  public final TextView tvJobRecruiterName;

  @NonNull
  public final TextView tvJobReport;

  @NonNull
  public final TextView tvJobSalary;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvJobViews;

  @NonNull
  public final TextView tvJobWelfareTitle;

  /**
   * Private, so bind is the only way to create an instance. The arguments are stored without
   * checks because bind has already rejected every null lookup. The parameter order must match the
   * call in bind exactly, since many parameters share a type and a swap would still compile.
   */
  private HeaderJobDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ItemLabelAuthBinding auth,
      @NonNull CardView cardView, @NonNull ItemLabelCompanyBinding company,
      @NonNull ConstraintLayout cslCompanyContact, @NonNull ConstraintLayout cslJobAlert,
      @NonNull ConstraintLayout cslJobCompany, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView ivJobAlert,
      @NonNull ImageView ivJobAlertMore, @NonNull ImageView ivJobCompanyLmore,
      @NonNull ImageView ivJobCompanyLogo, @NonNull ImageView ivJobContentAll,
      @NonNull ImageView ivJobLoc, @NonNull ImageView ivJobRecruiterAvatar,
      @NonNull ImageView ivJobRecruiterChat, @NonNull ItemJobDetailRegionBinding jobEdu,
      @NonNull ImageView jobLine1, @NonNull ImageView jobLine2, @NonNull ImageView jobLine3,
      @NonNull ImageView jobLine4, @NonNull ImageView jobLine5, @NonNull ImageView jobLine6,
      @NonNull ItemJobDetailRegionBinding jobRegion, @NonNull ItemJobDetailRegionBinding jobWork,
      @NonNull LabelsView lvWelfare, @NonNull MapView mapView, @NonNull ItemLabelServiceBinding service,
      @NonNull TextView tvJobAddress, @NonNull TextView tvJobAddressTitle, @NonNull TextView tvJobAlert,
      @NonNull TextView tvJobAlert2, @NonNull TextView tvJobCompanyInfo,
      @NonNull TextView tvJobCompanyName, @NonNull TextView tvJobContent,
      @NonNull TextView tvJobContentAll, @NonNull TextView tvJobContentTitle,
      @NonNull TextView tvJobInterestTitle, @NonNull TextView tvJobName,
      @NonNull TextView tvJobRecruiterCompany, @NonNull TextView tvJobRecruiterName,
      @NonNull TextView tvJobReport, @NonNull TextView tvJobSalary, @NonNull TextView tvJobTime,
      @NonNull TextView tvJobViews, @NonNull TextView tvJobWelfareTitle) {
    this.rootView = rootView;
    this.auth = auth;
    this.cardView = cardView;
    this.company = company;
    this.cslCompanyContact = cslCompanyContact;
    this.cslJobAlert = cslJobAlert;
    this.cslJobCompany = cslJobCompany;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivJobAlert = ivJobAlert;
    this.ivJobAlertMore = ivJobAlertMore;
    this.ivJobCompanyLmore = ivJobCompanyLmore;
    this.ivJobCompanyLogo = ivJobCompanyLogo;
    this.ivJobContentAll = ivJobContentAll;
    this.ivJobLoc = ivJobLoc;
    this.ivJobRecruiterAvatar = ivJobRecruiterAvatar;
    this.ivJobRecruiterChat = ivJobRecruiterChat;
    this.jobEdu = jobEdu;
    this.jobLine1 = jobLine1;
    this.jobLine2 = jobLine2;
    this.jobLine3 = jobLine3;
    this.jobLine4 = jobLine4;
    this.jobLine5 = jobLine5;
    this.jobLine6 = jobLine6;
    this.jobRegion = jobRegion;
    this.jobWork = jobWork;
    this.lvWelfare = lvWelfare;
    this.mapView = mapView;
    this.service = service;
    this.tvJobAddress = tvJobAddress;
    this.tvJobAddressTitle = tvJobAddressTitle;
    this.tvJobAlert = tvJobAlert;
    this.tvJobAlert2 = tvJobAlert2;
    this.tvJobCompanyInfo = tvJobCompanyInfo;
    this.tvJobCompanyName = tvJobCompanyName;
    this.tvJobContent = tvJobContent;
    this.tvJobContentAll = tvJobContentAll;
    this.tvJobContentTitle = tvJobContentTitle;
    this.tvJobInterestTitle = tvJobInterestTitle;
    this.tvJobName = tvJobName;
    this.tvJobRecruiterCompany = tvJobRecruiterCompany;
    this.tvJobRecruiterName = tvJobRecruiterName;
    this.tvJobReport = tvJobReport;
    this.tvJobSalary = tvJobSalary;
    this.tvJobTime = tvJobTime;
    this.tvJobViews = tvJobViews;
    this.tvJobWelfareTitle = tvJobWelfareTitle;
  }

  /**
   * Returns the same view that was passed to bind: the freshly inflated root when inflate was
   * used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static HeaderJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand afterwards. The parent, when given, still
    // supplies layout params, while the flag alone decides attachment. When attachToParent is
    // true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.header_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the inflated root to bind, so both inflate overloads go through the same lookup and
    // failure path.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only on one that inflate produced.
   * findViewById searches the root and all its descendants, so an id found anywhere below the root
   * counts. The checks run in a fixed order, and only the first missing id is reported. For
   * example, if both tv_job_name and tv_job_views are absent, the error names tv_job_name, because
   * it is checked earlier.
   */
  @NonNull
  public static HeaderJobDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step writes id before its lookup, so when a break leaves the labelled block, id still
    // holds the id that failed. Code placed after the block runs only on failure, because success
    // returns from inside it.
    missingId: {
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // An included layout is first found as a plain View and only then passed to its own
      // binding's bind. That happens only after the null check, so a missing include is reported
      // by this method with its own id.
      ItemLabelAuthBinding binding_auth = ItemLabelAuthBinding.bind(auth);

      // The CardView is typed directly by the lookup. If a view with this id is of another class,
      // the assignment throws a ClassCastException instead of being reported as missing.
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

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_job_alert;
      ImageView ivJobAlert = rootView.findViewById(id);
      if (ivJobAlert == null) {
        break missingId;
      }

      id = R.id.iv_job_alert_more;
      ImageView ivJobAlertMore = rootView.findViewById(id);
      if (ivJobAlertMore == null) {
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

      // This is the first of three lookups that bind the same binding class to different include
      // ids: job_edu, then job_region, then job_work.
      id = R.id.job_edu;
      View jobEdu = rootView.findViewById(id);
      if (jobEdu == null) {
        break missingId;
      }
      ItemJobDetailRegionBinding binding_jobEdu = ItemJobDetailRegionBinding.bind(jobEdu);

      // The six line views are looked up in numeric order, which sets which one is named when
      // several are missing.
      id = R.id.job_line1;
      ImageView jobLine1 = rootView.findViewById(id);
      if (jobLine1 == null) {
        break missingId;
      }

      id = R.id.job_line2;
      ImageView jobLine2 = rootView.findViewById(id);
      if (jobLine2 == null) {
        break missingId;
      }

      id = R.id.job_line3;
      ImageView jobLine3 = rootView.findViewById(id);
      if (jobLine3 == null) {
        break missingId;
      }

      id = R.id.job_line4;
      ImageView jobLine4 = rootView.findViewById(id);
      if (jobLine4 == null) {
        break missingId;
      }

      id = R.id.job_line5;
      ImageView jobLine5 = rootView.findViewById(id);
      if (jobLine5 == null) {
        break missingId;
      }

      id = R.id.job_line6;
      ImageView jobLine6 = rootView.findViewById(id);
      if (jobLine6 == null) {
        break missingId;
      }

      id = R.id.job_region;
      View jobRegion = rootView.findViewById(id);
      if (jobRegion == null) {
        break missingId;
      }
      ItemJobDetailRegionBinding binding_jobRegion = ItemJobDetailRegionBinding.bind(jobRegion);

      id = R.id.job_work;
      View jobWork = rootView.findViewById(id);
      if (jobWork == null) {
        break missingId;
      }
      ItemJobDetailRegionBinding binding_jobWork = ItemJobDetailRegionBinding.bind(jobWork);

      id = R.id.lv_welfare;
      LabelsView lvWelfare = rootView.findViewById(id);
      if (lvWelfare == null) {
        break missingId;
      }

      // The map view is found like any other view; being found here does not start or configure
      // the map.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The service include follows the same two steps as the other includes: a null check on the
      // found View, then that binding's bind.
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

      id = R.id.tv_job_alert2;
      TextView tvJobAlert2 = rootView.findViewById(id);
      if (tvJobAlert2 == null) {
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

      id = R.id.tv_job_report;
      TextView tvJobReport = rootView.findViewById(id);
      if (tvJobReport == null) {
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

      // This is the last lookup; reaching the next statement means every id in the layout was
      // found.
      id = R.id.tv_job_welfare_title;
      TextView tvJobWelfareTitle = rootView.findViewById(id);
      if (tvJobWelfareTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException, not with the missing-view
      // error.
      return new HeaderJobDetailBinding((ConstraintLayout) rootView, binding_auth, cardView,
          binding_company, cslCompanyContact, cslJobAlert, cslJobCompany, guideline, guideline2,
          ivJobAlert, ivJobAlertMore, ivJobCompanyLmore, ivJobCompanyLogo, ivJobContentAll, ivJobLoc,
          ivJobRecruiterAvatar, ivJobRecruiterChat, binding_jobEdu, jobLine1, jobLine2, jobLine3,
          jobLine4, jobLine5, jobLine6, binding_jobRegion, binding_jobWork, lvWelfare, mapView,
          binding_service, tvJobAddress, tvJobAddressTitle, tvJobAlert, tvJobAlert2, tvJobCompanyInfo,
          tvJobCompanyName, tvJobContent, tvJobContentAll, tvJobContentTitle, tvJobInterestTitle,
          tvJobName, tvJobRecruiterCompany, tvJobRecruiterName, tvJobReport, tvJobSalary, tvJobTime,
          tvJobViews, tvJobWelfareTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a raw integer. The lookup uses the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name, for example "Missing required view with
    // ID: " followed by something like app.package:id/tv_job_salary when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
