/*
 * Binds R.layout.activity_shield_company and exposes a Button, a RecyclerView, a
 * SwipeRefreshLayout and the included title as a nested TitleBinding. inflate loads the layout
 * detached, attaches it on request and then calls bind. bind checks the ids in this order:
 * bt_shield_company, rl, shield_company_title, srl, and throws naming the first one that is
 * missing. The title is converted by TitleBinding.bind before srl is checked, so an error raised
 * inside that nested bind surfaces ahead of a missing srl.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_shield_company: the blocked-company list and its add button.
 */
public final class ActivityShieldCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btShieldCompany;

  @NonNull
  public final RecyclerView rl;

  /**
   * Holds the nested binding built from the included title, not the raw View found under
   * shield_company_title.
   */
  @NonNull
  public final TitleBinding shieldCompanyTitle;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ActivityShieldCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btShieldCompany, @NonNull RecyclerView rl,
      @NonNull TitleBinding shieldCompanyTitle, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.btShieldCompany = btShieldCompany;
    this.rl = rl;
    this.shieldCompanyTitle = shieldCompanyTitle;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_shield_company, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; addView is called here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldCompanyBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt_shield_company;
      Button btShieldCompany = rootView.findViewById(id);
      if (btShieldCompany == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.shield_company_title;
      // Kept as a plain View because only TitleBinding.bind needs it. findViewById searches
      // rootView and all its descendants, and the first match in that subtree is used.
      View shieldCompanyTitle = rootView.findViewById(id);
      if (shieldCompanyTitle == null) {
        break missingId;
      }
      TitleBinding binding_shieldCompanyTitle = TitleBinding.bind(shieldCompanyTitle);

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups pass; a different root type
      // throws ClassCastException here.
      return new ActivityShieldCompanyBinding((LinearLayout) rootView, btShieldCompany, rl,
          binding_shieldCompanyTitle, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
