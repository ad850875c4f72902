/*
 * Binds a layout that includes the common title bar and adds a heading text below it. bind locates
 * the include by the id title, builds a TitleBinding from it, then finds the heading; inflate
 * creates the tree and passes its root to bind.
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
 * View binding for title_resume.xml: a title bar followed by a large page heading.
 */
public final class TitleResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bar; its fields expose the bar's icons and texts.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvResumeTitle;

  private TitleResumeBinding(@NonNull LinearLayout rootView, @NonNull TitleBinding title,
      @NonNull TextView tvResumeTitle) {
    this.rootView = rootView;
    this.title = title;
    this.tvResumeTitle = tvResumeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.title_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleResumeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // An <include>: its root is bound with the included layout's own binding.
      TitleBinding binding_title = TitleBinding.bind(title);

      // The heading lookup runs only after the nested bar has bound fully, so a bar missing
      // tv_title fails there before tv_resume_title is checked.
      id = R.id.tv_resume_title;
      TextView tvResumeTitle = rootView.findViewById(id);
      if (tvResumeTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all lookups
      // have succeeded.
      return new TitleResumeBinding((LinearLayout) rootView, binding_title, tvResumeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
