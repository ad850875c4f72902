/*
 * Wraps the edit content layout's views in one object: the text field, the length counter, the
 * template container with its label list, and the nested title bar binding. Every instance is made
 * by bind, which checks the five ids in a fixed order and stops at the first one that is absent.
 * The nested title binding is built as soon as its view is found. Nothing in this class links the
 * text field to the counter; that wiring happens after binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_edit_content: a free-text editor with its length counter and, for
 * job descriptions, a list of templates.
 */
public final class ActivityEditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor. Every field is final and the constructor is private, so a
   * binding never changes after bind returns.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llJobDeatilTemp;

  @NonNull
  public final LabelsView lvList;

  @NonNull
  public final TitleEditNoTopBinding titleEditContent;

  @NonNull
  public final TextView tvLength;

  private ActivityEditContentBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llJobDeatilTemp, @NonNull LabelsView lvList,
      @NonNull TitleEditNoTopBinding titleEditContent, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llJobDeatilTemp = llJobDeatilTemp;
    this.lvList = lvList;
    this.titleEditContent = titleEditContent;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_edit_content, parent, false);
    // attachToParent true requires a non-null parent. With null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContentBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // Example: if et_content is found but this id is not, id still holds R.id.ll_job_deatil_temp
      // when the block is left. The message then reads "Missing required view with ID: " followed
      // by a name of the form package:id/ll_job_deatil_temp.
      id = R.id.ll_job_deatil_temp;
      LinearLayout llJobDeatilTemp = rootView.findViewById(id);
      if (llJobDeatilTemp == null) {
        break missingId;
      }

      id = R.id.lv_list;
      LabelsView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.title_edit_content;
      View titleEditContent = rootView.findViewById(id);
      if (titleEditContent == null) {
        break missingId;
      }
      TitleEditNoTopBinding binding_titleEditContent = TitleEditNoTopBinding.bind(titleEditContent);

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      return new ActivityEditContentBinding((LinearLayout) rootView, etContent, llJobDeatilTemp,
          lvList, binding_titleEditContent, tvLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
