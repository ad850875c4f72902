/*
 * Binds one greeting phrase row holding a select icon, a line image and the phrase text, giving
 * callers typed access after a single set of lookups. Both inflate overloads end in bind, which
 * checks the three ids in order and throws naming the first one not found under the root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_greet_phrase.xml: one greeting phrase to choose from.
 */
public final class ItemGreetPhraseBinding implements ViewBinding {
  /**
   * Returned by getRoot; all three child fields lie inside this view's tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightLine;

  @NonNull
  public final ImageView ivRightSelect;

  @NonNull
  public final TextView tvRightName;

  private ItemGreetPhraseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightLine,
      @NonNull ImageView ivRightSelect, @NonNull TextView tvRightName) {
    this.rootView = rootView;
    this.ivRightLine = ivRightLine;
    this.ivRightSelect = ivRightSelect;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving the caller to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_greet_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetPhraseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves this block and skips the return, so reaching the throw means a lookup has
    // just failed and id still holds that lookup's value.
    missingId: {
      id = R.id.iv_right_line;
      ImageView ivRightLine = rootView.findViewById(id);
      if (ivRightLine == null) {
        break missingId;
      }

      id = R.id.iv_right_select;
      ImageView ivRightSelect = rootView.findViewById(id);
      if (ivRightSelect == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout root to be of that type; another root type fails
      // here with ClassCastException.
      return new ItemGreetPhraseBinding((LinearLayout) rootView, ivRightLine, ivRightSelect,
          tvRightName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
