/*
 * Binds the layout_home_company layout: a divider TextView, a RecyclerView and the root
 * LinearLayout, the last also stored as llHomeCompany. bind looks up the divider, casts the root,
 * then looks up the RecyclerView. It throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutHomeCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final LinearLayout llHomeCompany;

  @NonNull
  public final RecyclerView rlCompany;

  private LayoutHomeCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linearViewDivider, @NonNull LinearLayout llHomeCompany,
      @NonNull RecyclerView rlCompany) {
    this.rootView = rootView;
    this.linearViewDivider = linearViewDivider;
    this.llHomeCompany = llHomeCompany;
    this.rlCompany = rlCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the addView below is the only attach, and it runs only on
    // request.
    View root = inflater.inflate(R.layout.layout_home_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so the error path below can name whichever view was
      // missing.
      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      // A cast, not a search: the root itself fills this field. A root that is not a LinearLayout
      // throws ClassCastException after the divider was already found.
      LinearLayout llHomeCompany = (LinearLayout) rootView;

      id = R.id.rl_company;
      RecyclerView rlCompany = rootView.findViewById(id);
      if (rlCompany == null) {
        break missingId;
      }

      return new LayoutHomeCompanyBinding((LinearLayout) rootView, linearViewDivider, llHomeCompany,
          rlCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break. Because rl_company is searched last, it is reported only when the
    // divider was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
