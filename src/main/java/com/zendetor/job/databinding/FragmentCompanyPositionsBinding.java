/*
 * Binds fragment_company_positions, a LinearLayout whose four required children are all included
 * layouts, each wrapped in its own binding type. The types are LayoutLoginCompanyBinding,
 * LayoutCompanyPositionsBinding, TitleMainBinding and LayoutUnloginBinding. bind() finds each
 * include's root by id, binds it in that order and returns the composite. It throws
 * NullPointerException naming the first id not found. All four are held at once, and the class
 * itself switches none of them on or off.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for fragment_company_positions.xml: the company's positions tab: title bar, logged-
 * out and not-a-company prompts, and the paged position lists.
 */
public final class FragmentCompanyPositionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLoginCompanyBinding loginCompany;

  /**
   * rl here is a LayoutCompanyPositionsBinding rather than a RecyclerView, so its views are
   * reached through that nested binding.
   */
  @NonNull
  public final LayoutCompanyPositionsBinding rl;

  @NonNull
  public final TitleMainBinding title;

  @NonNull
  public final LayoutUnloginBinding unlogin;

  private FragmentCompanyPositionsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLoginCompanyBinding loginCompany, @NonNull LayoutCompanyPositionsBinding rl,
      @NonNull TitleMainBinding title, @NonNull LayoutUnloginBinding unlogin) {
    this.rootView = rootView;
    this.loginCompany = loginCompany;
    this.rl = rl;
    this.title = title;
    this.unlogin = unlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyPositionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids are checked as login_company, rl, title, unlogin; the first one not found is the one
    // reported.
    missingId: {
      id = R.id.login_company;
      View loginCompany = rootView.findViewById(id);
      if (loginCompany == null) {
        break missingId;
      }
      // Each nested bind is reached only with a non-null view, since the check above breaks out
      // first.
      LayoutLoginCompanyBinding binding_loginCompany = LayoutLoginCompanyBinding.bind(loginCompany);

      id = R.id.rl;
      View rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }
      LayoutCompanyPositionsBinding binding_rl = LayoutCompanyPositionsBinding.bind(rl);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleMainBinding binding_title = TitleMainBinding.bind(title);

      id = R.id.unlogin;
      View unlogin = rootView.findViewById(id);
      if (unlogin == null) {
        break missingId;
      }
      LayoutUnloginBinding binding_unlogin = LayoutUnloginBinding.bind(unlogin);

      // Requires a LinearLayout root; any other class makes this cast throw ClassCastException.
      return new FragmentCompanyPositionsBinding((LinearLayout) rootView, binding_loginCompany,
          binding_rl, binding_title, binding_unlogin);
    }
    // For example, if title and unlogin are both missing, id is R.id.title and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
