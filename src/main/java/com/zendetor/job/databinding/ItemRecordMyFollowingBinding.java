/*
 * Binds one job row built from four included layouts, auth, company, label and service, plus five
 * text views, under a ConstraintLayout root. bind takes the ids in alphabetical order, wraps each
 * include in its binding class as soon as its root is found, and builds the object only after all
 * nine entries are in hand. A missing id ends in a NullPointerException naming it, while a failure
 * inside a nested bind propagates from that call before later ids are checked.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_record_my_following.xml: one job the user has looked at.
 */
public final class ItemRecordMyFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final ItemLabelCompanyBinding company;

  /**
   * Bound with ItemPositionTopLabelBinding here, while ItemRecordFollowMeBinding binds the same
   * label id with ItemLabelCompanyBinding.
   */
  @NonNull
  public final ItemPositionTopLabelBinding label;

  /**
   * region breaks the tv_ naming of the other text fields but is an ordinary TextView looked up by
   * the region id.
   */
  @NonNull
  public final TextView region;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes nested bindings, not Views, for the four includes.
   */
  private ItemRecordMyFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLabelAuthBinding auth, @NonNull ItemLabelCompanyBinding company,
      @NonNull ItemPositionTopLabelBinding label, @NonNull TextView region,
      @NonNull ItemLabelServiceBinding service, @NonNull TextView tvCompany,
      @NonNull TextView tvSalary, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.auth = auth;
    this.company = company;
    this.label = label;
    this.region = region;
    this.service = service;
    this.tvCompany = tvCompany;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordMyFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root's layout_ attributes are not applied through a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordMyFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_my_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordMyFollowingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The block returns on success, so falling out of it happens only through a break, with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelAuthBinding binding_auth = ItemLabelAuthBinding.bind(auth);

      id = R.id.company;
      View company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelCompanyBinding binding_company = ItemLabelCompanyBinding.bind(company);

      // If company and label are both missing, the message names company, since it is checked
      // first.
      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemPositionTopLabelBinding binding_label = ItemPositionTopLabelBinding.bind(label);

      // Reached only if the label include bound without throwing; an exception from that call
      // skips every later lookup.
      id = R.id.region;
      TextView region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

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

      // The root cast to ConstraintLayout happens only here, after all nine entries succeeded, so
      // a wrong root type fails last.
      return new ItemRecordMyFollowingBinding((ConstraintLayout) rootView, binding_auth,
          binding_company, binding_label, region, binding_service, tvCompany, tvSalary, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
