/*
 * Binds the layout_map_address_info_input layout: an EditText, a title TextView, a "need" TextView
 * and a nested line include wrapped in its own LineBinding. bind looks up each child under the
 * root, stops at the first one that is null and throws with that view's resource name. Otherwise
 * it casts the root to LinearLayout and hands every view to the private constructor, so a returned
 * binding never holds a null field. Callers can either inflate a fresh tree, optionally attaching
 * it to a parent, or bind a view that already exists.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutMapAddressInfoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMapInput;

  /**
   * Holds a nested binding rather than a plain View, so the line layout's own children are reached
   * through this object.
   */
  @NonNull
  public final LineBinding ivMapInputLine;

  @NonNull
  public final TextView tvMapInputNeed;

  @NonNull
  public final TextView tvMapInputTitle;

  private LayoutMapAddressInfoInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMapInput, @NonNull LineBinding ivMapInputLine,
      @NonNull TextView tvMapInputNeed, @NonNull TextView tvMapInputTitle) {
    this.rootView = rootView;
    this.etMapInput = etMapInput;
    this.ivMapInputLine = ivMapInputLine;
    this.tvMapInputNeed = tvMapInputNeed;
    this.tvMapInputTitle = tvMapInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapAddressInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAddressInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent still supplies layout params, and
    // when the flag is true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_map_address_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAddressInfoInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the view that was missing; for example, if tv_map_input_need is absent, id equals
    // R.id.tv_map_input_need and that name appears in the message.
    missingId: {
      id = R.id.et_map_input;
      EditText etMapInput = rootView.findViewById(id);
      if (etMapInput == null) {
        break missingId;
      }

      id = R.id.iv_map_input_line;
      View ivMapInputLine = rootView.findViewById(id);
      if (ivMapInputLine == null) {
        break missingId;
      }
      // The include is bound only after its null check, so LineBinding.bind never receives null;
      // any exception it throws propagates out of this method unchanged.
      LineBinding binding_ivMapInputLine = LineBinding.bind(ivMapInputLine);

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

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all four children were found.
      return new LayoutMapAddressInfoInputBinding((LinearLayout) rootView, etMapInput,
          binding_ivMapInputLine, tvMapInputNeed, tvMapInputTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
