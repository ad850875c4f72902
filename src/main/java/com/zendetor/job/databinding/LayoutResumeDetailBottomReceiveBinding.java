/*
 * Exposes the received-resume bottom bar as five nested menu bindings that share one item binding
 * type. inflate builds the tree and passes the root to bind. For each menu, bind finds the
 * include's root view by id and wraps it with ItemResumeDetailMenuBinding.bind before moving on.
 * So a missing menu id stops the method here, while any failure inside the nested bind passes up
 * to the caller unchanged.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_resume_detail_bottom_receive, the bottom bar for a received resume:
 * five icon menus (call, chat, interview, complete, mark).
 */
public final class LayoutResumeDetailBottomReceiveBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each menu field is a complete nested binding, so callers reach a menu's own views through it,
   * for example call.getRoot().
   */
  @NonNull
  public final ItemResumeDetailMenuBinding call;

  @NonNull
  public final ItemResumeDetailMenuBinding chat;

  @NonNull
  public final ItemResumeDetailMenuBinding complete;

  @NonNull
  public final ItemResumeDetailMenuBinding interview;

  @NonNull
  public final ItemResumeDetailMenuBinding marker;

  private LayoutResumeDetailBottomReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ItemResumeDetailMenuBinding call, @NonNull ItemResumeDetailMenuBinding chat,
      @NonNull ItemResumeDetailMenuBinding complete, @NonNull ItemResumeDetailMenuBinding interview,
      @NonNull ItemResumeDetailMenuBinding marker) {
    this.rootView = rootView;
    this.call = call;
    this.chat = chat;
    this.complete = complete;
    this.interview = interview;
    this.marker = marker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes are not resolved
   * from a parent.
   */
  @NonNull
  public static LayoutResumeDetailBottomReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeDetailBottomReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_resume_detail_bottom_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeDetailBottomReceiveBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Menus are checked in the order call, chat, complete, interview, marker, so the first missing
    // one in that order is named.
    missingId: {
      id = R.id.call;
      View call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }
      // Built right after its view is found, so a faulty call menu fails before chat is even
      // looked up.
      ItemResumeDetailMenuBinding binding_call = ItemResumeDetailMenuBinding.bind(call);

      id = R.id.chat;
      View chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }
      ItemResumeDetailMenuBinding binding_chat = ItemResumeDetailMenuBinding.bind(chat);

      id = R.id.complete;
      View complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }
      ItemResumeDetailMenuBinding binding_complete = ItemResumeDetailMenuBinding.bind(complete);

      id = R.id.interview;
      View interview = rootView.findViewById(id);
      if (interview == null) {
        break missingId;
      }
      ItemResumeDetailMenuBinding binding_interview = ItemResumeDetailMenuBinding.bind(interview);

      // The field marker is filled from the id marker, the last of the five ids checked.
      id = R.id.marker;
      View marker = rootView.findViewById(id);
      if (marker == null) {
        break missingId;
      }
      ItemResumeDetailMenuBinding binding_marker = ItemResumeDetailMenuBinding.bind(marker);

      // The constructor order is call, chat, complete, interview, marker, which is the same order
      // used for the lookups above.
      return new LayoutResumeDetailBottomReceiveBinding((LinearLayout) rootView, binding_call,
          binding_chat, binding_complete, binding_interview, binding_marker);
    }
    // Only menu ids from this block reach here, because nested bind calls throw on their own
    // rather than breaking out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
