/*
 * Binds one position row of a company page: a nested label block and five text views on a
 * LinearLayout root. inflate() builds item_company_job and passes the root to bind(). bind() first
 * finds the view with id label and hands it to ItemPositionTopLabelBinding.bind(), storing that
 * nested binding as a field. It then finds the five texts in order. The first missing id ends the
 * method with an exception naming it.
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
 * View binding for item_company_job.xml: one position on a company's detail page.
 */
public final class ItemCompanyJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding object of the label block, not a View. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final ItemPositionTopLabelBinding label;

  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCompanyJobBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPositionTopLabelBinding label, @NonNull TextView tvCompanyLabel,
      @NonNull TextView tvRecommend, @NonNull TextView tvSalary, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.label = label;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvRecommend = tvRecommend;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyJobBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.label;
      // Found as a plain View because it only serves as the root handed to the nested binding on
      // the next line.
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // Runs only when label exists. Any exception from the nested bind() propagates from here,
      // before tv_company_label and the later texts are looked up.
      ItemPositionTopLabelBinding binding_label = ItemPositionTopLabelBinding.bind(label);

      id = R.id.tv_company_label;
      TextView tvCompanyLabel = rootView.findViewById(id);
      if (tvCompanyLabel == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      // Example: if the label block and the first two texts are found but tv_salary is missing,
      // the nested binding and those texts are discarded and the message names tv_salary.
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

      // The root cast comes last, after the nested binding and all five texts exist.
      return new ItemCompanyJobBinding((LinearLayout) rootView, binding_label, tvCompanyLabel,
          tvRecommend, tvSalary, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
