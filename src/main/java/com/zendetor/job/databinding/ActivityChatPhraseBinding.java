/*
 * Holds typed references to the views of one inflated chat-phrase screen. inflate() builds the
 * tree and passes its root to bind(); bind() can also wrap a tree inflated elsewhere, and either
 * way each field is looked up once and never reassigned.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_chat_phrase: the quick-phrase list and its add button.
 */
public final class ActivityChatPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChatPhrase;

  @NonNull
  public final RecyclerView rl;

  /**
   * A nested binding over the included title rather than the raw View, so its inner views are
   * reached through that binding.
   */
  @NonNull
  public final TitleBinding titleChatPhrase;

  private ActivityChatPhraseBinding(@NonNull LinearLayout rootView, @NonNull Button btChatPhrase,
      @NonNull RecyclerView rl, @NonNull TitleBinding titleChatPhrase) {
    this.rootView = rootView;
    this.btChatPhrase = btChatPhrase;
    this.rl = rl;
    this.titleChatPhrase = titleChatPhrase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_* params, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_chat_phrase, parent, false);
    // parent is dereferenced only on this branch, so a null parent works only while attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPhraseBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.bt_chat_phrase;
      Button btChatPhrase = rootView.findViewById(id);
      if (btChatPhrase == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_chat_phrase;
      View titleChatPhrase = rootView.findViewById(id);
      if (titleChatPhrase == null) {
        break missingId;
      }
      TitleBinding binding_titleChatPhrase = TitleBinding.bind(titleChatPhrase);

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException
      // instead of the missing-view error.
      return new ActivityChatPhraseBinding((LinearLayout) rootView, btChatPhrase, rl,
          binding_titleChatPhrase);
    }
    // id still holds the first absent view's resource id: with bt_chat_phrase present and rl
    // absent, the message names rl and the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
