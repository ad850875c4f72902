/*
 * Binds the item_phrase_auto_reply layout, a LinearLayout root with two ImageViews, a RadioButton
 * and a TextView. inflate inflates the layout, adds it to the parent when asked, and calls bind.
 * bind checks iv_delete, iv_edit, rb_default and tv_content in that order. The binding is built
 * only when all four exist; otherwise a NullPointerException names the first missing id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemPhraseAutoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * bind assigns the view at rb_default to this type, so a different widget there fails with a
   * ClassCastException.
   */
  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final TextView tvContent;

  private ItemPhraseAutoReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull RadioButton rbDefault, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rbDefault = rbDefault;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhraseAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhraseAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below does, so the returned view
    // stays the layout's root.
    View root = inflater.inflate(R.layout.item_phrase_auto_reply, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhraseAutoReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with iv_delete and iv_edit present and rb_default absent, the break leaves id set
    // to R.id.rb_default and the message names it.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = rootView.findViewById(id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPhraseAutoReplyBinding((LinearLayout) rootView, ivDelete, ivEdit, rbDefault,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
