/*
 * Holds the views of one account-type choice card. Its root is a ConstraintLayout, unlike the
 * LinearLayout roots of the other bindings. bind() casts the root to that type and then finds the
 * icon and both texts; inflate() supplies the root. Because the card is also the root, getRoot()
 * and cslType are the same object.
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
 * Binding for R.layout.item_account_type, one choice on the account-type screen (job seeker or
 * employer): icon, name and description. The card root is cslType.
 */
public final class ItemAccountTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslType;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * Private, so an instance can only be obtained through bind() or inflate(), and both check every
   * view first.
   */
  private ItemAccountTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslType, @NonNull ImageView ivType, @NonNull TextView tvType,
      @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.cslType = cslType;
    this.ivType = ivType;
    this.tvType = tvType;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's own layout_ attributes are not applied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.item_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      // Runs before id is first assigned. If the cast fails, ClassCastException leaves the method
      // and the missing-id path is never reached.
      ConstraintLayout cslType = (ConstraintLayout) rootView;

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = rootView.findViewById(id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      // All three lookups passed, so a complete layout never reaches the code below this return.
      return new ItemAccountTypeBinding((ConstraintLayout) rootView, cslType, ivType, tvType,
          tvTypeDesc);
    }
    // Resolves the id of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
