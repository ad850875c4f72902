/*
 * Binds one resume entry row to typed fields: a more-options icon and texts for company, content
 * and position. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the four children by id in a fixed order and throws at the first one it does not find, naming
 * that id. Because the constructor is private, every instance comes from bind with all fields
 * filled.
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
 * View binding for item_resume_work.xml: one work, education, project or training entry of a
 * resume.
 */
public final class ItemResumeWorkBinding implements ViewBinding {
  /**
   * Root of the entry row, cast from the view that was given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWorkMore;

  @NonNull
  public final TextView tvWorkCompany;

  @NonNull
  public final TextView tvWorkContent;

  @NonNull
  public final TextView tvWorkPosition;

  /**
   * Only bind calls this, with views it has already checked.
   */
  private ItemResumeWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWorkMore,
      @NonNull TextView tvWorkCompany, @NonNull TextView tvWorkContent,
      @NonNull TextView tvWorkPosition) {
    this.rootView = rootView;
    this.ivWorkMore = ivWorkMore;
    this.tvWorkCompany = tvWorkCompany;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkPosition = tvWorkPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root is detached and has no
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_work, parent, false);
    // Adds the root after inflation only when asked, so bind still receives the row's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeWorkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each missing view breaks out early. The later lookups are skipped, and id keeps the id of
    // the view that failed.
    missingId: {
      id = R.id.iv_work_more;
      ImageView ivWorkMore = rootView.findViewById(id);
      if (ivWorkMore == null) {
        break missingId;
      }

      id = R.id.tv_work_company;
      TextView tvWorkCompany = rootView.findViewById(id);
      if (tvWorkCompany == null) {
        break missingId;
      }

      id = R.id.tv_work_content;
      TextView tvWorkContent = rootView.findViewById(id);
      if (tvWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_work_position;
      TextView tvWorkPosition = rootView.findViewById(id);
      if (tvWorkPosition == null) {
        break missingId;
      }

      // The cast is the last step. A non-ConstraintLayout root throws ClassCastException here even
      // though all four children were found.
      return new ItemResumeWorkBinding((ConstraintLayout) rootView, ivWorkMore, tvWorkCompany,
          tvWorkContent, tvWorkPosition);
    }
    // Example: if tv_work_company is missing, iv_work_more was found, id is R.id.tv_work_company,
    // and tv_work_content and tv_work_position were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
