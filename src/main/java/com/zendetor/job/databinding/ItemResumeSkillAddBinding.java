/*
 * Binds the add-skill chip layout to typed fields, and its root serves as one of the bound views.
 * The inflate overloads inflate the layout and pass its root to bind. bind takes the root as
 * cslSkillAdd and then looks up the icon and the label by id, throwing with the missing id's name
 * if either is absent. Only bind creates instances, so all fields are set.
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
 * View binding for item_resume_skill_add.xml: the "add skill" chip.
 */
public final class ItemResumeSkillAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. Listeners or state set on it apply to the whole chip.
   */
  @NonNull
  public final ConstraintLayout cslSkillAdd;

  @NonNull
  public final ImageView ivSkillAdd;

  @NonNull
  public final TextView tvSkillAdd;

  /**
   * Private; bind passes the root twice, once as rootView and once as cslSkillAdd.
   */
  private ItemResumeSkillAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSkillAdd, @NonNull ImageView ivSkillAdd,
      @NonNull TextView tvSkillAdd) {
    this.rootView = rootView;
    this.cslSkillAdd = cslSkillAdd;
    this.ivSkillAdd = ivSkillAdd;
    this.tvSkillAdd = tvSkillAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeSkillAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeSkillAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_skill_add, parent, false);
    // Attachment comes after inflation, so bind always receives the chip's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeSkillAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The root cast happens inside this block before any lookup. A root that is not a
    // ConstraintLayout fails with ClassCastException, not with the missing-view exception.
    missingId: {
      // cslSkillAdd is the root itself, so it needs no lookup.
      ConstraintLayout cslSkillAdd = (ConstraintLayout) rootView;

      id = R.id.iv_skill_add;
      ImageView ivSkillAdd = rootView.findViewById(id);
      if (ivSkillAdd == null) {
        break missingId;
      }

      id = R.id.tv_skill_add;
      TextView tvSkillAdd = rootView.findViewById(id);
      if (tvSkillAdd == null) {
        break missingId;
      }

      // Example: when iv_skill_add and tv_skill_add are both found, this builds the binding with
      // the root given as both the first and the second argument.
      return new ItemResumeSkillAddBinding((ConstraintLayout) rootView, cslSkillAdd, ivSkillAdd,
          tvSkillAdd);
    }
    // Example: if only tv_skill_add is missing, iv_skill_add was found and id is R.id.tv_skill_add
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
