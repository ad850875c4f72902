/*
 * Collects the views of the home list footer, a security-record icon, an ICP-number row and six
 * texts, into one object whose fields are final and non-null. inflate() creates the footer layout
 * and hands its root to bind(), which checks each id under that root and only then calls the
 * private constructor. No text or click behaviour is set here; the binding only holds references
 * for the code that fills in the footer.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for home_footer.xml: the foot of the home list: copyright, licences and filing
 * numbers.
 */
public final class HomeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSecurityRecord;

  @NonNull
  public final LinearLayout llAppIcpNumber;

  @NonNull
  public final TextView tvAppIcpNumber;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvCompanyLicense;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvResourceLicense;

  @NonNull
  public final TextView tvSecurityRecord;

  /**
   * All nine references are set once. Because the fields are final, the binding can never be
   * pointed at other views.
   */
  private HomeFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSecurityRecord,
      @NonNull LinearLayout llAppIcpNumber, @NonNull TextView tvAppIcpNumber,
      @NonNull TextView tvBusinessLicense, @NonNull TextView tvCompanyLicense,
      @NonNull TextView tvCopyright, @NonNull TextView tvResourceLicense,
      @NonNull TextView tvSecurityRecord) {
    this.rootView = rootView;
    this.ivSecurityRecord = ivSecurityRecord;
    this.llAppIcpNumber = llAppIcpNumber;
    this.tvAppIcpNumber = tvAppIcpNumber;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvCompanyLicense = tvCompanyLicense;
    this.tvCopyright = tvCopyright;
    this.tvResourceLicense = tvResourceLicense;
    this.tvSecurityRecord = tvSecurityRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams from the root's layout_ attributes,
    // so a container that later adds the root applies its own default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole tree under rootView, so these views may sit at any depth. The
   * order of the lookups decides which missing id is reported first.
   */
  @NonNull
  public static HomeFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_security_record;
      ImageView ivSecurityRecord = rootView.findViewById(id);
      if (ivSecurityRecord == null) {
        break missingId;
      }

      id = R.id.ll_app_icp_number;
      LinearLayout llAppIcpNumber = rootView.findViewById(id);
      if (llAppIcpNumber == null) {
        break missingId;
      }

      id = R.id.tv_app_icp_number;
      TextView tvAppIcpNumber = rootView.findViewById(id);
      if (tvAppIcpNumber == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = rootView.findViewById(id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_company_license;
      TextView tvCompanyLicense = rootView.findViewById(id);
      if (tvCompanyLicense == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_resource_license;
      TextView tvResourceLicense = rootView.findViewById(id);
      if (tvResourceLicense == null) {
        break missingId;
      }

      id = R.id.tv_security_record;
      TextView tvSecurityRecord = rootView.findViewById(id);
      if (tvSecurityRecord == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new HomeFooterBinding((LinearLayout) rootView, ivSecurityRecord, llAppIcpNumber,
          tvAppIcpNumber, tvBusinessLicense, tvCompanyLicense, tvCopyright, tvResourceLicense,
          tvSecurityRecord);
    }
    // If tv_copyright were missing, for example, id would hold R.id.tv_copyright and the message
    // would end in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
