/*
 * Turns the filter label layout into a binding that holds the label list, its heading text, and
 * two nested bindings for the title bar and the bottom button row. inflate reads the layout and
 * delegates to bind. bind resolves bottom_bt, lv, title_filter_label and tv_lv_title in that
 * order, building each nested binding right after its view is located. Any absent id ends
 * construction with a NullPointerException naming that id, so a partly filled binding is never
 * returned.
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
 * Binding for R.layout.activity_filter_label: a titled label list with reset/confirm buttons.
 */
public final class ActivityFilterLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not the raw view, so the included row's views are reached through
   * BottomButtonBinding rather than by a second id lookup.
   */
  @NonNull
  public final BottomButtonBinding bottomBt;

  @NonNull
  public final LabelsView lv;

  @NonNull
  public final TitleBinding titleFilterLabel;

  @NonNull
  public final TextView tvLvTitle;

  private ActivityFilterLabelBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButtonBinding bottomBt, @NonNull LabelsView lv,
      @NonNull TitleBinding titleFilterLabel, @NonNull TextView tvLvTitle) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.lv = lv;
    this.titleFilterLabel = titleFilterLabel;
    this.tvLvTitle = tvLvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_filter_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterLabelBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      BottomButtonBinding binding_bottomBt = BottomButtonBinding.bind(bottomBt);

      // findViewById searches the root and all of its descendants, so the lookup succeeds even
      // when the view sits inside other containers. If the id occurs twice, the first match in the
      // traversal wins.
      id = R.id.lv;
      LabelsView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.title_filter_label;
      View titleFilterLabel = rootView.findViewById(id);
      if (titleFilterLabel == null) {
        break missingId;
      }
      TitleBinding binding_titleFilterLabel = TitleBinding.bind(titleFilterLabel);

      id = R.id.tv_lv_title;
      TextView tvLvTitle = rootView.findViewById(id);
      if (tvLvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityFilterLabelBinding((LinearLayout) rootView, binding_bottomBt, lv,
          binding_titleFilterLabel, tvLvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
