/*
 * Binds the phrase-editing screen: one text field, a title include and two text views used as
 * actions. Callers get an instance from inflate() or from bind() on an existing root. bind()
 * resolves every child before the constructor runs, so a returned binding never has a null field.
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

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_chat_phrase_edit: the phrase editor with cancel and save.
 */
public final class ActivityChatPhraseEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChatPhraseEdit;

  /**
   * Typed as TitleResumeBinding, a different title include from the plain TitleBinding used by the
   * phrase list.
   */
  @NonNull
  public final TitleResumeBinding titleChatPhraseEdit;

  /**
   * These are plain TextViews, not Buttons, and this binding attaches no click handling to them.
   */
  @NonNull
  public final TextView tvChatPhraseEditCancel;

  @NonNull
  public final TextView tvChatPhraseEditSave;

  private ActivityChatPhraseEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChatPhraseEdit, @NonNull TitleResumeBinding titleChatPhraseEdit,
      @NonNull TextView tvChatPhraseEditCancel, @NonNull TextView tvChatPhraseEditSave) {
    this.rootView = rootView;
    this.etChatPhraseEdit = etChatPhraseEdit;
    this.titleChatPhraseEdit = titleChatPhraseEdit;
    this.tvChatPhraseEditCancel = tvChatPhraseEditCancel;
    this.tvChatPhraseEditSave = tvChatPhraseEditSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPhraseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPhraseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_chat_phrase_edit, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPhraseEditBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both the text field and the save view are missing,
      // only et_chat_phrase_edit is reported.
      id = R.id.et_chat_phrase_edit;
      EditText etChatPhraseEdit = rootView.findViewById(id);
      if (etChatPhraseEdit == null) {
        break missingId;
      }

      id = R.id.title_chat_phrase_edit;
      View titleChatPhraseEdit = rootView.findViewById(id);
      if (titleChatPhraseEdit == null) {
        break missingId;
      }
      // The title include is bound before the two action views are checked, so any exception from
      // TitleResumeBinding.bind surfaces ahead of a missing cancel or save view.
      TitleResumeBinding binding_titleChatPhraseEdit = TitleResumeBinding.bind(titleChatPhraseEdit);

      id = R.id.tv_chat_phrase_edit_cancel;
      TextView tvChatPhraseEditCancel = rootView.findViewById(id);
      if (tvChatPhraseEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_chat_phrase_edit_save;
      TextView tvChatPhraseEditSave = rootView.findViewById(id);
      if (tvChatPhraseEditSave == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to layouts whose root is a LinearLayout.
      return new ActivityChatPhraseEditBinding((LinearLayout) rootView, etChatPhraseEdit,
          binding_titleChatPhraseEdit, tvChatPhraseEditCancel, tvChatPhraseEditSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
