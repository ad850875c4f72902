/*
 * Resolves the item_resume_delivery layout, a ConstraintLayout root, into typed references for its
 * plain views and for six included sub-layouts, each exposed through its own binding class. bind
 * walks the ids in one fixed order. For an include, it finds the include's root and delegates to
 * that binding's bind, so the whole tree is checked in one call. The first absent view, at either
 * level, aborts with an exception and no partial binding is returned. cslPosition is the root
 * itself rather than a child.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

public final class ItemResumeDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the view found under R.id.auth; the included layout's own views are reached through
   * it, not through this class.
   */
  @NonNull
  public final ItemLabelAuthBinding auth;

  /**
   * Looked up like any other view, so bind fails if the barrier is absent from the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ItemLabelCompanyBinding company;

  /**
   * Same object as rootView, assigned from the root in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout cslPosition;

  @NonNull
  public final ConstraintLayout cslPositionInner;

  /**
   * Holds LineBinding.bind applied to the view found under R.id.iv_line.
   */
  @NonNull
  public final LineBinding ivLine;

  @NonNull
  public final ImageView ivPositionDelete;

  @NonNull
  public final ItemPositionTopLabelBinding label;

  @NonNull
  public final LayoutResumeDeliveryTagBinding llVideoStatus;

  @NonNull
  public final LabelsView lvInfo;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewState;

  private ItemResumeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLabelAuthBinding auth, @NonNull Barrier barrier,
      @NonNull ItemLabelCompanyBinding company, @NonNull ConstraintLayout cslPosition,
      @NonNull ConstraintLayout cslPositionInner, @NonNull LineBinding ivLine,
      @NonNull ImageView ivPositionDelete, @NonNull ItemPositionTopLabelBinding label,
      @NonNull LayoutResumeDeliveryTagBinding llVideoStatus, @NonNull LabelsView lvInfo,
      @NonNull ItemLabelServiceBinding service, @NonNull TextView tvCompany,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewState) {
    this.rootView = rootView;
    this.auth = auth;
    this.barrier = barrier;
    this.company = company;
    this.cslPosition = cslPosition;
    this.cslPositionInner = cslPositionInner;
    this.ivLine = ivLine;
    this.ivPositionDelete = ivPositionDelete;
    this.label = label;
    this.llVideoStatus = llVideoStatus;
    this.lvInfo = lvInfo;
    this.service = service;
    this.tvCompany = tvCompany;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewState = tvViewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resume_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeDeliveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.auth;
      // Found as a plain View and handed to ItemLabelAuthBinding.bind, which checks the included
      // layout's own children. That call may throw its own exception before any later id here is
      // looked up.
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      ItemLabelAuthBinding binding_auth = ItemLabelAuthBinding.bind(auth);

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.company;
      View company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }
      ItemLabelCompanyBinding binding_company = ItemLabelCompanyBinding.bind(company);

      // No lookup here: the root doubles as cslPosition, so this step can fail only by
      // ClassCastException and leaves id unchanged.
      ConstraintLayout cslPosition = (ConstraintLayout) rootView;

      id = R.id.csl_position_inner;
      ConstraintLayout cslPositionInner = rootView.findViewById(id);
      if (cslPositionInner == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }
      LineBinding binding_ivLine = LineBinding.bind(ivLine);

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
      ItemPositionTopLabelBinding binding_label = ItemPositionTopLabelBinding.bind(label);

      id = R.id.ll_video_status;
      View llVideoStatus = rootView.findViewById(id);
      if (llVideoStatus == null) {
        break missingId;
      }
      // If ll_video_status exists but lacks a view its binding needs, the failure comes from
      // LayoutResumeDeliveryTagBinding.bind, so lv_info and every id after it are never searched.
      LayoutResumeDeliveryTagBinding binding_llVideoStatus = LayoutResumeDeliveryTagBinding.bind(llVideoStatus);

      id = R.id.lv_info;
      LabelsView lvInfo = rootView.findViewById(id);
      if (lvInfo == null) {
        break missingId;
      }

      id = R.id.service;
      View service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }
      ItemLabelServiceBinding binding_service = ItemLabelServiceBinding.bind(service);

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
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

      // Arguments are positional; rootView is passed twice, once as the root and once as
      // cslPosition.
      return new ItemResumeDeliveryBinding((ConstraintLayout) rootView, binding_auth, barrier,
          binding_company, cslPosition, cslPositionInner, binding_ivLine, ivPositionDelete,
          binding_label, binding_llVideoStatus, lvInfo, binding_service, tvCompany, tvTime, tvTitle,
          tvViewState);
    }
    // getResourceName turns the failing id into its full resource name; for example, an absent
    // tv_time yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
