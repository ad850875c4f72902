/*
 * Wraps the views of a location chat bubble in one object. inflate() builds item_chat_msg_location
 * and hands its root to bind(). bind() casts that root, looks up the two text views by id and
 * returns a binding whose public fields point straight at those views. bind() can also be called
 * alone on a view inflated elsewhere, as long as its root is a LinearLayout that contains both
 * ids.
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
 * View binding for item_chat_msg_location.xml: a chat bubble holding a location.
 */
public final class ItemChatMsgLocationBinding implements ViewBinding {
  /**
   * Same object as llLocation, because bind() passes the one root view for both constructor
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private ItemChatMsgLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocation, @NonNull TextView tvAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout attributes take effect only once the caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // llLocation is the root itself, so it needs no lookup.
      LinearLayout llLocation = (LinearLayout) rootView;

      id = R.id.tv_address;
      // findViewById searches the root and its descendants. A null result means no view carries
      // this id, and the break jumps to the exception with id still set to tv_address.
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChatMsgLocationBinding((LinearLayout) rootView, llLocation, tvAddress,
          tvTitle);
    }
    // Example: if tv_address is found but tv_title is not, id is R.id.tv_title when the block is
    // left, so the message ends with a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
