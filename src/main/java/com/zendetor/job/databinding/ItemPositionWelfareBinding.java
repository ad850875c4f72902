/*
 * Wraps the welfare row layout in an object whose final fields hold its views. Both inflate
 * overloads end in bind, which is the only place an instance is built. bind looks up each required
 * view under the root and either returns the binding or throws naming the first id it could not
 * find. The root doubles as csl, so rootView and csl point at the same ConstraintLayout.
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

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * View binding for item_position_welfare.xml: the welfare row of the job release form (name,
 * required mark, hint value, chosen welfare labels).
 */
public final class ItemPositionWelfareBinding implements ViewBinding {
  /**
   * Same object as csl, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final LabelsView lvWelfare;

  @NonNull
  public final TextView tvInfoNeed;

  @NonNull
  public final TextView tvWelfareName;

  @NonNull
  public final TextView tvWelfareValue;

  /**
   * Private, so every instance comes out of bind after all views were found; the fields are final
   * and never change afterwards.
   */
  private ItemPositionWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull LabelsView lvWelfare, @NonNull TextView tvInfoNeed,
      @NonNull TextView tvWelfareName, @NonNull TextView tvWelfareValue) {
    this.rootView = rootView;
    this.csl = csl;
    this.lvWelfare = lvWelfare;
    this.tvInfoNeed = tvInfoNeed;
    this.tvWelfareName = tvWelfareName;
    this.tvWelfareValue = tvWelfareValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionWelfareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A labelled block: each failed lookup breaks out of it to the throw below, while a full set
    // of views returns from inside, so reaching the throw always means id names a missing view.
    missingId: {
      // csl is the root itself, so it needs no lookup.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      // Order matters for the message: if both tv_info_need and tv_welfare_value are absent, the
      // exception names tv_info_need, because the lookups stop at the first null.
      id = R.id.lv_welfare;
      LabelsView lvWelfare = rootView.findViewById(id);
      if (lvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_info_need;
      TextView tvInfoNeed = rootView.findViewById(id);
      if (tvInfoNeed == null) {
        break missingId;
      }

      id = R.id.tv_welfare_name;
      TextView tvWelfareName = rootView.findViewById(id);
      if (tvWelfareName == null) {
        break missingId;
      }

      id = R.id.tv_welfare_value;
      TextView tvWelfareValue = rootView.findViewById(id);
      if (tvWelfareValue == null) {
        break missingId;
      }

      return new ItemPositionWelfareBinding((ConstraintLayout) rootView, csl, lvWelfare, tvInfoNeed,
          tvWelfareName, tvWelfareValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
