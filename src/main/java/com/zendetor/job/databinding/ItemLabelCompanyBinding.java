/*
 * Binds a text label row, a LinearLayout root holding one TextView, so callers reach both through
 * typed fields. inflate passes the inflated root to bind, which reuses the root as cslCompany and
 * looks up tv_label, throwing with that resource name if it is missing.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_label_company.xml: a text label of a company or position.
 */
public final class ItemLabelCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout cslCompany;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelCompanyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslCompany,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.cslCompany = cslCompany;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelCompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // cslCompany is the root itself, so it needs no lookup.
      LinearLayout cslCompany = (LinearLayout) rootView;

      // There is a single lookup, so the exception below, when thrown, always names tv_label.
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root type fails here with ClassCastException.
      return new ItemLabelCompanyBinding((LinearLayout) rootView, cslCompany, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
