/*
 * Gives typed access to the announcement-detail layout. Both inflate overloads hand the inflated
 * root to bind, which looks up each required id beneath it, wraps the included title view in a
 * TitleBinding, and only then builds the instance through the private constructor. A missing view
 * throws rather than producing a partly filled binding, so every field of a returned object is
 * non-null.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_announcement_detail: title bar and the announcement body list.
 */
public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleAnnouncement;

  /**
   * Private, so every instance comes out of bind with all its arguments already checked.
   */
  private ActivityAnnouncementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rl, @NonNull TitleBinding titleAnnouncement) {
    this.rootView = rootView;
    this.rl = rl;
    this.titleAnnouncement = titleAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_announcement;
      View titleAnnouncement = rootView.findViewById(id);
      if (titleAnnouncement == null) {
        break missingId;
      }
      TitleBinding binding_titleAnnouncement = TitleBinding.bind(titleAnnouncement);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAnnouncementDetailBinding((LinearLayout) rootView, rl,
          binding_titleAnnouncement);
    }
    // For example, with rl present but title_announcement absent, id still holds
    // R.id.title_announcement, and the message names that id in the form
    // package:id/title_announcement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
