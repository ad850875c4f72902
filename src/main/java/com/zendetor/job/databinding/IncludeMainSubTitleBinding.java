/*
 * Wraps the include_main_sub_title layout: a ConstraintLayout root holding a nested
 * ConstraintLayout and two text views. inflate builds the tree and passes it to bind. bind finds
 * the three children by ID in a fixed order and throws for the first one that is absent, so a
 * returned instance always has every field set.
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

public final class IncludeMainSubTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslInfoTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoTitle2;

  private IncludeMainSubTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslInfoTitle, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvInfoTitle2) {
    this.rootView = rootView;
    this.cslInfoTitle = cslInfoTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoTitle2 = tvInfoTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following lines, so the parent only shapes layout params;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.include_main_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainSubTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search lets the code after the block name whichever view was
      // missing; with tv_info_title2 missing, the message ends in id/tv_info_title2.
      id = R.id.csl_info_title;
      ConstraintLayout cslInfoTitle = rootView.findViewById(id);
      if (cslInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title2;
      TextView tvInfoTitle2 = rootView.findViewById(id);
      if (tvInfoTitle2 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type raises ClassCastException.
      return new IncludeMainSubTitleBinding((ConstraintLayout) rootView, cslInfoTitle, tvInfoTitle,
          tvInfoTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
