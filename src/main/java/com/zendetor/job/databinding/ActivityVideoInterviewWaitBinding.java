/*
 * Gives typed, null-checked handles to the views of the activity_video_interview_wait layout. Both
 * inflate overloads end in bind. bind looks up each required view under the root and wraps the
 * title view in its own TitleBinding. It builds the instance only when every lookup succeeds, and
 * throws otherwise.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityVideoInterviewWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvPromptContent;

  @NonNull
  public final TextView tvPromptTitle;

  private ActivityVideoInterviewWaitBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull TitleBinding title, @NonNull TextView tvPromptContent,
      @NonNull TextView tvPromptTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.title = title;
    this.tvPromptContent = tvPromptContent;
    this.tvPromptTitle = tvPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInterviewWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInterviewWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply the layout params while this method does the
    // adding itself. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_interview_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInterviewWaitBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_prompt_content;
      TextView tvPromptContent = rootView.findViewById(id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tv_prompt_title;
      TextView tvPromptTitle = rootView.findViewById(id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityVideoInterviewWaitBinding((LinearLayout) rootView, btn, binding_title,
          tvPromptContent, tvPromptTitle);
    }
    // id holds the last id tried, so the message names the first missing view in check order. For
    // example, it names btn when both btn and title are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
