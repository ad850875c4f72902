/*
 * Binds the map input item layout: a ConstraintLayout root holding an edit field, two images and
 * two text labels. The inflate overloads create the tree and pass it to bind. bind looks up the
 * five ids in field order, stops at the first one missing and throws with that view's resource
 * name. Otherwise it returns a binding whose fields all point into the tree returned by getRoot.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemCompanyMapInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMapInput;

  @NonNull
  public final ImageView ivMapInput;

  @NonNull
  public final ImageView ivMapInputLine;

  @NonNull
  public final TextView tvMapInputNeed;

  @NonNull
  public final TextView tvMapInputTitle;

  private ItemCompanyMapInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMapInput, @NonNull ImageView ivMapInput,
      @NonNull ImageView ivMapInputLine, @NonNull TextView tvMapInputNeed,
      @NonNull TextView tvMapInputTitle) {
    this.rootView = rootView;
    this.etMapInput = etMapInput;
    this.ivMapInput = ivMapInput;
    this.ivMapInputLine = ivMapInputLine;
    this.tvMapInputNeed = tvMapInputNeed;
    this.tvMapInputTitle = tvMapInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyMapInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyMapInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach true it would return the parent
    // instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_company_map_input, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyMapInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_map_input;
      // findViewById searches the root and all of its descendants, and the result is cast to
      // EditText on assignment, so a view with this id but another type throws ClassCastException.
      EditText etMapInput = rootView.findViewById(id);
      if (etMapInput == null) {
        break missingId;
      }

      id = R.id.iv_map_input;
      ImageView ivMapInput = rootView.findViewById(id);
      if (ivMapInput == null) {
        break missingId;
      }

      id = R.id.iv_map_input_line;
      ImageView ivMapInputLine = rootView.findViewById(id);
      if (ivMapInputLine == null) {
        break missingId;
      }

      id = R.id.tv_map_input_need;
      TextView tvMapInputNeed = rootView.findViewById(id);
      if (tvMapInputNeed == null) {
        break missingId;
      }

      id = R.id.tv_map_input_title;
      TextView tvMapInputTitle = rootView.findViewById(id);
      if (tvMapInputTitle == null) {
        break missingId;
      }

      return new ItemCompanyMapInputBinding((ConstraintLayout) rootView, etMapInput, ivMapInput,
          ivMapInputLine, tvMapInputNeed, tvMapInputTitle);
    }
    // Worked case: if only iv_map_input_line is missing, the first two lookups pass, id is left at
    // R.id.iv_map_input_line, and the message ends in id/iv_map_input_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
