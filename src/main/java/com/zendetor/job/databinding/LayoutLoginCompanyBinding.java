/*
 * Gives callers the login-company prompt's button, phone text and root as typed fields of one
 * object. inflate builds the view tree and passes its root to bind, which looks up each child by
 * id and either builds the binding or throws naming the first absent id. The fields are final, so
 * a re-inflated layout needs a new binding.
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
 * View binding for layout_login_company.xml: the prompt shown to a logged-in job seeker on a
 * company tab: switch to a company account or call the service line.
 */
public final class LayoutLoginCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot; csl holds this same object, so either reference reaches the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLoginCompany;

  @NonNull
  public final LinearLayout csl;

  @NonNull
  public final TextView tvLoginCompanyKefuPhone;

  private LayoutLoginCompanyBinding(@NonNull LinearLayout rootView, @NonNull Button btLoginCompany,
      @NonNull LinearLayout csl, @NonNull TextView tvLoginCompanyKefuPhone) {
    this.rootView = rootView;
    this.btLoginCompany = btLoginCompany;
    this.csl = csl;
    this.tvLoginCompanyKefuPhone = tvLoginCompanyKefuPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent without attaching, so layout_ attributes on the layout root have
   * no parent to resolve them against.
   */
  @NonNull
  public static LayoutLoginCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginCompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, so the constructor only ever
    // receives a full set of views.
    missingId: {
      id = R.id.bt_login_company;
      Button btLoginCompany = rootView.findViewById(id);
      if (btLoginCompany == null) {
        break missingId;
      }

      // csl is the root itself, so it needs no lookup.
      LinearLayout csl = (LinearLayout) rootView;

      id = R.id.tv_login_company_kefu_phone;
      TextView tvLoginCompanyKefuPhone = rootView.findViewById(id);
      if (tvLoginCompanyKefuPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when both lookups succeed.
      return new LayoutLoginCompanyBinding((LinearLayout) rootView, btLoginCompany, csl,
          tvLoginCompanyKefuPhone);
    }
    // Turns the numeric id back into its resource name, so a layout without the phone text fails
    // with a message naming tv_login_company_kefu_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
