/*
 * Binds the activity_my_advantage layout: inflate inflates it and calls bind, which finds a
 * confirm button, a RecyclerView and an included title view by ID under a ConstraintLayout root.
 * The title view is wrapped in its own TitleResumeBinding, so its inner views are reached through
 * titleExp rather than through this class.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityMyAdvantageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleResumeBinding titleExp;

  private ActivityMyAdvantageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirm, @NonNull RecyclerView rl, @NonNull TitleResumeBinding titleExp) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.rl = rl;
    this.titleExp = titleExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but never attaches. Attaching happens below only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAdvantageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_exp;
      View titleExp = rootView.findViewById(id);
      if (titleExp == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped here; an exception from
      // TitleResumeBinding.bind propagates out unchanged instead of reaching the missing-ID
      // message.
      TitleResumeBinding binding_titleExp = TitleResumeBinding.bind(titleExp);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMyAdvantageBinding((ConstraintLayout) rootView, btConfirm, rl,
          binding_titleExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
