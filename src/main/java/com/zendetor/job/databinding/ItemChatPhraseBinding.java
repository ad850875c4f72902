/*
 * Binds one phrase row. inflate() builds item_chat_phrase and passes its root to bind(), which
 * finds the content and edit text views by id and returns them with the root. Unlike the chat
 * bubbles, the row container has no public field of its own, so getRoot() is the only way to reach
 * it. Lookups run in a fixed order, and the first missing id is the one reported.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_chat_phrase.xml: one common phrase in the phrase manager, with its edit
 * link.
 */
public final class ItemChatPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatPhraseContent;

  @NonNull
  public final TextView tvChatPhraseEdit;

  private ItemChatPhraseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatPhraseContent, @NonNull TextView tvChatPhraseEdit) {
    this.rootView = rootView;
    this.tvChatPhraseContent = tvChatPhraseContent;
    this.tvChatPhraseEdit = tvChatPhraseEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so adding the returned root to a hierarchy is left entirely to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPhraseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_chat_phrase_content;
      // A failure here stops the method before tv_chat_phrase_edit is looked up, so only this id
      // appears in the message even if both are missing.
      TextView tvChatPhraseContent = rootView.findViewById(id);
      if (tvChatPhraseContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_phrase_edit;
      TextView tvChatPhraseEdit = rootView.findViewById(id);
      if (tvChatPhraseEdit == null) {
        break missingId;
      }

      // The cast comes after both lookups. A root of the wrong type is therefore detected only
      // once both children are found, and a missing child is reported before a wrong root type.
      return new ItemChatPhraseBinding((LinearLayout) rootView, tvChatPhraseContent,
          tvChatPhraseEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
