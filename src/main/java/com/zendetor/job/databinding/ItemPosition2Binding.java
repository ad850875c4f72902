/*
 * Gives callers typed, final references to the views of the item_position2 row so they can fill
 * them in without searching the tree again. An instance comes from inflate, which inflates the
 * layout and hands the new root to bind, or from bind on a root the caller already holds. bind
 * looks up each required id in a fixed order and throws at the first one that is absent. Otherwise
 * it passes the root and every view it found to the private constructor. The label field is itself
 * a binding, built by ItemPositionTopLabelBinding.bind.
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
 * View binding for item_position2.xml: the job row of list style 2 (also the body of the map job
 * list item).
 */
public final class ItemPosition2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine2White;

  /**
   * A binding, not a view: label.getRoot() is the LinearLayout found under R.id.label, and its
   * fields reach the views inside that included layout.
   */
  @NonNull
  public final ItemPositionTopLabelBinding label;

  @NonNull
  public final LabelsView lvWelfare;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup returned a non-null view, which is what backs the
   * NonNull marks on the fields.
   */
  private ItemPosition2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCompany,
      @NonNull ImageView ivLine2, @NonNull ImageView ivLine2White,
      @NonNull ItemPositionTopLabelBinding label, @NonNull LabelsView lvWelfare,
      @NonNull TextView tvAuth, @NonNull TextView tvCompany, @NonNull TextView tvInfo,
      @NonNull TextView tvLabel, @NonNull TextView tvSalary, @NonNull TextView tvService,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivLine2 = ivLine2;
    this.ivLine2White = ivLine2White;
    this.label = label;
    this.lvWelfare = lvWelfare;
    this.tvAuth = tvAuth;
    this.tvCompany = tvCompany;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvSalary = tvSalary;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's layout_ attributes into
   * LayoutParams.
   */
  @NonNull
  public static ItemPosition2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosition2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosition2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves this block with id still naming the view just looked up and skips every later
    // lookup. Example: with iv_company and iv_line2 present but iv_line2_white absent, the third
    // lookup breaks, id is R.id.iv_line2_white, and the exception names that id.
    missingId: {
      id = R.id.iv_company;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = rootView.findViewById(id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_line2_white;
      ImageView ivLine2White = rootView.findViewById(id);
      if (ivLine2White == null) {
        break missingId;
      }

      // ItemPositionTopLabelBinding.bind casts this view to LinearLayout and looks up label_new
      // and label_part_time beneath it, so it can throw its own exception before lv_welfare is
      // checked.
      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemPositionTopLabelBinding binding_label = ItemPositionTopLabelBinding.bind(label);

      id = R.id.lv_welfare;
      // findViewById takes its type from the assignment, so a view with this id that is not a
      // LabelsView throws ClassCastException here instead of taking the break.
      LabelsView lvWelfare = rootView.findViewById(id);
      if (lvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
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

      return new ItemPosition2Binding((ConstraintLayout) rootView, ivCompany, ivLine2, ivLine2White,
          binding_label, lvWelfare, tvAuth, tvCompany, tvInfo, tvLabel, tvSalary, tvService, tvTime,
          tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message names the id as written
    // in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
