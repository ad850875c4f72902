/*
 * Binds a section heading layout of a resume to typed fields: an add icon, an add text, a title
 * and a tips text. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up the four children by id in a fixed order and throws at the first one that is absent,
 * naming its id. The binding stores only these references.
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
 * View binding for item_resume_title.xml: a section heading of the own resume with its add button.
 */
public final class ItemResumeTitleBinding implements ViewBinding {
  /**
   * The heading root, cast from the view passed to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Private; reached only from bind after all four views have been checked for null.
   */
  private ItemResumeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull TextView tvAdd, @NonNull TextView tvTitleName, @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvAdd = tvAdd;
    this.tvTitleName = tvTitleName;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_title, parent, false);
    // The caller chooses whether to attach. With false, the root is returned detached even when a
    // parent was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow field order: ivAdd, tvAdd, tvTitleName, then tvTitleTips. The first null ends
    // the block.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = rootView.findViewById(id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed.
      return new ItemResumeTitleBinding((ConstraintLayout) rootView, ivAdd, tvAdd, tvTitleName,
          tvTitleTips);
    }
    // Example: if tv_title_tips alone is missing, the first three lookups succeed and the message
    // names tv_title_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
