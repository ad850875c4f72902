/*
 * Gives typed, null-checked handles to the eleven views of the dialog_perfect_resume_info layout,
 * including a RecyclerView and two plain View fields. Both inflate overloads end in bind. bind
 * resolves each id under the root in a fixed order and builds the instance only when all eleven
 * are found. Nothing here fills the RecyclerView or wires listeners: the binding only holds the
 * references, and getRoot returns the bound LinearLayout.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class DialogPerfectResumeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icAddPic;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * This field is typed RelativeLayout, so bind throws ClassCastException if the view under
   * ll_select_avatar is of another type.
   */
  @NonNull
  public final RelativeLayout llSelectAvatar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPerfectResumeInfo;

  @NonNull
  public final TextView tvDialogPerfectResumeInfoSave;

  @NonNull
  public final TextView tvTopDescription;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Plain View fields only need their id to exist; any view type satisfies bind for these two.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDialogPerfectResumeInfoTransparentHalf;

  /**
   * The constructor is private, so instances come only from bind, which checks that every argument
   * is non-null first.
   */
  private DialogPerfectResumeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icAddPic, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivUserAvatar, @NonNull RelativeLayout llSelectAvatar,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvPerfectResumeInfo,
      @NonNull TextView tvDialogPerfectResumeInfoSave, @NonNull TextView tvTopDescription,
      @NonNull TextView tvTopTip, @NonNull View viewBottom,
      @NonNull View viewDialogPerfectResumeInfoTransparentHalf) {
    this.rootView = rootView;
    this.icAddPic = icAddPic;
    this.ivCloseDialog = ivCloseDialog;
    this.ivUserAvatar = ivUserAvatar;
    this.llSelectAvatar = llSelectAvatar;
    this.rlTop = rlTop;
    this.rvPerfectResumeInfo = rvPerfectResumeInfo;
    this.tvDialogPerfectResumeInfoSave = tvDialogPerfectResumeInfoSave;
    this.tvTopDescription = tvTopDescription;
    this.tvTopTip = tvTopTip;
    this.viewBottom = viewBottom;
    this.viewDialogPerfectResumeInfoTransparentHalf = viewDialogPerfectResumeInfoTransparentHalf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerfectResumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerfectResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_perfect_resume_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerfectResumeInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ic_add_pic;
      ImageView icAddPic = rootView.findViewById(id);
      if (icAddPic == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_select_avatar;
      RelativeLayout llSelectAvatar = rootView.findViewById(id);
      if (llSelectAvatar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_perfect_resume_info;
      // If the layout holds another kind of widget under this id, the generic lookup throws
      // ClassCastException at this assignment instead of returning null.
      RecyclerView rvPerfectResumeInfo = rootView.findViewById(id);
      if (rvPerfectResumeInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_perfect_resume_info_save;
      TextView tvDialogPerfectResumeInfoSave = rootView.findViewById(id);
      if (tvDialogPerfectResumeInfoSave == null) {
        break missingId;
      }

      id = R.id.tv_top_description;
      TextView tvTopDescription = rootView.findViewById(id);
      if (tvTopDescription == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // This is the last lookup in the chain; reaching the constructor means all eleven ids
      // resolved under rootView.
      id = R.id.view_dialog_perfect_resume_info_transparent_half;
      View viewDialogPerfectResumeInfoTransparentHalf = rootView.findViewById(id);
      if (viewDialogPerfectResumeInfoTransparentHalf == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the rootView field
      // type.
      return new DialogPerfectResumeInfoBinding((LinearLayout) rootView, icAddPic, ivCloseDialog,
          ivUserAvatar, llSelectAvatar, rlTop, rvPerfectResumeInfo, tvDialogPerfectResumeInfoSave,
          tvTopDescription, tvTopTip, viewBottom, viewDialogPerfectResumeInfoTransparentHalf);
    }
    // id holds the last value assigned before the break, so getResourceName reports the first
    // missing view in check order. For example, it reports ic_add_pic when both ic_add_pic and
    // rl_top are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
