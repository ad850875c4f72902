/*
 * Binds the company position menu item, an icon and a label inside a ConstraintLayout root. bind
 * uses the root itself as the csl view, so only the image and text ids are searched, and it throws
 * with the resource name of the first one it cannot find. The inflate overloads only inflate the
 * layout and delegate to bind.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemCompanyPositionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ImageView ivCompanyMyMenu;

  @NonNull
  public final TextView tvCompanyMyMenu;

  private ItemCompanyPositionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull ImageView ivCompanyMyMenu,
      @NonNull TextView tvCompanyMyMenu) {
    this.rootView = rootView;
    this.csl = csl;
    this.ivCompanyMyMenu = ivCompanyMyMenu;
    this.tvCompanyMyMenu = tvCompanyMyMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyPositionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyPositionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the item root that bind expects; the
    // flag is applied afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_position_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyPositionMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root fills csl with no lookup and no null check, since rootView is already non-null;
      // the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.iv_company_my_menu;
      ImageView ivCompanyMyMenu = rootView.findViewById(id);
      if (ivCompanyMyMenu == null) {
        break missingId;
      }

      id = R.id.tv_company_my_menu;
      TextView tvCompanyMyMenu = rootView.findViewById(id);
      if (tvCompanyMyMenu == null) {
        break missingId;
      }

      return new ItemCompanyPositionMenuBinding((ConstraintLayout) rootView, csl, ivCompanyMyMenu,
          tvCompanyMyMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
