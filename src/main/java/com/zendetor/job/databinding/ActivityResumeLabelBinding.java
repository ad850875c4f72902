/*
 * Binds the resume label screen's add button, its RecyclerView, and its included title. bind()
 * resolves each by id in order and builds the instance only when all three are present.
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
 * Binding for R.layout.activity_resume_label: the resume label list and its add button.
 */
public final class ActivityResumeLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a Button reference. What it triggers is wired by the caller.
   */
  @NonNull
  public final Button btResumeLabel;

  /**
   * Shares the id name rl with other screens. That causes no clash, because findViewById searches
   * only under this binding's root.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleResumeLabel;

  private ActivityResumeLabelBinding(@NonNull LinearLayout rootView, @NonNull Button btResumeLabel,
      @NonNull RecyclerView rl, @NonNull TitleBinding titleResumeLabel) {
    this.rootView = rootView;
    this.btResumeLabel = btResumeLabel;
    this.rl = rl;
    this.titleResumeLabel = titleResumeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_resume_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeLabelBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Checks run bt_resume_label, rl, then title_resume_label. The exception names only the first
    // one found absent.
    missingId: {
      id = R.id.bt_resume_label;
      Button btResumeLabel = rootView.findViewById(id);
      if (btResumeLabel == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_resume_label;
      View titleResumeLabel = rootView.findViewById(id);
      if (titleResumeLabel == null) {
        break missingId;
      }
      // TitleBinding.bind may fail on the include's inner views, which surfaces as its own
      // exception rather than this method's.
      TitleBinding binding_titleResumeLabel = TitleBinding.bind(titleResumeLabel);

      return new ActivityResumeLabelBinding((LinearLayout) rootView, btResumeLabel, rl,
          binding_titleResumeLabel);
    }
    // The id reaching here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
