/*
 * Collects the subarea choice layout into one binding: the LabelsView plus four nested bindings
 * for the bottom buttons, the chosen strip, the hint line and the title bar. bind looks these up
 * in the order bottom_button, bottom_select, lv, tips, title, building each nested binding right
 * after its view is found. The first missing id stops the sequence. For example, a layout lacking
 * tips fails with that name even though title was never checked.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_home_subarea_choose: hint line, category labels, the chosen strip
 * and the bottom buttons.
 */
public final class ActivityHomeSubareaChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each nested-binding field wraps the root of an included layout found by id, so that layout's
   * views are reached through the nested binding rather than through this root.
   */
  @NonNull
  public final BottomButtonBinding bottomButton;

  @NonNull
  public final LayoutBottomSelectBinding bottomSelect;

  @NonNull
  public final LabelsView lv;

  @NonNull
  public final LayoutChooseTipsBinding tips;

  @NonNull
  public final TitleBinding title;

  private ActivityHomeSubareaChooseBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButtonBinding bottomButton, @NonNull LayoutBottomSelectBinding bottomSelect,
      @NonNull LabelsView lv, @NonNull LayoutChooseTipsBinding tips, @NonNull TitleBinding title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomSelect = bottomSelect;
    this.lv = lv;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSubareaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSubareaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_home_subarea_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every local found here refers to a view already in the tree. This method itself only locates
   * and wraps; it adds, removes or inflates nothing.
   */
  @NonNull
  public static ActivityHomeSubareaChooseBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bottom_button;
      View bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }
      BottomButtonBinding binding_bottomButton = BottomButtonBinding.bind(bottomButton);

      id = R.id.bottom_select;
      View bottomSelect = rootView.findViewById(id);
      if (bottomSelect == null) {
        break missingId;
      }
      // Built before lv is looked up. If LayoutBottomSelectBinding.bind throws, its exception
      // propagates from here and the remaining ids are not checked.
      LayoutBottomSelectBinding binding_bottomSelect = LayoutBottomSelectBinding.bind(bottomSelect);

      id = R.id.lv;
      LabelsView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tips;
      View tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }
      LayoutChooseTipsBinding binding_tips = LayoutChooseTipsBinding.bind(tips);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      return new ActivityHomeSubareaChooseBinding((LinearLayout) rootView, binding_bottomButton,
          binding_bottomSelect, lv, binding_tips, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
