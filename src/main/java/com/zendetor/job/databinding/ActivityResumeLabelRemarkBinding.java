/*
 * Binds the label-and-remark screen's fifteen references to final fields. Three of them are
 * included layouts wrapped as BottomButtonBinding, LineBinding and TitleBinding, and the label
 * list is a LabelsView from the com.donkingliang.labels library. bind() walks the ids in a fixed
 * order and stops at the first absent one. The private constructor runs only when every view and
 * nested binding is resolved. All the referenced views are required, even though the layout shows
 * either the label list or its empty state.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_resume_label_remark: the label/remark tabs, the label list or its
 * empty state, the remark editor and the bottom buttons.
 */
public final class ActivityResumeLabelRemarkBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included bottom button layout, not a Button itself. The actual
   * buttons are reached through its fields.
   */
  @NonNull
  public final BottomButtonBinding btResumeLabelRemark;

  @NonNull
  public final EditText etResumeLabelRemark;

  @NonNull
  public final ImageView ivResumeLabelRemarkEmpty;

  /**
   * Despite the iv prefix, this holds a LineBinding over an included layout, not an ImageView.
   */
  @NonNull
  public final LineBinding ivResumeLabelRemarkLine;

  /**
   * Typed as LabelsView, so bind() fails with ClassCastException if a different view type carries
   * lv_label.
   */
  @NonNull
  public final LabelsView lvLabel;

  @NonNull
  public final TitleBinding titleResumeLabelRemark;

  /**
   * Empty1 and Empty2, together with ivResumeLabelRemarkEmpty, are separate views. All three must
   * exist in the layout for bind() to succeed.
   */
  @NonNull
  public final TextView tvResumeLabelRemarkEmpty1;

  @NonNull
  public final TextView tvResumeLabelRemarkEmpty2;

  /**
   * The four menu TextViews are bound independently. Their order and any selection handling come
   * from the caller.
   */
  @NonNull
  public final TextView tvResumeLabelRemarkMenu1;

  @NonNull
  public final TextView tvResumeLabelRemarkMenu2;

  @NonNull
  public final TextView tvResumeLabelRemarkMenu3;

  @NonNull
  public final TextView tvResumeLabelRemarkMenu4;

  @NonNull
  public final TextView tvResumeLabelRemarkNum;

  @NonNull
  public final TextView tvResumeLabelRemarkTitle;

  @NonNull
  public final TextView tvResumeLabelRemarkTitle3;

  /**
   * Sixteen parameters in field order. Only bind() calls this, so a change to one list must be
   * mirrored in the other.
   */
  private ActivityResumeLabelRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButtonBinding btResumeLabelRemark, @NonNull EditText etResumeLabelRemark,
      @NonNull ImageView ivResumeLabelRemarkEmpty, @NonNull LineBinding ivResumeLabelRemarkLine,
      @NonNull LabelsView lvLabel, @NonNull TitleBinding titleResumeLabelRemark,
      @NonNull TextView tvResumeLabelRemarkEmpty1, @NonNull TextView tvResumeLabelRemarkEmpty2,
      @NonNull TextView tvResumeLabelRemarkMenu1, @NonNull TextView tvResumeLabelRemarkMenu2,
      @NonNull TextView tvResumeLabelRemarkMenu3, @NonNull TextView tvResumeLabelRemarkMenu4,
      @NonNull TextView tvResumeLabelRemarkNum, @NonNull TextView tvResumeLabelRemarkTitle,
      @NonNull TextView tvResumeLabelRemarkTitle3) {
    this.rootView = rootView;
    this.btResumeLabelRemark = btResumeLabelRemark;
    this.etResumeLabelRemark = etResumeLabelRemark;
    this.ivResumeLabelRemarkEmpty = ivResumeLabelRemarkEmpty;
    this.ivResumeLabelRemarkLine = ivResumeLabelRemarkLine;
    this.lvLabel = lvLabel;
    this.titleResumeLabelRemark = titleResumeLabelRemark;
    this.tvResumeLabelRemarkEmpty1 = tvResumeLabelRemarkEmpty1;
    this.tvResumeLabelRemarkEmpty2 = tvResumeLabelRemarkEmpty2;
    this.tvResumeLabelRemarkMenu1 = tvResumeLabelRemarkMenu1;
    this.tvResumeLabelRemarkMenu2 = tvResumeLabelRemarkMenu2;
    this.tvResumeLabelRemarkMenu3 = tvResumeLabelRemarkMenu3;
    this.tvResumeLabelRemarkMenu4 = tvResumeLabelRemarkMenu4;
    this.tvResumeLabelRemarkNum = tvResumeLabelRemarkNum;
    this.tvResumeLabelRemarkTitle = tvResumeLabelRemarkTitle;
    this.tvResumeLabelRemarkTitle3 = tvResumeLabelRemarkTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeLabelRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root starts with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeLabelRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_resume_label_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeLabelRemarkBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // The three includes are looked up as plain Views and bound at once, so a nested bind can
    // throw before the remaining ids are checked. With et_resume_label_remark absent, for example,
    // id stays at that id and the thirteen later lookups never run.
    missingId: {
      id = R.id.bt_resume_label_remark;
      View btResumeLabelRemark = rootView.findViewById(id);
      if (btResumeLabelRemark == null) {
        break missingId;
      }
      // BottomButtonBinding.bind runs its own lookups inside the include, with its own exception
      // on failure.
      BottomButtonBinding binding_btResumeLabelRemark = BottomButtonBinding.bind(
          btResumeLabelRemark);

      id = R.id.et_resume_label_remark;
      EditText etResumeLabelRemark = rootView.findViewById(id);
      if (etResumeLabelRemark == null) {
        break missingId;
      }

      id = R.id.iv_resume_label_remark_empty;
      ImageView ivResumeLabelRemarkEmpty = rootView.findViewById(id);
      if (ivResumeLabelRemarkEmpty == null) {
        break missingId;
      }

      id = R.id.iv_resume_label_remark_line;
      View ivResumeLabelRemarkLine = rootView.findViewById(id);
      if (ivResumeLabelRemarkLine == null) {
        break missingId;
      }
      // The found view is wrapped as a LineBinding, which is why the field type differs from the
      // iv naming.
      LineBinding binding_ivResumeLabelRemarkLine = LineBinding.bind(ivResumeLabelRemarkLine);

      id = R.id.lv_label;
      // The found view is assigned straight to LabelsView. A view of another type under lv_label
      // throws ClassCastException here rather than taking the missing-view path.
      LabelsView lvLabel = rootView.findViewById(id);
      if (lvLabel == null) {
        break missingId;
      }

      id = R.id.title_resume_label_remark;
      View titleResumeLabelRemark = rootView.findViewById(id);
      if (titleResumeLabelRemark == null) {
        break missingId;
      }
      TitleBinding binding_titleResumeLabelRemark = TitleBinding.bind(titleResumeLabelRemark);

      id = R.id.tv_resume_label_remark_empty1;
      TextView tvResumeLabelRemarkEmpty1 = rootView.findViewById(id);
      if (tvResumeLabelRemarkEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_empty2;
      TextView tvResumeLabelRemarkEmpty2 = rootView.findViewById(id);
      if (tvResumeLabelRemarkEmpty2 == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_menu1;
      TextView tvResumeLabelRemarkMenu1 = rootView.findViewById(id);
      if (tvResumeLabelRemarkMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_menu2;
      TextView tvResumeLabelRemarkMenu2 = rootView.findViewById(id);
      if (tvResumeLabelRemarkMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_menu3;
      TextView tvResumeLabelRemarkMenu3 = rootView.findViewById(id);
      if (tvResumeLabelRemarkMenu3 == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_menu4;
      TextView tvResumeLabelRemarkMenu4 = rootView.findViewById(id);
      if (tvResumeLabelRemarkMenu4 == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_num;
      TextView tvResumeLabelRemarkNum = rootView.findViewById(id);
      if (tvResumeLabelRemarkNum == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_title;
      TextView tvResumeLabelRemarkTitle = rootView.findViewById(id);
      if (tvResumeLabelRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_title3;
      TextView tvResumeLabelRemarkTitle3 = rootView.findViewById(id);
      if (tvResumeLabelRemarkTitle3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Every reference is non-null at this
      // point, and only the LinearLayout cast can still fail.
      return new ActivityResumeLabelRemarkBinding((LinearLayout) rootView,
          binding_btResumeLabelRemark, etResumeLabelRemark, ivResumeLabelRemarkEmpty,
          binding_ivResumeLabelRemarkLine, lvLabel, binding_titleResumeLabelRemark,
          tvResumeLabelRemarkEmpty1, tvResumeLabelRemarkEmpty2, tvResumeLabelRemarkMenu1,
          tvResumeLabelRemarkMenu2, tvResumeLabelRemarkMenu3, tvResumeLabelRemarkMenu4,
          tvResumeLabelRemarkNum, tvResumeLabelRemarkTitle, tvResumeLabelRemarkTitle3);
    }
    // Reached only by a break. The name comes from the int id left at the first absent view, such
    // as com.zendetor.job:id/tv_resume_label_remark_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
