/*
 * Wraps an inflated layout_company_my_label tree and keeps its eight required child views in final
 * fields, each found once by id. Every inflate overload inflates the layout and ends in bind(),
 * and callers holding an already inflated root can call bind() directly. bind() looks the ids up
 * in a fixed order and throws on the first one it cannot find, so a binding exists only when all
 * eight views were found. After that the object only holds references: nothing is searched again
 * and no other state is kept.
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
 * View binding for layout_company_my_label.xml: the state labels under the company name on the
 * company's "mine" page.
 */
public final class LayoutCompanyMyLabelBinding implements ViewBinding {
  /**
   * Same object that bind() received, stored as a LinearLayout and handed back by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cslLabelCheck;

  @NonNull
  public final LinearLayout cslLabelLabel;

  @NonNull
  public final TextView cslLabelRealName;

  @NonNull
  public final TextView cslLabelService;

  @NonNull
  public final TextView cslLabelVerify;

  @NonNull
  public final ImageView ivLabelLabel;

  @NonNull
  public final TextView tvLabelCheck;

  @NonNull
  public final TextView tvLabelLabel;

  /**
   * Private, so instances come only from bind(), which passes a view here only after its lookup
   * returned non-null.
   */
  private LayoutCompanyMyLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cslLabelCheck, @NonNull LinearLayout cslLabelLabel,
      @NonNull TextView cslLabelRealName, @NonNull TextView cslLabelService,
      @NonNull TextView cslLabelVerify, @NonNull ImageView ivLabelLabel,
      @NonNull TextView tvLabelCheck, @NonNull TextView tvLabelLabel) {
    this.rootView = rootView;
    this.cslLabelCheck = cslLabelCheck;
    this.cslLabelLabel = cslLabelLabel;
    this.cslLabelRealName = cslLabelRealName;
    this.cslLabelService = cslLabelService;
    this.cslLabelVerify = cslLabelVerify;
    this.ivLabelLabel = ivLabelLabel;
    this.tvLabelCheck = tvLabelCheck;
    this.tvLabelLabel = tvLabelLabel;
  }

  /**
   * Returns the layout root itself. After inflate(inflater) it has no parent until the caller adds
   * it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and false, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static LayoutCompanyMyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout params of the matching type for
   * the root, even though the root is not attached during inflation.
   */
  @NonNull
  public static LayoutCompanyMyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_company_my_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants, so the views are found at any
   * nesting depth inside rootView.
   */
  @NonNull
  public static LayoutCompanyMyLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break jumps past the return to the error code below, with id still naming the lookup that
    // failed.
    missingId: {
      id = R.id.csl_label_check;
      LinearLayout cslLabelCheck = rootView.findViewById(id);
      if (cslLabelCheck == null) {
        break missingId;
      }

      id = R.id.csl_label_label;
      LinearLayout cslLabelLabel = rootView.findViewById(id);
      if (cslLabelLabel == null) {
        break missingId;
      }

      id = R.id.csl_label_real_name;
      TextView cslLabelRealName = rootView.findViewById(id);
      if (cslLabelRealName == null) {
        break missingId;
      }

      id = R.id.csl_label_service;
      TextView cslLabelService = rootView.findViewById(id);
      if (cslLabelService == null) {
        break missingId;
      }

      id = R.id.csl_label_verify;
      TextView cslLabelVerify = rootView.findViewById(id);
      if (cslLabelVerify == null) {
        break missingId;
      }

      id = R.id.iv_label_label;
      ImageView ivLabelLabel = rootView.findViewById(id);
      if (ivLabelLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_check;
      TextView tvLabelCheck = rootView.findViewById(id);
      if (tvLabelCheck == null) {
        break missingId;
      }

      id = R.id.tv_label_label;
      TextView tvLabelLabel = rootView.findViewById(id);
      if (tvLabelLabel == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of the wrong type fails
      // here with ClassCastException instead of the missing-view message.
      return new LayoutCompanyMyLabelBinding((LinearLayout) rootView, cslLabelCheck, cslLabelLabel,
          cslLabelRealName, cslLabelService, cslLabelVerify, ivLabelLabel, tvLabelCheck,
          tvLabelLabel);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view, for example tv_label_label, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
