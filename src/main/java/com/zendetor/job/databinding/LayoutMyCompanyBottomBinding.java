/*
 * Binds the own-company bottom bar so callers reach its poster and share buttons directly. inflate
 * builds the tree and hands the root to bind. bind requires both ids under that root and throws a
 * NullPointerException naming the first missing one. The returned object holds only references;
 * callers attach the click handling.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_my_company_bottom, the bottom bar shown on the own company page:
 * poster and share buttons.
 */
public final class LayoutMyCompanyBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPoster;

  @NonNull
  public final Button btnShare;

  private LayoutMyCompanyBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnPoster,
      @NonNull Button btnShare) {
    this.rootView = rootView;
    this.btnPoster = btnPoster;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attach: the root stays detached and its layout_ attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static LayoutMyCompanyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyCompanyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_my_company_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyCompanyBottomBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // btn_poster is checked before btn_share, so when both are absent the message names
    // btn_poster.
    missingId: {
      id = R.id.btn_poster;
      Button btnPoster = rootView.findViewById(id);
      if (btnPoster == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // Both buttons are found at this point; the root must itself be a LinearLayout, or the cast
      // throws.
      return new LayoutMyCompanyBottomBinding((LinearLayout) rootView, btnPoster, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
