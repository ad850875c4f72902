/*
 * Builds the binding for the invite complete resume layout: the list, its heading text, and nested
 * bindings for the bottom buttons and the title bar. Both inflate overloads inflate the layout
 * without attaching it during inflation and then call bind. bind checks bottom_bt, rl,
 * title_invite_resume and tv_invite_resume_title in that order. The first id that finds nothing
 * ends the lookup with a NullPointerException carrying its resource name; on success every field
 * is non-null and fixed.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_invite_complete_resume: the list of resume parts to ask for, with
 * cancel/confirm buttons.
 */
public final class ActivityInviteCompleteResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomButtonBinding bottomBt;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleInviteResume;

  /**
   * Kept as a plain TextView, so the heading text is set directly on it.
   */
  @NonNull
  public final TextView tvInviteResumeTitle;

  private ActivityInviteCompleteResumeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButtonBinding bottomBt, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleInviteResume, @NonNull TextView tvInviteResumeTitle) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.rl = rl;
    this.titleInviteResume = titleInviteResume;
    this.tvInviteResumeTitle = tvInviteResumeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCompleteResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_invite_complete_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCompleteResumeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      BottomButtonBinding binding_bottomBt = BottomButtonBinding.bind(bottomBt);

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Example: with bottom_bt and rl present but title_invite_resume absent, id is left at
      // R.id.title_invite_resume. The BottomButtonBinding already built is discarded, and the
      // exception names title_invite_resume.
      id = R.id.title_invite_resume;
      View titleInviteResume = rootView.findViewById(id);
      if (titleInviteResume == null) {
        break missingId;
      }
      TitleBinding binding_titleInviteResume = TitleBinding.bind(titleInviteResume);

      id = R.id.tv_invite_resume_title;
      TextView tvInviteResumeTitle = rootView.findViewById(id);
      if (tvInviteResumeTitle == null) {
        break missingId;
      }

      return new ActivityInviteCompleteResumeBinding((LinearLayout) rootView, binding_bottomBt, rl,
          binding_titleInviteResume, tvInviteResumeTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. This
    // line is reached only after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
