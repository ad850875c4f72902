/*
 * Gives typed access to the two text views of the report header layout. inflate builds the layout
 * and hands its root to bind. bind requires both ids and throws NullPointerException naming the
 * first one that is missing.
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
 * View binding for header_report.xml: the head of the report form: the reported company and
 * position.
 */
public final class HeaderReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderReportCompany;

  @NonNull
  public final TextView tvHeaderReportJob;

  /**
   * Private, so instances come only from bind(). Both parameters are TextViews, so swapping them
   * would compile and mislabel the fields.
   */
  private HeaderReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderReportCompany, @NonNull TextView tvHeaderReportJob) {
    this.rootView = rootView;
    this.tvHeaderReportCompany = tvHeaderReportCompany;
    this.tvHeaderReportJob = tvHeaderReportJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If tv_header_report_company is missing, id stays at that value and the second lookup never
    // runs.
    missingId: {
      id = R.id.tv_header_report_company;
      TextView tvHeaderReportCompany = rootView.findViewById(id);
      if (tvHeaderReportCompany == null) {
        break missingId;
      }

      id = R.id.tv_header_report_job;
      TextView tvHeaderReportJob = rootView.findViewById(id);
      if (tvHeaderReportJob == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // both views were found.
      return new HeaderReportBinding((LinearLayout) rootView, tvHeaderReportCompany,
          tvHeaderReportJob);
    }
    // getResourceName turns the failed id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
