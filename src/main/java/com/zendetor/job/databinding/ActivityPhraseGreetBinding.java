/*
 * Binds the activity_phrase_greet layout: inflate inflates it and calls bind, which finds a
 * RecyclerView, a SwitchCompat, an included title view and a tips TextView by ID. These are stored
 * with the LinearLayout root, and the included title is wrapped in a TitleBinding. Any absent view
 * stops bind with a NullPointerException naming that view's resource.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityPhraseGreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwitchCompat swAutoSend;

  @NonNull
  public final TitleBinding titleGreetPhrase;

  @NonNull
  public final TextView tvGreetPhraseTips;

  private ActivityPhraseGreetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rl,
      @NonNull SwitchCompat swAutoSend, @NonNull TitleBinding titleGreetPhrase,
      @NonNull TextView tvGreetPhraseTips) {
    this.rootView = rootView;
    this.rl = rl;
    this.swAutoSend = swAutoSend;
    this.titleGreetPhrase = titleGreetPhrase;
    this.tvGreetPhraseTips = tvGreetPhraseTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_phrase_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseGreetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sw_auto_send;
      SwitchCompat swAutoSend = rootView.findViewById(id);
      if (swAutoSend == null) {
        break missingId;
      }

      id = R.id.title_greet_phrase;
      View titleGreetPhrase = rootView.findViewById(id);
      if (titleGreetPhrase == null) {
        break missingId;
      }
      // The title is wrapped before tv_greet_phrase_tips is checked. A layout lacking only the
      // tips view still runs TitleBinding.bind and then throws, discarding that nested binding.
      TitleBinding binding_titleGreetPhrase = TitleBinding.bind(titleGreetPhrase);

      id = R.id.tv_greet_phrase_tips;
      TextView tvGreetPhraseTips = rootView.findViewById(id);
      if (tvGreetPhraseTips == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new ActivityPhraseGreetBinding((LinearLayout) rootView, rl, swAutoSend,
          binding_titleGreetPhrase, tvGreetPhraseTips);
    }
    // With rl and sw_auto_send present but the title missing, id is R.id.title_greet_phrase here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
