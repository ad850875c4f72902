/*
 * Binds the skill screen's save button, its RecyclerView, and its included title wrapped as
 * TitleResumeBinding. Both inflate overloads hand the root to bind(), which resolves every id
 * before the private constructor stores the references.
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
 * Binding for R.layout.activity_resume_skill: the skill labels and the save button.
 */
public final class ActivityResumeSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only button this binding exposes. Its click handling is set by the caller.
   */
  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView rl;

  /**
   * A TitleResumeBinding, so the title's inner views follow that layout rather than
   * TitleBinding's.
   */
  @NonNull
  public final TitleResumeBinding titleSkill;

  private ActivityResumeSkillBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull RecyclerView rl, @NonNull TitleResumeBinding titleSkill) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.rl = rl;
    this.titleSkill = titleSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_resume_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeSkillBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // The order is bt_save, rl, then title_skill. If bt_save is absent, the exception names it and
    // nothing else is searched.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_skill;
      View titleSkill = rootView.findViewById(id);
      if (titleSkill == null) {
        break missingId;
      }
      // TitleResumeBinding.bind can throw on its own inner views before the constructor call.
      TitleResumeBinding binding_titleSkill = TitleResumeBinding.bind(titleSkill);

      return new ActivityResumeSkillBinding((LinearLayout) rootView, btSave, rl, binding_titleSkill);
    }
    // Only the first absent id is reported, as its resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
