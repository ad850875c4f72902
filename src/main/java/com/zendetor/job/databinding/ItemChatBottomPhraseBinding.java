/*
 * Binds the single text view of one phrase item so a list adapter can set the phrase without a
 * tree search. inflate builds the item and passes its root to bind. bind checks for tv_content and
 * wraps the root and the text view together; a missing id ends in an exception naming it.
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
 * View binding for item_chat_bottom_phrase.xml: one common phrase offered under the chat input.
 */
public final class ItemChatBottomPhraseBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. Because bind casts to this type, the layout root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemChatBottomPhraseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBottomPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the item is neither attached nor given LayoutParams from a
    // parent, so whoever adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBottomPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_bottom_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBottomPhraseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatBottomPhraseBinding((LinearLayout) rootView, tvContent);
    }
    // Only tv_content can be reported here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
