/*
 * Binds a tips layout whose root is a ConstraintLayout holding one text view. bind casts the root
 * into both rootView and csl, so the two fields are the same object. It then looks up the text by
 * id and either constructs the binding or throws naming the missing id.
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
 * Binding for R.layout.layout_choose_tips, the hint line at the top of the choice screens; the line
 * root is csl.
 */
public final class LayoutChooseTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root itself, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final TextView tvChooseTips;

  private LayoutChooseTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout csl,
      @NonNull TextView tvChooseTips) {
    this.rootView = rootView;
    this.csl = csl;
    this.tvChooseTips = tvChooseTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_choose_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseTipsBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when the text view exists.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.tv_choose_tips;
      TextView tvChooseTips = rootView.findViewById(id);
      if (tvChooseTips == null) {
        break missingId;
      }

      return new LayoutChooseTipsBinding((ConstraintLayout) rootView, csl, tvChooseTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
