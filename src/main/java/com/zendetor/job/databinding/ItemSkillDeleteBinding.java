/*
 * Gives one chosen-skill row direct access to its name text. The two inflate overloads turn the
 * layout into a detached view, attach it on request and call bind. bind confirms the text view is
 * present and wraps it with the root in a new binding. bind alone serves rows that were already
 * inflated elsewhere.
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
 * View binding for item_skill_delete.xml: one chosen skill chip.
 */
public final class ItemSkillDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding holds; anything else in the row is reached through getRoot.
   */
  @NonNull
  public final TextView tvSkillName;

  private ItemSkillDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSkillName) {
    this.rootView = rootView;
    this.tvSkillName = tvSkillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skill_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      // Reached only when the label was found, so both constructor arguments are non-null, as
      // their annotations state. The root must also be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new ItemSkillDeleteBinding((LinearLayout) rootView, tvSkillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
