/*
 * View binding for the greet-phrase screen over activity_greet_phrase. bind requires a
 * RecyclerView, an included title wrapped in a TitleBinding, and a tips TextView, checked in that
 * order. It throws a NullPointerException naming the first id it cannot find. inflate only builds
 * the view tree and delegates to bind, so both paths apply the same checks.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityGreetPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleGreetPhrase;

  @NonNull
  public final TextView tvGreetPhraseTips;

  private ActivityGreetPhraseBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleGreetPhrase, @NonNull TextView tvGreetPhraseTips) {
    this.rootView = rootView;
    this.rl = rl;
    this.titleGreetPhrase = titleGreetPhrase;
    this.tvGreetPhraseTips = tvGreetPhraseTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays detached until the caller places getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added after inflation, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_greet_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetPhraseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_greet_phrase;
      View titleGreetPhrase = rootView.findViewById(id);
      if (titleGreetPhrase == null) {
        break missingId;
      }
      // Wrapped only after the null check, so TitleBinding.bind is never handed null.
      TitleBinding binding_titleGreetPhrase = TitleBinding.bind(titleGreetPhrase);

      id = R.id.tv_greet_phrase_tips;
      TextView tvGreetPhraseTips = rootView.findViewById(id);
      if (tvGreetPhraseTips == null) {
        break missingId;
      }

      return new ActivityGreetPhraseBinding((ConstraintLayout) rootView, rl,
          binding_titleGreetPhrase, tvGreetPhraseTips);
    }
    // id holds whichever lookup failed, for example R.id.tv_greet_phrase_tips if only the tips
    // view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
