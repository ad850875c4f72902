/*
 * Holds the five views of the dialog_pic layout: the action button, the close icon, the picture
 * and two text views. inflate() builds the layout detached and passes its root to bind(). bind()
 * looks each id up once, in a fixed order, and throws at the first one absent. Only then is the
 * private constructor called, so the fields are final and never null.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for dialog_pic.xml: a prompt dialog with a picture, a message, a tip and one action
 * button.
 */
public final class DialogPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only button in the layout, and the first id bind() checks.
   */
  @NonNull
  public final Button btDialog;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogPic;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTips;

  /**
   * The two ImageViews and the two TextViews are passed by position from bind(), so this parameter
   * order must stay in step with that call.
   */
  private DialogPicBinding(@NonNull LinearLayout rootView, @NonNull Button btDialog,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogPic,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTips) {
    this.rootView = rootView;
    this.btDialog = btDialog;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogPic = ivDialogPic;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTips = tvDialogTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pic, parent, false);
    // Runs before bind(), so if a view is then missing, the root is already a child of parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_dialog;
      Button btDialog = rootView.findViewById(id);
      if (btDialog == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // iv_dialog_pic and iv_dialog_close are both ImageViews, but each id must resolve on its
      // own. A view of another type under either id throws ClassCastException at the assignment.
      id = R.id.iv_dialog_pic;
      ImageView ivDialogPic = rootView.findViewById(id);
      if (ivDialogPic == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = rootView.findViewById(id);
      if (tvDialogTips == null) {
        break missingId;
      }

      // The cast requires the dialog_pic root to be a LinearLayout.
      return new DialogPicBinding((LinearLayout) rootView, btDialog, ivDialogClose, ivDialogPic,
          tvDialogContent, tvDialogTips);
    }
    // Example: without tv_dialog_tips, the first four lookups pass and the message names
    // tv_dialog_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
