/*
 * Gives one row of the company block list typed access to its name text and its action text.
 * inflate builds the row detached from the parent, optionally attaches it, then delegates to bind.
 * bind looks up the action view first and the name view second, and only then constructs the
 * binding, so an instance never exists with a missing child. The binding keeps no state beyond
 * these final references.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_shield_company.xml: one blocked (or blockable) company with its action.
 */
public final class ItemShieldCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read it directly but cannot replace it with another view.
   */
  @NonNull
  public final TextView tvShieldCompanyEdit;

  @NonNull
  public final TextView tvShieldCompanyName;

  private ItemShieldCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShieldCompanyEdit, @NonNull TextView tvShieldCompanyName) {
    this.rootView = rootView;
    this.tvShieldCompanyEdit = tvShieldCompanyEdit;
    this.tvShieldCompanyName = tvShieldCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShieldCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShieldCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shield_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShieldCompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The action text is looked up before the name, so when both are missing, the exception
      // names tv_shield_company_edit.
      id = R.id.tv_shield_company_edit;
      TextView tvShieldCompanyEdit = rootView.findViewById(id);
      if (tvShieldCompanyEdit == null) {
        break missingId;
      }

      id = R.id.tv_shield_company_name;
      TextView tvShieldCompanyName = rootView.findViewById(id);
      if (tvShieldCompanyName == null) {
        break missingId;
      }

      return new ItemShieldCompanyBinding((ConstraintLayout) rootView, tvShieldCompanyEdit,
          tvShieldCompanyName);
    }
    // For example, if only tv_shield_company_name is absent, id still holds its value here. The
    // message then ends with that full resource name, such as package:id/tv_shield_company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
