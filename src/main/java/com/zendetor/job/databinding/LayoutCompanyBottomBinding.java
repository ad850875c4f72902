/*
 * Binds a bottom-bar layout, giving typed access to its button and its chat row under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up the button, then the
 * row, and either constructs the binding or throws naming the first id not found.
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
 * Binding for R.layout.layout_company_bottom, the company page bottom bar: chat entry and the
 * open-positions button.
 */
public final class LayoutCompanyBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCompanyBottom;

  @NonNull
  public final LinearLayout llCompanyChat;

  /**
   * Private; the fields are assigned once from views that bind has already checked.
   */
  private LayoutCompanyBottomBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCompanyBottom, @NonNull LinearLayout llCompanyChat) {
    this.rootView = rootView;
    this.btCompanyBottom = btCompanyBottom;
    this.llCompanyChat = llCompanyChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and its layout attributes get no
    // params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_company_bottom, parent, false);
    // When true, parent must be non-null, because it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyBottomBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt_company_bottom;
      Button btCompanyBottom = rootView.findViewById(id);
      if (btCompanyBottom == null) {
        break missingId;
      }

      id = R.id.ll_company_chat;
      LinearLayout llCompanyChat = rootView.findViewById(id);
      if (llCompanyChat == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step and throws ClassCastException if the root is of
      // another type.
      return new LayoutCompanyBottomBinding((LinearLayout) rootView, btCompanyBottom, llCompanyChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
