/*
 * Gives typed access to the four views of the message header layout. inflate builds the layout and
 * hands its root to bind. bind finds each id in turn, stops at the first one that is missing, and
 * otherwise passes all four to the private constructor.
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
 * View binding for header_msg.xml: the shortcuts above the conversation list.
 */
public final class HeaderMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields are TextViews despite the cl prefix. The layout must keep a TextView, or a
   * subclass, under each id.
   */
  @NonNull
  public final TextView clDeliveryProgress;

  @NonNull
  public final TextView clInterested;

  @NonNull
  public final TextView clInterviewInvitation;

  @NonNull
  public final TextView clSub;

  /**
   * Private so that only bind() creates instances, after every lookup has been checked.
   */
  private HeaderMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView clDeliveryProgress,
      @NonNull TextView clInterested, @NonNull TextView clInterviewInvitation,
      @NonNull TextView clSub) {
    this.rootView = rootView;
    this.clDeliveryProgress = clDeliveryProgress;
    this.clInterested = clInterested;
    this.clInterviewInvitation = clInterviewInvitation;
    this.clSub = clSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first missing id breaks out with id still set to it. For example, if cl_interested is
    // absent, the message names cl_interested and cl_sub is never looked up.
    missingId: {
      id = R.id.cl_delivery_progress;
      TextView clDeliveryProgress = rootView.findViewById(id);
      if (clDeliveryProgress == null) {
        break missingId;
      }

      id = R.id.cl_interested;
      TextView clInterested = rootView.findViewById(id);
      if (clInterested == null) {
        break missingId;
      }

      id = R.id.cl_interview_invitation;
      TextView clInterviewInvitation = rootView.findViewById(id);
      if (clInterviewInvitation == null) {
        break missingId;
      }

      id = R.id.cl_sub;
      TextView clSub = rootView.findViewById(id);
      if (clSub == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookups but throws ClassCastException here.
      return new HeaderMsgBinding((LinearLayout) rootView, clDeliveryProgress, clInterested,
          clInterviewInvitation, clSub);
    }
    // getResourceName turns the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
