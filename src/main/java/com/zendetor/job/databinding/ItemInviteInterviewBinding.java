/*
 * Binds the interview invitation item layout, exposing two images and two text views under a
 * ConstraintLayout root. Every inflation goes through bind, which finds the four views in a fixed
 * order. bind fails fast with the resource name of the first missing view, and otherwise wraps all
 * four in a binding with final fields.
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

public final class ItemInviteInterviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInterviewLine;

  @NonNull
  public final ImageView ivInterviewMore;

  @NonNull
  public final TextView tvInterviewContent;

  @NonNull
  public final TextView tvInterviewTitle;

  private ItemInviteInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInterviewLine, @NonNull ImageView ivInterviewMore,
      @NonNull TextView tvInterviewContent, @NonNull TextView tvInterviewTitle) {
    this.rootView = rootView;
    this.ivInterviewLine = ivInterviewLine;
    this.ivInterviewMore = ivInterviewMore;
    this.tvInterviewContent = tvInterviewContent;
    this.tvInterviewTitle = tvInterviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, in which case the inflater ignores the
    // layout_ attributes on the item's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns the item root, not the parent; a true flag is
    // honoured below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteInterviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of the checks decides which id is reported: with both tv_interview_content and
    // tv_interview_title absent, the block stops at content and only that name appears.
    missingId: {
      id = R.id.iv_interview_line;
      ImageView ivInterviewLine = rootView.findViewById(id);
      if (ivInterviewLine == null) {
        break missingId;
      }

      id = R.id.iv_interview_more;
      ImageView ivInterviewMore = rootView.findViewById(id);
      if (ivInterviewMore == null) {
        break missingId;
      }

      id = R.id.tv_interview_content;
      TextView tvInterviewContent = rootView.findViewById(id);
      if (tvInterviewContent == null) {
        break missingId;
      }

      id = R.id.tv_interview_title;
      TextView tvInterviewTitle = rootView.findViewById(id);
      if (tvInterviewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the new binding is
      // set.
      return new ItemInviteInterviewBinding((ConstraintLayout) rootView, ivInterviewLine,
          ivInterviewMore, tvInterviewContent, tvInterviewTitle);
    }
    // getResourceName throws its own Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
