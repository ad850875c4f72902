/*
 * Binds the experience form screen: a cancel button, a confirm button, a RecyclerView, and an
 * included title wrapped as TitleResumeBinding. bind() resolves them by id under the root in a
 * fixed order, and the private constructor stores them only after all are found.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_resume_exp: the experience form list with its delete and save
 * buttons.
 */
public final class ActivityResumeExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its click handling is set by the caller. The binding only holds the reference.
   */
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final RecyclerView rl;

  /**
   * Uses TitleResumeBinding, not the plain TitleBinding, so the fields reachable through it follow
   * that layout.
   */
  @NonNull
  public final TitleResumeBinding titleExp;

  private ActivityResumeExpBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull RecyclerView rl, @NonNull TitleResumeBinding titleExp) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.rl = rl;
    this.titleExp = titleExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_resume_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeExpBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // If bt_cancel is absent, id stays R.id.bt_cancel and bt_confirm, rl and title_exp are never
    // looked up.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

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
      // Binding the include can throw from inside TitleResumeBinding before this method reaches
      // its constructor call.
      TitleResumeBinding binding_titleExp = TitleResumeBinding.bind(titleExp);

      return new ActivityResumeExpBinding((LinearLayout) rootView, btCancel, btConfirm, rl,
          binding_titleExp);
    }
    // getResourceName turns the int left in id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
