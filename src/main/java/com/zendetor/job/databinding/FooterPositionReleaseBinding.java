/*
 * Wraps the footer layout for position release, finding its eleven required children once and
 * keeping them as typed final fields. Five of these are included layouts held as nested bindings:
 * four of type ItemBasicInfoBinding and one ItemPositionWelfareBinding. The inflate methods build
 * the tree and hand it to bind, or bind can be called on an existing tree. bind checks each id in
 * a fixed order, binds each included layout as soon as it is found, and throws on the first
 * missing id.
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

public final class FooterPositionReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslOption;

  /**
   * One of four ItemBasicInfoBinding fields; each is bound from its own id, so the four bindings
   * refer to separate subtrees even though they share a type.
   */
  @NonNull
  public final ItemBasicInfoBinding email;

  @NonNull
  public final ItemBasicInfoBinding graduate;

  @NonNull
  public final ItemBasicInfoBinding hide;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivOptionClose;

  /**
   * Holds an ItemPositionWelfareBinding built from the view with id position_welfare.
   */
  @NonNull
  public final ItemPositionWelfareBinding positionWelfare;

  @NonNull
  public final ItemBasicInfoBinding qq;

  @NonNull
  public final TextView tvOptionClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind builds instances, and only after all eleven lookups have found a view.
   */
  private FooterPositionReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslOption, @NonNull ItemBasicInfoBinding email,
      @NonNull ItemBasicInfoBinding graduate, @NonNull ItemBasicInfoBinding hide,
      @NonNull ImageView ivLine, @NonNull ImageView ivLine2, @NonNull ImageView ivOptionClose,
      @NonNull ItemPositionWelfareBinding positionWelfare, @NonNull ItemBasicInfoBinding qq,
      @NonNull TextView tvOptionClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslOption = cslOption;
    this.email = email;
    this.graduate = graduate;
    this.hide = hide;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.ivOptionClose = ivOptionClose;
    this.positionWelfare = positionWelfare;
    this.qq = qq;
    this.tvOptionClose = tvOptionClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPositionReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPositionReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so bind gets the layout's own root; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.footer_position_release, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPositionReleaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The ids are checked top to bottom: if both graduate and tv_title are missing, the message
    // names graduate.
    missingId: {
      id = R.id.csl_option;
      ConstraintLayout cslOption = rootView.findViewById(id);
      if (cslOption == null) {
        break missingId;
      }

      id = R.id.email;
      View email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup, so a failure binding email is reported
      // before graduate, hide or any later id is checked.
      ItemBasicInfoBinding binding_email = ItemBasicInfoBinding.bind(email);

      id = R.id.graduate;
      View graduate = rootView.findViewById(id);
      if (graduate == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_graduate = ItemBasicInfoBinding.bind(graduate);

      id = R.id.hide;
      View hide = rootView.findViewById(id);
      if (hide == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_hide = ItemBasicInfoBinding.bind(hide);

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = rootView.findViewById(id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_option_close;
      ImageView ivOptionClose = rootView.findViewById(id);
      if (ivOptionClose == null) {
        break missingId;
      }

      id = R.id.position_welfare;
      View positionWelfare = rootView.findViewById(id);
      if (positionWelfare == null) {
        break missingId;
      }
      // Bound before qq, tv_option_close and tv_title are looked up, so any failure here surfaces
      // ahead of theirs.
      ItemPositionWelfareBinding binding_positionWelfare = ItemPositionWelfareBinding.bind(positionWelfare);

      id = R.id.qq;
      View qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_qq = ItemBasicInfoBinding.bind(qq);

      id = R.id.tv_option_close;
      TextView tvOptionClose = rootView.findViewById(id);
      if (tvOptionClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException after all
      // lookups and nested binds have run.
      return new FooterPositionReleaseBinding((ConstraintLayout) rootView, cslOption,
          binding_email, binding_graduate, binding_hide, ivLine, ivLine2, ivOptionClose,
          binding_positionWelfare, binding_qq, tvOptionClose, tvTitle);
    }
    // id holds the value that failed its lookup, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
