/*
 * Binds the account-type picker, whose two options are separate includes of the same item layout,
 * under a title include. Each include is found by its own id and wrapped in its own
 * ItemAccountTypeBinding, so the two options never share view references.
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
 * Binding for R.layout.activity_choose_account_type: the two account-type choices.
 */
public final class ActivityChooseAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * company and person share a binding class, but each instance wraps only the subtree of the
   * include it was given.
   */
  @NonNull
  public final ItemAccountTypeBinding company;

  @NonNull
  public final ItemAccountTypeBinding person;

  @NonNull
  public final TitleLoginBinding titleChoose;

  private ActivityChooseAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAccountTypeBinding company, @NonNull ItemAccountTypeBinding person,
      @NonNull TitleLoginBinding titleChoose) {
    this.rootView = rootView;
    this.company = company;
    this.person = person;
    this.titleChoose = titleChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_choose_account_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since only this branch dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.company;
      View company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }
      // If the company include is missing, person and title_choose are never looked up and the
      // message names company.
      ItemAccountTypeBinding binding_company = ItemAccountTypeBinding.bind(company);

      id = R.id.person;
      View person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }
      // A second, independent binding of the same item layout, built only after company succeeded.
      ItemAccountTypeBinding binding_person = ItemAccountTypeBinding.bind(person);

      id = R.id.title_choose;
      View titleChoose = rootView.findViewById(id);
      if (titleChoose == null) {
        break missingId;
      }
      TitleLoginBinding binding_titleChoose = TitleLoginBinding.bind(titleChoose);

      // Requires a LinearLayout root; the three nested bindings are stored as built.
      return new ActivityChooseAccountTypeBinding((LinearLayout) rootView, binding_company,
          binding_person, binding_titleChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
