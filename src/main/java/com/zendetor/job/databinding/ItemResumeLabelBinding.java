/*
 * Binds one label row to typed fields: a colour image, an edit text and a name text. The inflate
 * overloads inflate the layout and hand its root to bind. bind looks up the three children by id
 * in a fixed order and throws at the first one it does not find, naming its id. The binding holds
 * only view references and adds no state of its own.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_resume_label.xml: one resume label (colour, name, edit).
 */
public final class ItemResumeLabelBinding implements ViewBinding {
  /**
   * Root of the label row. getRoot returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Has the same field name as the colour image in ItemResumeLabelColorBinding, but it belongs to
   * a different layout and is found by bind here.
   */
  @NonNull
  public final ImageView ivResumeLabelColor;

  @NonNull
  public final TextView tvResumeLabelEdit;

  @NonNull
  public final TextView tvResumeLabelName;

  private ItemResumeLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResumeLabelColor, @NonNull TextView tvResumeLabelEdit,
      @NonNull TextView tvResumeLabelName) {
    this.rootView = rootView;
    this.ivResumeLabelColor = ivResumeLabelColor;
    this.tvResumeLabelEdit = tvResumeLabelEdit;
    this.tvResumeLabelName = tvResumeLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_label, parent, false);
    // Adds the root only when asked, after inflation has already finished with attachToParent
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup breaks out of this block on null. Falling through to the return therefore means
    // all three views were found.
    missingId: {
      id = R.id.iv_resume_label_color;
      ImageView ivResumeLabelColor = rootView.findViewById(id);
      if (ivResumeLabelColor == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_edit;
      TextView tvResumeLabelEdit = rootView.findViewById(id);
      if (tvResumeLabelEdit == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_name;
      TextView tvResumeLabelName = rootView.findViewById(id);
      if (tvResumeLabelName == null) {
        break missingId;
      }

      // The root is cast only here, after the three child checks.
      return new ItemResumeLabelBinding((ConstraintLayout) rootView, ivResumeLabelColor,
          tvResumeLabelEdit, tvResumeLabelName);
    }
    // Example: if tv_resume_label_edit is missing, id was last set to R.id.tv_resume_label_edit,
    // and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
