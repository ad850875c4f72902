/*
 * Exposes the container and three text views of a resume bubble in a chat list. bind reuses the
 * root as the container, then finds the introduction, job name and name text views by id. All
 * three must exist, or construction stops with an exception naming the first absent one. The
 * fields are final, so one instance stays tied to the one view tree it was built from.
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

/**
 * View binding for item_chat_msg_cv.xml: a chat bubble holding a delivered resume.
 */
public final class ItemChatMsgCvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView, so anything set on clCv, such as a click listener or visibility, applies to
   * the whole bubble exactly as on getRoot().
   */
  @NonNull
  public final LinearLayout clCv;

  @NonNull
  public final TextView tvCvJobIntroduction;

  @NonNull
  public final TextView tvCvJobName;

  @NonNull
  public final TextView tvCvName;

  private ItemChatMsgCvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clCv,
      @NonNull TextView tvCvJobIntroduction, @NonNull TextView tvCvJobName,
      @NonNull TextView tvCvName) {
    this.rootView = rootView;
    this.clCv = clCv;
    this.tvCvJobIntroduction = tvCvJobIntroduction;
    this.tvCvJobName = tvCvJobName;
    this.tvCvName = tvCvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgCvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // clCv is the root itself, so it needs no lookup.
      LinearLayout clCv = (LinearLayout) rootView;

      // Ids are checked in the order introduction, job name, then name. A layout missing several
      // of them reports only the first in this order.
      id = R.id.tv_cv_job_introduction;
      TextView tvCvJobIntroduction = rootView.findViewById(id);
      if (tvCvJobIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_cv_job_name;
      TextView tvCvJobName = rootView.findViewById(id);
      if (tvCvJobName == null) {
        break missingId;
      }

      id = R.id.tv_cv_name;
      TextView tvCvName = rootView.findViewById(id);
      if (tvCvName == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and clCv, so both arguments refer
      // to one object.
      return new ItemChatMsgCvBinding((LinearLayout) rootView, clCv, tvCvJobIntroduction,
          tvCvJobName, tvCvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
