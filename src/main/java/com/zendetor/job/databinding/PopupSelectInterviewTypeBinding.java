/*
 * Binds the popup_select_interview_type layout, a LinearLayout with a cancel TextView and two
 * LinearLayout rows, one for offline and one for video interviews. bind checks btn_cancel,
 * ll_offline_interview and ll_video_interview in that order and throws naming the first missing
 * one. Otherwise the three views and the cast root become the binding's final fields, returned
 * through getRoot and the public fields.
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

import com.zendetor.job.R;

public final class PopupSelectInterviewTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, while the btn_cancel id is bound as a Button in
   * PopupInputContentEditBinding; each lookup is limited to its own root, so the two layouts do
   * not interfere.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llOfflineInterview;

  @NonNull
  public final LinearLayout llVideoInterview;

  private PopupSelectInterviewTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout llOfflineInterview,
      @NonNull LinearLayout llVideoInterview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llOfflineInterview = llOfflineInterview;
    this.llVideoInterview = llVideoInterview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectInterviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectInterviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_select_interview_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectInterviewTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Assigning to TextView means a Button with this id also binds, since Button extends
      // TextView.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_offline_interview;
      // Each row is kept as its LinearLayout container, so clicks are handled on the whole row
      // rather than on its children.
      LinearLayout llOfflineInterview = rootView.findViewById(id);
      if (llOfflineInterview == null) {
        break missingId;
      }

      id = R.id.ll_video_interview;
      LinearLayout llVideoInterview = rootView.findViewById(id);
      if (llVideoInterview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PopupSelectInterviewTypeBinding((LinearLayout) rootView, btnCancel,
          llOfflineInterview, llVideoInterview);
    }
    // If ll_offline_interview is absent, id holds R.id.ll_offline_interview and ll_video_interview
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
