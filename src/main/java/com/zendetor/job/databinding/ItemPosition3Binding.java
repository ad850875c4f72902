/*
 * Collects the views of the item_position3 row into one object of final fields, so code that fills
 * the row reaches each view directly. Both inflate overloads end in bind, which also accepts any
 * already-inflated root. bind checks the eleven required ids in order and throws for the first one
 * it cannot find, naming it. The label field reuses ItemPositionTopLabelBinding, the same nested
 * binding the other job-row bindings carry.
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
 * View binding for item_position3.xml: the job row of list style 3.
 */
public final class ItemPosition3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout before storing it, so any other
   * root type fails at binding time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ItemPositionTopLabelBinding label;

  @NonNull
  public final LabelsView lvInfo;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way in is bind, which has already checked every view for null.
   */
  private ItemPosition3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCompany,
      @NonNull ItemPositionTopLabelBinding label, @NonNull LabelsView lvInfo,
      @NonNull TextView tvAuth, @NonNull TextView tvCompany, @NonNull TextView tvLabel,
      @NonNull TextView tvRecommend, @NonNull TextView tvSalary, @NonNull TextView tvService,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.label = label;
    this.lvInfo = lvInfo;
    this.tvAuth = tvAuth;
    this.tvCompany = tvCompany;
    this.tvLabel = tvLabel;
    this.tvRecommend = tvRecommend;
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

  @NonNull
  public static ItemPosition3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root carries no LayoutParams
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosition3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position3, parent, false);
    // Attaching happens before bind, so when attachToParent is true the returned binding's root is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosition3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // On the first missing view a break jumps past the return, leaving id set to that view's id
    // for the message. Example: if only tv_recommend is absent, iv_company through tv_label are
    // found, the seventh lookup breaks, and later ids are never searched.
    missingId: {
      id = R.id.iv_company;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      // The included root must be a LinearLayout, since ItemPositionTopLabelBinding.bind casts it
      // to one before looking for its own two views.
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

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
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

      // Reached only when all eleven lookups and the nested label binding succeeded.
      return new ItemPosition3Binding((ConstraintLayout) rootView, ivCompany, binding_label, lvInfo,
          tvAuth, tvCompany, tvLabel, tvRecommend, tvSalary, tvService, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
