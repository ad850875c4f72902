/*
 * Binds one titled group of the multi-label picker: a title TextView and the LabelsView that shows
 * the group's labels. The inflate overloads build the group unattached and pass it to bind. bind
 * finds lv and then tv_lv_title, stopping at the first one absent and naming it in the thrown
 * exception. The result gives the caller direct access to both views and to the LinearLayout root.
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

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * View binding for item_more_label.xml: a titled group of selectable labels in the multi-label
 * picker.
 */
public final class ItemMoreLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView lv;

  @NonNull
  public final TextView tvLvTitle;

  private ItemMoreLabelBinding(@NonNull LinearLayout rootView, @NonNull LabelsView lv,
      @NonNull TextView tvLvTitle) {
    this.rootView = rootView;
    this.lv = lv;
    this.tvLvTitle = tvLvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.lv;
      // findViewById is generic, so its result is assigned as LabelsView without a written cast. A
      // view with this id but of another type would fail here with ClassCastException.
      LabelsView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_lv_title;
      TextView tvLvTitle = rootView.findViewById(id);
      if (tvLvTitle == null) {
        break missingId;
      }

      return new ItemMoreLabelBinding((LinearLayout) rootView, lv, tvLvTitle);
    }
    // id still holds whichever lookup failed, so the message names that view. For example, it
    // holds R.id.lv when the label view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
