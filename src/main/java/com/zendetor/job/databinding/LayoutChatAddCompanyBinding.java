/*
 * Wraps an inflated panel layout and exposes its root and six row containers as typed fields. Both
 * inflate overloads build the view tree and pass the root to bind. bind looks the rows up by id in
 * a fixed order and constructs the binding only when every one is present; otherwise it throws.
 * Each call yields a new binding whose fields are set once and never change.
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
 * Binding for R.layout.layout_chat_add_company, the chat "more" panel of an employer account: send
 * resume request, interview invitation, location, video call, note and block entries.
 */
public final class LayoutChatAddCompanyBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendBlack;

  @NonNull
  public final LinearLayout llSendCv;

  @NonNull
  public final LinearLayout llSendInviteInterview;

  @NonNull
  public final LinearLayout llSendLocation;

  @NonNull
  public final LinearLayout llSendVideoCall;

  @NonNull
  public final LinearLayout llTagNote;

  /**
   * Private, so a binding can only come from bind, after every row has been found non-null.
   */
  private LayoutChatAddCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendBlack, @NonNull LinearLayout llSendCv,
      @NonNull LinearLayout llSendInviteInterview, @NonNull LinearLayout llSendLocation,
      @NonNull LinearLayout llSendVideoCall, @NonNull LinearLayout llTagNote) {
    this.rootView = rootView;
    this.llSendBlack = llSendBlack;
    this.llSendCv = llSendCv;
    this.llSendInviteInterview = llSendInviteInterview;
    this.llSendLocation = llSendLocation;
    this.llSendVideoCall = llSendVideoCall;
    this.llTagNote = llTagNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's layout attributes take effect only once a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_chat_add_company, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAddCompanyBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.ll_send_black;
      LinearLayout llSendBlack = rootView.findViewById(id);
      if (llSendBlack == null) {
        break missingId;
      }

      id = R.id.ll_send_cv;
      LinearLayout llSendCv = rootView.findViewById(id);
      if (llSendCv == null) {
        break missingId;
      }

      id = R.id.ll_send_invite_interview;
      LinearLayout llSendInviteInterview = rootView.findViewById(id);
      if (llSendInviteInterview == null) {
        break missingId;
      }

      id = R.id.ll_send_location;
      LinearLayout llSendLocation = rootView.findViewById(id);
      if (llSendLocation == null) {
        break missingId;
      }

      id = R.id.ll_send_video_call;
      LinearLayout llSendVideoCall = rootView.findViewById(id);
      if (llSendVideoCall == null) {
        break missingId;
      }

      id = R.id.ll_tag_note;
      LinearLayout llTagNote = rootView.findViewById(id);
      if (llTagNote == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing row is reported before a
      // root of the wrong type would raise a ClassCastException.
      return new LayoutChatAddCompanyBinding((LinearLayout) rootView, llSendBlack, llSendCv,
          llSendInviteInterview, llSendLocation, llSendVideoCall, llTagNote);
    }
    // Example: if ll_send_black is found but ll_send_cv is not, id still holds R.id.ll_send_cv
    // here and the message names that entry; the four later rows are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
