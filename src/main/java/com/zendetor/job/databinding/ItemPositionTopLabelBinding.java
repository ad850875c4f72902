/*
 * Binds the small tag strip that ItemPositionBinding, ItemPosition2Binding and
 * ItemPosition3Binding each hold as their label field. Its LinearLayout root serves as both
 * rootView and cslLabel. Inside that root, bind resolves two includes, label_new and
 * label_part_time, and wraps each in its own binding. Like the other bindings, it throws naming
 * the first missing id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_position_top_label.xml: the "new" and "part-time" tags shown beside a job
 * title.
 */
public final class ItemPositionTopLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout cslLabel;

  @NonNull
  public final ItemLabelNewBinding labelNew;

  @NonNull
  public final ItemLabelPartTimeBinding labelPartTime;

  private ItemPositionTopLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cslLabel, @NonNull ItemLabelNewBinding labelNew,
      @NonNull ItemLabelPartTimeBinding labelPartTime) {
    this.rootView = rootView;
    this.cslLabel = cslLabel;
    this.labelNew = labelNew;
    this.labelPartTime = labelPartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionTopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionTopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position_top_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionTopLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException at once; a parent binding that passes the view under R.id.label hits this
    // first. A later break leaves id set to label_new or label_part_time.
    missingId: {
      // cslLabel is the root itself, so it needs no lookup.
      LinearLayout cslLabel = (LinearLayout) rootView;

      id = R.id.label_new;
      View labelNew = rootView.findViewById(id);
      if (labelNew == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelNewBinding binding_labelNew = ItemLabelNewBinding.bind(labelNew);

      // Reached only after label_new's nested binding was built, so a failure inside
      // ItemLabelNewBinding.bind stops this method before label_part_time is searched.
      id = R.id.label_part_time;
      View labelPartTime = rootView.findViewById(id);
      if (labelPartTime == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      ItemLabelPartTimeBinding binding_labelPartTime = ItemLabelPartTimeBinding.bind(labelPartTime);

      return new ItemPositionTopLabelBinding((LinearLayout) rootView, cslLabel, binding_labelNew,
          binding_labelPartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
