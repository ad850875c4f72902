/*
 * Gives typed access to footer_report, a LinearLayout with a Button, an EditText and two
 * TextViews. The inflate overloads create the tree and pass its root to bind(). bind() checks each
 * id in order (bt_footer_report, et_footer_report_desc, tv_footer_report_name,
 * tv_footer_report_phone). It either returns a binding holding all four views or throws
 * NullPointerException naming the first missing one. Callers reach the widgets through the public
 * final fields.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for footer_report.xml: the lower part of the report form: description, reporter and
 * the submit button.
 */
public final class FooterReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFooterReport;

  @NonNull
  public final EditText etFooterReportDesc;

  /**
   * Name and phone are bound as TextView, so this binding exposes them for display; only the
   * description is an EditText.
   */
  @NonNull
  public final TextView tvFooterReportName;

  @NonNull
  public final TextView tvFooterReportPhone;

  private FooterReportBinding(@NonNull LinearLayout rootView, @NonNull Button btFooterReport,
      @NonNull EditText etFooterReportDesc, @NonNull TextView tvFooterReportName,
      @NonNull TextView tvFooterReportPhone) {
    this.rootView = rootView;
    this.btFooterReport = btFooterReport;
    this.etFooterReportDesc = etFooterReportDesc;
    this.tvFooterReportName = tvFooterReportName;
    this.tvFooterReportPhone = tvFooterReportPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById's generic result is cast to each declared type on assignment, so a view of the
    // wrong class under one of these ids fails with ClassCastException rather than reaching the
    // NullPointerException below.
    missingId: {
      id = R.id.bt_footer_report;
      Button btFooterReport = rootView.findViewById(id);
      if (btFooterReport == null) {
        break missingId;
      }

      id = R.id.et_footer_report_desc;
      EditText etFooterReportDesc = rootView.findViewById(id);
      if (etFooterReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_footer_report_name;
      TextView tvFooterReportName = rootView.findViewById(id);
      if (tvFooterReportName == null) {
        break missingId;
      }

      id = R.id.tv_footer_report_phone;
      TextView tvFooterReportPhone = rootView.findViewById(id);
      if (tvFooterReportPhone == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and the root cast requires a LinearLayout.
      return new FooterReportBinding((LinearLayout) rootView, btFooterReport, etFooterReportDesc,
          tvFooterReportName, tvFooterReportPhone);
    }
    // For example, if only tv_footer_report_phone is absent, the first three lookups succeed,
    // their results are dropped, and the message names the phone id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
