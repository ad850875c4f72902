/*
 * Binds the section heading layout of the resume detail to typed fields: an invite icon and three
 * text views. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up the four children by id in declaration order and throws at the first one that is absent,
 * naming its id. Because the constructor is private, every instance comes from bind with all
 * fields filled.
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
 * View binding for item_resume_detail_title.xml: a section heading in the resume detail.
 */
public final class ItemResumeDetailTitleBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleInvite;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleInvite;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Only bind calls this, after it has checked every view for null.
   */
  private ItemResumeDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleInvite, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleInvite, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivTitleInvite = ivTitleInvite;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleInvite = tvTitleInvite;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps the layout params declared in the layout XML itself rather
    // than params made for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_detail_title, parent, false);
    // Attaches the root only after inflation, so the root that goes to bind is always the layout's
    // own root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeDetailTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order of the fields. When two views are missing, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.iv_title_invite;
      ImageView ivTitleInvite = rootView.findViewById(id);
      if (ivTitleInvite == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_invite;
      TextView tvTitleInvite = rootView.findViewById(id);
      if (tvTitleInvite == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Called only after all four lookups have returned non-null views. The root cast can still
      // fail if the layout root is not a ConstraintLayout.
      return new ItemResumeDetailTitleBinding((ConstraintLayout) rootView, ivTitleInvite,
          tvTitleContent, tvTitleInvite, tvTitleName);
    }
    // Runs only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
