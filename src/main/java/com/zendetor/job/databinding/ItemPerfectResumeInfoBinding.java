/*
 * Binds the item_perfect_resume_info layout, a RelativeLayout root with an EditText, an ImageView
 * and two TextViews. inflate inflates the layout, optionally attaches it, and then calls bind.
 * bind finds the children by id and returns the binding, or throws a NullPointerException naming
 * the first missing id. The root is exposed twice, privately as rootView and publicly as
 * itemPerfecResumeInfoRoot.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemPerfectResumeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etItemPerfectResumeInfoInput;

  /**
   * Same instance as rootView, obtained by casting rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout itemPerfecResumeInfoRoot;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvItemPerfectResumeInfoSign;

  @NonNull
  public final TextView tvItemPerfectResumeInfoTips;

  private ItemPerfectResumeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etItemPerfectResumeInfoInput,
      @NonNull RelativeLayout itemPerfecResumeInfoRoot, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvItemPerfectResumeInfoSign,
      @NonNull TextView tvItemPerfectResumeInfoTips) {
    this.rootView = rootView;
    this.etItemPerfectResumeInfoInput = etItemPerfectResumeInfoInput;
    this.itemPerfecResumeInfoRoot = itemPerfecResumeInfoRoot;
    this.ivRightArrow = ivRightArrow;
    this.tvItemPerfectResumeInfoSign = tvItemPerfectResumeInfoSign;
    this.tvItemPerfectResumeInfoTips = tvItemPerfectResumeInfoTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectResumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout params apply to the
    // root without adding it.
    View root = inflater.inflate(R.layout.item_perfect_resume_info, parent, false);
    // A true flag with a null parent is not allowed, since addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectResumeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is the EditText, iv_right_arrow, the sign TextView, then the tips TextView; if
    // only the tips view is missing, id holds its id when the block is left.
    missingId: {
      id = R.id.et_item_perfect_resume_info_input;
      EditText etItemPerfectResumeInfoInput = rootView.findViewById(id);
      if (etItemPerfectResumeInfoInput == null) {
        break missingId;
      }

      // Not a lookup, so id keeps the EditText's id; a root that is not a RelativeLayout fails
      // this cast with a ClassCastException after the EditText was found.
      RelativeLayout itemPerfecResumeInfoRoot = (RelativeLayout) rootView;

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_perfect_resume_info_sign;
      TextView tvItemPerfectResumeInfoSign = rootView.findViewById(id);
      if (tvItemPerfectResumeInfoSign == null) {
        break missingId;
      }

      id = R.id.tv_item_perfect_resume_info_tips;
      TextView tvItemPerfectResumeInfoTips = rootView.findViewById(id);
      if (tvItemPerfectResumeInfoTips == null) {
        break missingId;
      }

      return new ItemPerfectResumeInfoBinding((RelativeLayout) rootView,
          etItemPerfectResumeInfoInput, itemPerfecResumeInfoRoot, ivRightArrow,
          tvItemPerfectResumeInfoSign, tvItemPerfectResumeInfoTips);
    }
    // Runs only after a break and turns id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
