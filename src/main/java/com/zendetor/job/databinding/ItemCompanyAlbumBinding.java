/*
 * Binds one album tile of a company page, built on a FrameLayout root. inflate() builds
 * item_company_album and passes the root to bind(). bind() finds the inner video frame and the
 * image by id, then casts the root. The binding returned holds the root plus those two children.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_company_album.xml: one picture or video cover of a company's album.
 */
public final class ItemCompanyAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot(). This binding has no other field for it, because flVideo is looked up by
   * id rather than taken from the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView image;

  private ItemCompanyAlbumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyAlbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_video;
      // The variable's type makes findViewById return a FrameLayout. A view with this id but of
      // another class fails with a ClassCastException here.
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.image;
      // Checked only after fl_video succeeds. If this lookup fails, the exception names image, not
      // fl_video.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Casts the root last, so a root that is not a FrameLayout fails only after both children
      // are found.
      return new ItemCompanyAlbumBinding((FrameLayout) rootView, flVideo, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
