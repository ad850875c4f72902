/*
 * Binds the menu item layout to typed fields, and here the root view is also one of the bound
 * views. The inflate overloads inflate the layout and pass its root to bind. bind takes the root
 * as csl and then looks up the icon and the label by id. If either is absent, it throws and names
 * the missing id.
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

/**
 * Binding for R.layout.item_resume_detail_menu, one icon-and-label menu of the resume bottom bar;
 * the menu root is csl.
 */
public final class ItemResumeDetailMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * csl refers to the same object as rootView, because bind passes the root for both. A listener
   * or state set on one applies to the other.
   */
  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenu;

  private ItemResumeDetailMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull ImageView ivMenu, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.csl = csl;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.item_resume_detail_menu, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must have been supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeDetailMenuBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      // This cast comes before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      return new ItemResumeDetailMenuBinding((ConstraintLayout) rootView, csl, ivMenu, tvMenu);
    }
    // Reached only through a break. Example: if iv_menu is found and tv_menu is not, id is
    // R.id.tv_menu when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
