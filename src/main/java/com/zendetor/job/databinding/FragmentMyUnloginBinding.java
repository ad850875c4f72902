/*
 * Binds the fragment_my_unlogin layout to final typed fields; its LinearLayout root contains a
 * ConstraintLayout, two nested LinearLayouts, an image and eleven text views. The two inflate
 * overloads produce the tree and pass it to bind. bind resolves each child by ID, stops at the
 * first missing one and throws; otherwise it passes all of them to the private constructor. The
 * root appears twice in the result: as the private rootView returned by getRoot and as the public
 * cslUnlogin field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class FragmentMyUnloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslCopyright;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of from an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout cslUnlogin;

  @NonNull
  public final ImageView ivSecurityRecord;

  @NonNull
  public final LinearLayout llAppIcpNumber;

  @NonNull
  public final LinearLayout llMyFragmentUnloginTop;

  @NonNull
  public final TextView tvAppIcpNumber;

  @NonNull
  public final TextView tvAppIcpNumberTips;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvCompanyLicense;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvDingyue;

  @NonNull
  public final TextView tvFindPersonal;

  @NonNull
  public final TextView tvResourceLicense;

  @NonNull
  public final TextView tvResumeManager;

  @NonNull
  public final TextView tvSecurityRecord;

  @NonNull
  public final TextView tvShoucang;

  private FragmentMyUnloginBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslCopyright, @NonNull LinearLayout cslUnlogin,
      @NonNull ImageView ivSecurityRecord, @NonNull LinearLayout llAppIcpNumber,
      @NonNull LinearLayout llMyFragmentUnloginTop, @NonNull TextView tvAppIcpNumber,
      @NonNull TextView tvAppIcpNumberTips, @NonNull TextView tvBusinessLicense,
      @NonNull TextView tvCompanyLicense, @NonNull TextView tvCopyright, @NonNull TextView tvDingyue,
      @NonNull TextView tvFindPersonal, @NonNull TextView tvResourceLicense,
      @NonNull TextView tvResumeManager, @NonNull TextView tvSecurityRecord,
      @NonNull TextView tvShoucang) {
    this.rootView = rootView;
    this.cslCopyright = cslCopyright;
    this.cslUnlogin = cslUnlogin;
    this.ivSecurityRecord = ivSecurityRecord;
    this.llAppIcpNumber = llAppIcpNumber;
    this.llMyFragmentUnloginTop = llMyFragmentUnloginTop;
    this.tvAppIcpNumber = tvAppIcpNumber;
    this.tvAppIcpNumberTips = tvAppIcpNumberTips;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvCompanyLicense = tvCompanyLicense;
    this.tvCopyright = tvCopyright;
    this.tvDingyue = tvDingyue;
    this.tvFindPersonal = tvFindPersonal;
    this.tvResourceLicense = tvResourceLicense;
    this.tvResumeManager = tvResumeManager;
    this.tvSecurityRecord = tvSecurityRecord;
    this.tvShoucang = tvShoucang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root carries no container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent shape the root's layout
    // params while attachToParent alone decides attachment; a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnloginBinding bind(@NonNull View rootView) {
    int id;
    // If tv_copyright were absent, id would still hold R.id.tv_copyright when the block is left,
    // so that entry is the one reported. Views after it in this order are not searched.
    missingId: {
      id = R.id.csl_copyright;
      ConstraintLayout cslCopyright = rootView.findViewById(id);
      if (cslCopyright == null) {
        break missingId;
      }

      // No lookup or null check is made here: the root itself is reused as this field, and the
      // cast throws ClassCastException if the layout root is not a LinearLayout. The id variable
      // keeps its previous value, which is harmless because nothing can break at this step.
      LinearLayout cslUnlogin = (LinearLayout) rootView;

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

      id = R.id.ll_my_fragment_unlogin_top;
      LinearLayout llMyFragmentUnloginTop = rootView.findViewById(id);
      if (llMyFragmentUnloginTop == null) {
        break missingId;
      }

      id = R.id.tv_app_icp_number;
      TextView tvAppIcpNumber = rootView.findViewById(id);
      if (tvAppIcpNumber == null) {
        break missingId;
      }

      id = R.id.tv_app_icp_number_tips;
      TextView tvAppIcpNumberTips = rootView.findViewById(id);
      if (tvAppIcpNumberTips == null) {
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

      id = R.id.tv_dingyue;
      TextView tvDingyue = rootView.findViewById(id);
      if (tvDingyue == null) {
        break missingId;
      }

      id = R.id.tv_find_personal;
      TextView tvFindPersonal = rootView.findViewById(id);
      if (tvFindPersonal == null) {
        break missingId;
      }

      id = R.id.tv_resource_license;
      TextView tvResourceLicense = rootView.findViewById(id);
      if (tvResourceLicense == null) {
        break missingId;
      }

      id = R.id.tv_resume_manager;
      TextView tvResumeManager = rootView.findViewById(id);
      if (tvResumeManager == null) {
        break missingId;
      }

      id = R.id.tv_security_record;
      TextView tvSecurityRecord = rootView.findViewById(id);
      if (tvSecurityRecord == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = rootView.findViewById(id);
      if (tvShoucang == null) {
        break missingId;
      }

      // At this point all sixteen child references, fifteen found by ID plus the reused root, are
      // non-null, matching the @NonNull annotations on the constructor.
      return new FragmentMyUnloginBinding((LinearLayout) rootView, cslCopyright, cslUnlogin,
          ivSecurityRecord, llAppIcpNumber, llMyFragmentUnloginTop, tvAppIcpNumber,
          tvAppIcpNumberTips, tvBusinessLicense, tvCompanyLicense, tvCopyright, tvDingyue,
          tvFindPersonal, tvResourceLicense, tvResumeManager, tvSecurityRecord, tvShoucang);
    }
    // Reached only through a break. getResourceName converts the integer ID into a readable
    // package:type/entry name for the message. The exception is a NullPointerException even though
    // the cause is a missing view, so code that catches by type must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
