/*
 * Binds the activity_phrase_auto_reply layout: inflate inflates it and passes the root to bind.
 * bind finds an add button, a RecyclerView, a SwitchCompat and an included title view by ID and
 * stores them with the LinearLayout root. The title view is wrapped in a TitleBinding held in
 * titleGreetPhrase. bind throws NullPointerException naming the first absent view in lookup order,
 * so a returned object never holds a null field.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityPhraseAutoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rl;

  /**
   * androidx SwitchCompat, a CompoundButton, so its checked state is read and set through the
   * usual CompoundButton methods.
   */
  @NonNull
  public final SwitchCompat swAutoReply;

  @NonNull
  public final TitleBinding titleGreetPhrase;

  private ActivityPhraseAutoReplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull RecyclerView rl, @NonNull SwitchCompat swAutoReply,
      @NonNull TitleBinding titleGreetPhrase) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rl = rl;
    this.swAutoReply = swAutoReply;
    this.titleGreetPhrase = titleGreetPhrase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned View as the layout root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_phrase_auto_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseAutoReplyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sw_auto_reply;
      SwitchCompat swAutoReply = rootView.findViewById(id);
      if (swAutoReply == null) {
        break missingId;
      }

      id = R.id.title_greet_phrase;
      View titleGreetPhrase = rootView.findViewById(id);
      if (titleGreetPhrase == null) {
        break missingId;
      }
      // The title lookup comes last, so its nested TitleBinding is built only after the button,
      // list and switch were all found.
      TitleBinding binding_titleGreetPhrase = TitleBinding.bind(titleGreetPhrase);

      return new ActivityPhraseAutoReplyBinding((LinearLayout) rootView, btnAdd, rl, swAutoReply,
          binding_titleGreetPhrase);
    }
    // Resolves the failed ID to its resource name for the message; a missing switch, for example,
    // yields a name ending in id/sw_auto_reply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
