/*
 * Wraps the views of the item_position row in final fields so the code that fills a row reaches
 * each one directly. Seven of those fields are nested bindings built from included layouts, so
 * callers go through them, for example through edu's own fields, to reach the innermost views.
 * inflate produces the root and passes it to bind. bind resolves auth and company first, takes the
 * root itself as cslPosition, then checks the remaining ids in a fixed order and throws for the
 * first missing one. All references are final, so one instance serves a single inflated root for
 * its whole life.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * View binding for item_position.xml: one job row in the job lists. Several fields are nested
 * bindings of included label layouts.
 */
public final class ItemPositionBinding implements ViewBinding {
  /**
   * The same object as cslPosition; getRoot returns it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final ItemLabelCompanyBinding company;

  /**
   * Always the root view itself, so cslPosition == getRoot(); it is not a separate container found
   * by id.
   */
  @NonNull
  public final ConstraintLayout cslPosition;

  @NonNull
  public final ConstraintLayout cslPositionInner;

  /**
   * edu, region and workYear are three separate ItemLabelBinding instances, each over its own
   * included root, so changes made through one reach only that include's views.
   */
  @NonNull
  public final ItemLabelBinding edu;

  @NonNull
  public final ImageView ivPositionDelete;

  @NonNull
  public final ItemPositionTopLabelBinding label;

  @NonNull
  public final LabelsView lvInfo;

  @NonNull
  public final ItemLabelBinding region;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewState;

  @NonNull
  public final ItemLabelBinding workYear;

  /**
   * Only bind calls this, and only after all sixteen lookups and seven nested binds have
   * succeeded.
   */
  private ItemPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLabelAuthBinding auth, @NonNull ItemLabelCompanyBinding company,
      @NonNull ConstraintLayout cslPosition, @NonNull ConstraintLayout cslPositionInner,
      @NonNull ItemLabelBinding edu, @NonNull ImageView ivPositionDelete,
      @NonNull ItemPositionTopLabelBinding label, @NonNull LabelsView lvInfo,
      @NonNull ItemLabelBinding region, @NonNull ItemLabelServiceBinding service,
      @NonNull TextView tvCompany, @NonNull TextView tvRecommend, @NonNull TextView tvSalary,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewState,
      @NonNull ItemLabelBinding workYear) {
    this.rootView = rootView;
    this.auth = auth;
    this.company = company;
    this.cslPosition = cslPosition;
    this.cslPositionInner = cslPositionInner;
    this.edu = edu;
    this.ivPositionDelete = ivPositionDelete;
    this.label = label;
    this.lvInfo = lvInfo;
    this.region = region;
    this.service = service;
    this.tvCompany = tvCompany;
    this.tvRecommend = tvRecommend;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewState = tvViewState;
    this.workYear = workYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root gets no LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position, parent, false);
    // Adding comes before bind, so with attachToParent true the returned binding's root is already
    // parent's child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break jumps to the code after this block with id holding the view that was not found.
    // Example: with auth, company, csl_position_inner and edu present but iv_position_delete
    // absent, the break happens there and the message names iv_position_delete; label and
    // everything after it are never searched.
    missingId: {
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelAuthBinding binding_auth = ItemLabelAuthBinding.bind(auth);

      // ItemLabelAuthBinding.bind has already run on the auth view, and any exception it threw
      // stopped this method before company was looked up.
      id = R.id.company;
      View company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelCompanyBinding binding_company = ItemLabelCompanyBinding.bind(company);

      // cslPosition is the root itself, so it needs no lookup.
      ConstraintLayout cslPosition = (ConstraintLayout) rootView;

      // csl_position_inner is looked up like any other view. The cast just above has already
      // thrown ClassCastException if the root is not a ConstraintLayout, and that can only happen
      // after auth and company were found.
      id = R.id.csl_position_inner;
      ConstraintLayout cslPositionInner = rootView.findViewById(id);
      if (cslPositionInner == null) {
        break missingId;
      }

      id = R.id.edu;
      View edu = rootView.findViewById(id);
      if (edu == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelBinding binding_edu = ItemLabelBinding.bind(edu);

      id = R.id.iv_position_delete;
      ImageView ivPositionDelete = rootView.findViewById(id);
      if (ivPositionDelete == null) {
        break missingId;
      }

      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemPositionTopLabelBinding binding_label = ItemPositionTopLabelBinding.bind(label);

      id = R.id.lv_info;
      LabelsView lvInfo = rootView.findViewById(id);
      if (lvInfo == null) {
        break missingId;
      }

      id = R.id.region;
      View region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelBinding binding_region = ItemLabelBinding.bind(region);

      id = R.id.service;
      View service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelServiceBinding binding_service = ItemLabelServiceBinding.bind(service);

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_state;
      TextView tvViewState = rootView.findViewById(id);
      if (tvViewState == null) {
        break missingId;
      }

      id = R.id.work_year;
      View workYear = rootView.findViewById(id);
      if (workYear == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelBinding binding_workYear = ItemLabelBinding.bind(workYear);

      // The root cast here repeats the one made for cslPosition, so both fields end up referring
      // to the same ConstraintLayout.
      return new ItemPositionBinding((ConstraintLayout) rootView, binding_auth, binding_company,
          cslPosition, cslPositionInner, binding_edu, ivPositionDelete, binding_label, lvInfo,
          binding_region, binding_service, tvCompany, tvRecommend, tvSalary, tvTime, tvTitle,
          tvViewState, binding_workYear);
    }
    // getResourceName turns the stored int into a package:id/name string, so the message shows,
    // for instance, id/work_year instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
