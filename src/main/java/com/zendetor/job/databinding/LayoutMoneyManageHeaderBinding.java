/*
 * Exposes the finance header's two recharge buttons and five text fields as typed fields of one
 * object. inflate creates the view tree and passes the root to bind. bind checks seven ids in a
 * fixed order and stops at the first absent one, so callers get either every field non-null or an
 * exception. The binding sets no text or listeners; callers fill in the fields after they receive
 * it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_money_manage_header, the balance header of the finance screen: coin
 * balance with recharge, SMS count with recharge, resume views and job-fair tickets.
 */
public final class LayoutMoneyManageHeaderBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind casts whatever view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEbRecharge;

  @NonNull
  public final Button btnSmsRecharge;

  @NonNull
  public final TextView tvEb;

  @NonNull
  public final TextView tvEbText;

  @NonNull
  public final TextView tvJobFair;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSms;

  private LayoutMoneyManageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEbRecharge, @NonNull Button btnSmsRecharge, @NonNull TextView tvEb,
      @NonNull TextView tvEbText, @NonNull TextView tvJobFair, @NonNull TextView tvResume,
      @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.btnEbRecharge = btnEbRecharge;
    this.btnSmsRecharge = btnSmsRecharge;
    this.tvEb = tvEb;
    this.tvEbText = tvEbText;
    this.tvJobFair = tvJobFair;
    this.tvResume = tvResume;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is left detached and its layout_ attributes
   * get no parent to resolve against.
   */
  @NonNull
  public static LayoutMoneyManageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyManageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_money_manage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyManageHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // The check order decides which id is reported: if both tv_eb and tv_sms were absent, the
    // message names tv_eb, because it is looked up first.
    missingId: {
      id = R.id.btn_eb_recharge;
      Button btnEbRecharge = rootView.findViewById(id);
      if (btnEbRecharge == null) {
        break missingId;
      }

      id = R.id.btn_sms_recharge;
      Button btnSmsRecharge = rootView.findViewById(id);
      if (btnSmsRecharge == null) {
        break missingId;
      }

      id = R.id.tv_eb;
      TextView tvEb = rootView.findViewById(id);
      if (tvEb == null) {
        break missingId;
      }

      id = R.id.tv_eb_text;
      TextView tvEbText = rootView.findViewById(id);
      if (tvEbText == null) {
        break missingId;
      }

      id = R.id.tv_job_fair;
      TextView tvJobFair = rootView.findViewById(id);
      if (tvJobFair == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = rootView.findViewById(id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails with ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new LayoutMoneyManageHeaderBinding((LinearLayout) rootView, btnEbRecharge,
          btnSmsRecharge, tvEb, tvEbText, tvJobFair, tvResume, tvSms);
    }
    // getResourceName maps the id back to a readable resource name, so the exception names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
