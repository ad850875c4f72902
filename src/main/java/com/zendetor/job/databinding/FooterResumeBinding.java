/*
 * Binds footer_resume, a LinearLayout with a description section and a skill section. These are
 * two LinearLayout containers, a LabelsView for skills, a description TextView and two empty-state
 * TextViews. bind() resolves the six ids in order and builds the binding, or throws
 * NullPointerException naming the first id not found. The inflate overloads only create the tree
 * and call bind(); every field is a final reference fixed at construction.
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

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * View binding for footer_resume.xml: the self-description and skill sections at the end of the
 * own resume.
 */
public final class FooterResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cslDesc;

  @NonNull
  public final LinearLayout cslSkill;

  /**
   * LabelsView from the com.donkingliang.labels library, found under R.id.lv_skill and typed by
   * assignment.
   */
  @NonNull
  public final LabelsView lvSkill;

  @NonNull
  public final TextView tvDescContent;

  /**
   * The empty-state views are bound next to the content views; this binding never changes
   * visibility between them.
   */
  @NonNull
  public final TextView tvDescEmpty;

  @NonNull
  public final TextView tvSkillEmpty;

  private FooterResumeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslDesc,
      @NonNull LinearLayout cslSkill, @NonNull LabelsView lvSkill, @NonNull TextView tvDescContent,
      @NonNull TextView tvDescEmpty, @NonNull TextView tvSkillEmpty) {
    this.rootView = rootView;
    this.cslDesc = cslDesc;
    this.cslSkill = cslSkill;
    this.lvSkill = lvSkill;
    this.tvDescContent = tvDescContent;
    this.tvDescEmpty = tvDescEmpty;
    this.tvSkillEmpty = tvSkillEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout root keeps no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterResumeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from csl_desc to tv_skill_empty; findViewById searches the whole tree, so a view
    // nested inside csl_desc or csl_skill is still found from the root.
    missingId: {
      id = R.id.csl_desc;
      LinearLayout cslDesc = rootView.findViewById(id);
      if (cslDesc == null) {
        break missingId;
      }

      id = R.id.csl_skill;
      LinearLayout cslSkill = rootView.findViewById(id);
      if (cslSkill == null) {
        break missingId;
      }

      id = R.id.lv_skill;
      LabelsView lvSkill = rootView.findViewById(id);
      if (lvSkill == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView tvDescContent = rootView.findViewById(id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      TextView tvDescEmpty = rootView.findViewById(id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_skill_empty;
      TextView tvSkillEmpty = rootView.findViewById(id);
      if (tvSkillEmpty == null) {
        break missingId;
      }

      // All six children are non-null here; the root cast throws ClassCastException unless it is a
      // LinearLayout.
      return new FooterResumeBinding((LinearLayout) rootView, cslDesc, cslSkill, lvSkill,
          tvDescContent, tvDescEmpty, tvSkillEmpty);
    }
    // If both csl_desc and lv_skill are missing, only csl_desc is reported, since the block exits
    // on the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
