/*
 * Binds one text tag row whose root is a ConstraintLayout holding the label text. inflate passes
 * the inflated root to bind, which reuses the root as cslLabel, looks up tv_label and throws with
 * that id's name if it is absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_label.xml: one small text tag (area, experience, education) on a job row.
 */
public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout cslLabel;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslLabel,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.cslLabel = cslLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add getRoot and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // cslLabel is the root itself, so it needs no lookup.
      ConstraintLayout cslLabel = (ConstraintLayout) rootView;

      // This is the only lookup in bind, so a failure always names tv_label.
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a LinearLayout or other root raises
      // ClassCastException.
      return new ItemLabelBinding((ConstraintLayout) rootView, cslLabel, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
