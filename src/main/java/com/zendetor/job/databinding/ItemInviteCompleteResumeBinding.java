/*
 * Binds one resume part option, a selection icon and a name text under a LinearLayout root.
 * inflate hands the inflated root to bind, which resolves iv_menu_select then tv_menu_name and
 * returns the binding only when both exist.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_invite_complete_resume.xml: one resume part a company can ask the
 * candidate to complete.
 */
public final class ItemInviteCompleteResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The selection indicator image, which bind finds under the id iv_menu_select.
   */
  @NonNull
  public final ImageView ivMenuSelect;

  @NonNull
  public final TextView tvMenuName;

  private ItemInviteCompleteResumeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuSelect, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuSelect = ivMenuSelect;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCompleteResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_complete_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCompleteResumeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If iv_menu_select is missing, tv_menu_name is not looked up and the exception names
    // iv_menu_select.
    missingId: {
      id = R.id.iv_menu_select;
      ImageView ivMenuSelect = rootView.findViewById(id);
      if (ivMenuSelect == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemInviteCompleteResumeBinding((LinearLayout) rootView, ivMenuSelect, tvMenuName);
    }
    // Only reached after a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
