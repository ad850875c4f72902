/*
 * Gives typed, null-checked handles to the seventeen views of the dialog_platform_verification
 * layout: three icons, a RecyclerView, twelve text views and a divider. Both inflate overloads end
 * in bind. bind checks every id under the root in field declaration order and builds the instance
 * only when all seventeen are found. The numbered fields are not complete runs: icons exist for 1,
 * 3 and 4, and titles for 2 to 5. Code that indexes them by number must not assume every number is
 * present.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class DialogPlatformVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final RecyclerView rvPlaceVerification;

  @NonNull
  public final TextView topTips;

  /**
   * tvDes runs from 1 to 5 while tvTitle runs from 2 to 5, so tvDes1 has no tvTitle of the same
   * number.
   */
  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  @NonNull
  public final TextView tvDes5;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Declared as a plain View, so any widget type under view_divider_line passes bind.
   */
  @NonNull
  public final View viewDividerLine;

  /**
   * The constructor is private, so instances come only from bind, after all seventeen lookups have
   * returned non-null.
   */
  private DialogPlatformVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull RecyclerView rvPlaceVerification, @NonNull TextView topTips,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvDes3,
      @NonNull TextView tvDes4, @NonNull TextView tvDes5, @NonNull TextView tvKnow,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitleTips, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.rvPlaceVerification = rvPlaceVerification;
    this.topTips = topTips;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvDes5 = tvDes5;
    this.tvKnow = tvKnow;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitleTips = tvTitleTips;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params. attach must stay false
    // here, because addView would have no target.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params while the addView below does
    // the attaching. If attachToParent is true and parent is null, addView throws there.
    View root = inflater.inflate(R.layout.dialog_platform_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformVerificationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the message always names
      // the one listed earliest.
      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.rv_place_verification;
      // If the view under this id is not a RecyclerView, this assignment throws ClassCastException
      // instead of reaching the null check.
      RecyclerView rvPlaceVerification = rootView.findViewById(id);
      if (rvPlaceVerification == null) {
        break missingId;
      }

      id = R.id.top_tips;
      TextView topTips = rootView.findViewById(id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des_3;
      TextView tvDes3 = rootView.findViewById(id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_des_4;
      TextView tvDes4 = rootView.findViewById(id);
      if (tvDes4 == null) {
        break missingId;
      }

      id = R.id.tv_des_5;
      TextView tvDes5 = rootView.findViewById(id);
      if (tvDes5 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = rootView.findViewById(id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = rootView.findViewById(id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout. Any other root type throws
      // ClassCastException after every lookup has passed.
      return new DialogPlatformVerificationBinding((LinearLayout) rootView, ivIcon1, ivIcon3,
          ivIcon4, rvPlaceVerification, topTips, tvDes1, tvDes2, tvDes3, tvDes4, tvDes5, tvKnow,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitleTips, viewDividerLine);
    }
    // getResourceName returns the package:type/entry name for the id. A missing tv_title_5 is
    // therefore reported by that entry name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
